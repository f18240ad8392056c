/*
 * Stand-in part of the local server ({@link LocalServer}): the idiom quiz's books, read from phrase-books.txt beside
 * this class. /promotion/content/v2 hands out the next batch of phrases in the shape of
 * com.weldeza.pharse.bean.PhraseBean (the four characters, the blank's index, two answers with the right one on a
 * side drawn each time); /promotion/random_nickname hands out the robot users (RoboUserBean) in a new order.
 */
package localserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class PhraseBooks {
    static final int BATCH = 5;

    private final List<String[]> phrases = new ArrayList<>();   // characters, blank index, wrong answer
    private final List<String> names = new ArrayList<>();
    private final Random random = new Random();
    private int next;

    PhraseBooks() {
        try (InputStream in = PhraseBooks.class.getResourceAsStream("phrase-books.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("phrase ")) phrases.add(line.substring(7).split("\\|"));
                else if (line.startsWith("name ")) names.add(line.substring(5));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next {@link #BATCH} phrases, going round the book. */
    List<Map<String, Object>> content() {
        List<Map<String, Object>> batch = new ArrayList<>();
        for (int i = 0; i < BATCH && !phrases.isEmpty(); i++, next = (next + 1) % phrases.size()) {
            String[] phrase = phrases.get(next);
            List<String> question = Arrays.asList(phrase[0].split(""));
            int blank = Integer.parseInt(phrase[1]);
            int right = random.nextInt(2);
            List<String> answers = right == 0 ? Arrays.asList(question.get(blank), phrase[2])
                    : Arrays.asList(phrase[2], question.get(blank));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("question", question);
            item.put("answers", answers);
            item.put("right_index", right);
            item.put("type", 1);
            item.put("blank_index", Collections.singletonList(blank));
            batch.add(item);
        }
        return batch;
    }

    List<Map<String, Object>> nicknames() {
        List<Map<String, Object>> users = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("nickName", name);
            user.put("pic", "");
            users.add(user);
        }
        Collections.shuffle(users, random);
        return users;
    }
}
