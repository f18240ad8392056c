/*
 * Stand-in for the app's server: one plain-Java HTTP server on 127.0.0.1, on the port of the
 * app's base-URL setting (System property "api.base.url", default http://127.0.0.1:8866/). It keeps the
 * user's books in memory — coin balance, daily check-ins, the hourly coin tasks finished — and answers the
 * app's POST calls in the JSON shapes of its beans (ApiResult{code,data} around com.weldeza.bridge.coin.*,
 * mine.bean.AccountInfo, stepcount.mine.bean.WithdrawEntity):
 *   /promotion/home                  TaskInfoEntity: userInfo (panels with the balance) + the task list
 *   /promotion/basic                 AccountInfo: currencies (type 1 coins, type 3 cash)
 *   /promotion/relation_task         finishes a task (check-in or an hourly task), credits its amount;
 *                                    with a withdraw level, pays it out of the balance ({@link WithdrawBooks})
 *   /promotion/task/relation_status  WithdrawEntity: panels + withdraw levels
 *   /promotion/withdraw/detail       WithdrawDetailEntity: the withdraw records
 *   /crash/upload                    keeps a zipped crash report ({@link CrashReports})
 *   /promotion/content/v2            the idiom quiz's phrases, /promotion/random_nickname its robot users ({@link PhraseBooks})
 *   /config                          the remote config's values of the keys asked ({@link ConfigBooks})
 *   GET /download/NAME               the bytes of a data file kept beside the server ({@link DownloadFiles})
 *   /                                the stats batches (the app's server address itself: the stats path is hidden) ({@link StatsBatches})
 *   /UploadRequest                   the user tags (the path is hidden: named after the app's request class) ({@link UserTags})
 *   /AccountRequests                 the logins (the path is hidden: named after the app's request class) ({@link Accounts})
 * The check-in task carries the name the app compares with (StringDecoder's, empty), the hourly tasks are named
 * "hour_H". Start: {@link #start()} or main() (which also starts the time server stand-in, {@link SntpAnswer}).
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class LocalServer {
    public static final String CHECK_IN_TASK = "";
    static final int CHECK_IN_ID = 1;
    static final int MAX_AMOUNT_RATE = 100;      // status.rate: the app's max amount = rate * 100 coins
    static final int FREE_TASKS_PER_DAY = 50;    // status.leftCount at the start of a day
    static final int FIRST_WITHDRAW_LEVEL = 30;  // withdrawInfo.daily[0].level, in cents

    private static LocalServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    public final CrashReports crashReports = new CrashReports();

    // the books
    private int coins;
    private int earnedAll;
    private final Map<LocalDate, Integer> earnedByDay = new LinkedHashMap<>();
    private final TreeSet<LocalDate> signedDays = new TreeSet<>();
    private final Set<String> finishedHourly = new HashSet<>();
    private final Set<String> rewardedOrders = new HashSet<>();
    private final PhraseBooks phraseBooks = new PhraseBooks();
    private final WithdrawBooks withdrawBooks = new WithdrawBooks();
    public final StatsBatches statsBatches = new StatsBatches();
    private final UserTags userTags = new UserTags();
    public final Accounts accounts = new Accounts();

    private LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port of the app's base URL, once per process; returns the running one. */
    public static synchronized LocalServer start() throws IOException {
        if (running == null) {
            String base = System.getProperty("api.base.url", "http://127.0.0.1:8866/");
            int port = URI.create(base).getPort();
            running = new LocalServer(port < 0 ? 80 : port);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        SntpAnswer.start();
        System.out.println("local server on " + System.getProperty("api.base.url", "http://127.0.0.1:8866/"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        JsonObject body = readBody(new ByteArrayInputStream(raw));
        Object answer;
        synchronized (this) {
            switch (path) {
                case "/promotion/home": answer = ok(home()); break;
                case "/promotion/basic": answer = ok(account()); break;
                case "/promotion/relation_task": answer = relationTask(body); break;
                case "/promotion/task/relation_status": answer = ok(withdrawEntity()); break;
                case "/promotion/content/v2": answer = ok(phraseBooks.content()); break;
                case "/promotion/random_nickname": answer = ok(phraseBooks.nicknames()); break;
                case "/promotion/withdraw/detail": answer = ok(withdrawBooks.detail()); break;
                case "/crash/upload": answer = okOrNull(crashReports.upload(body)); break;
                case "/config": answer = ok(ConfigBooks.values(body)); break;
                case "/": answer = statsBatches.receive(raw); break;
                case "/UploadRequest": answer = userTags.upload(body); break;
                case "/AccountRequests": answer = accounts.login(exchange.getRequestURI().getQuery(), body); break;
                default: answer = DownloadFiles.read(path);
            }
        }
        byte[] bytes = answer == null ? new byte[0]
                : answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type",
                answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
        if (answer != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, Object> okOrNull(Object data) {
        return data == null ? null : ok(data);
    }

    private static Map<String, Object> ok(Object data) {
        return result(1, data);
    }

    private static Map<String, Object> result(int code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", data);
        return m;
    }

    // ---- books -------------------------------------------------------------------------------

    private static LocalDate today() {
        return LocalDate.now();
    }

    private void credit(int amount) {
        coins += amount;
        earnedAll += amount;
        earnedByDay.merge(today(), amount, Integer::sum);
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet), 0..7 per week. */
    int streak() {
        LocalDate day = signedDays.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (signedDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n == 0 ? 0 : ((n - 1) % 7) + 1;
    }

    private int tasksFinishedToday() {
        int n = signedDays.contains(today()) ? 1 : 0;
        String prefix = today() + "/";
        for (String key : finishedHourly) if (key.startsWith(prefix)) n++;
        return n;
    }

    /** POST /promotion/relation_task: the task parameters travel as the JSON of SignTaskParamsContentBean. */
    private Map<String, Object> relationTask(JsonObject body) {
        JsonObject params = null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                try {
                    JsonElement inner = JsonParser.parseString(v.getAsString());
                    if (inner.isJsonObject() && inner.getAsJsonObject().has("codeId")) params = inner.getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            }
        }
        if (params == null) return result(0, null);
        String codeId = params.get("codeId").getAsString();
        int amount = params.has("ecpm") ? (int) Math.round(params.get("ecpm").getAsDouble()) : 0;
        boolean done;
        int levelId = WithdrawBooks.levelId(params);
        if (levelId > 0) {
            int cost = withdrawBooks.withdraw(levelId, coins);
            coins -= cost;
            done = cost > 0;
            amount = 0;
        } else if (CHECK_IN_TASK.equals(codeId) || String.valueOf(CHECK_IN_ID).equals(codeId)) {
            done = signedDays.add(today());
        } else if (hourOf(codeId) >= 0) {
            done = waitSeconds(hourOf(codeId)) == 0 && finishedHourly.add(today() + "/" + codeId);
        } else {
            done = rewardedOrders.add(codeId);  // the order id of a watched reward ad: paid once
        }
        if (done) credit(amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("submitTaskCode", done ? "1" : "0");
        data.put("submitTaskMessage", "");
        data.put("promotion", promotion());
        data.put("userInfo", userInfo());
        return result(done ? 1 : 0, data);
    }

    private static int hourOf(String taskName) {
        if (!taskName.startsWith("hour_")) return -1;
        try {
            int h = Integer.parseInt(taskName.substring(5));
            return h >= 0 && h < 24 ? h : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 0: open now; > 0: seconds until it opens; -1: gone by or already finished. */
    private int waitSeconds(int hour) {
        LocalTime now = LocalTime.now();
        if (hour > now.getHour()) return hour * 3600 - now.toSecondOfDay();
        if (hour < now.getHour() || finishedHourly.contains(today() + "/hour_" + hour)) return -1;
        return 0;
    }

    // ---- the beans ---------------------------------------------------------------------------

    private Map<String, Object> home() {
        List<Object> tasks = new ArrayList<>();
        boolean signedToday = signedDays.contains(today());
        tasks.add(task(CHECK_IN_ID, CHECK_IN_TASK, status(streak(), 7, signedToday ? 1 : 0, "", 0)));
        for (int h = 0; h < 24; h++) {
            boolean finished = finishedHourly.contains(today() + "/hour_" + h);
            tasks.add(task(100 + h, "hour_" + h, status(finished ? 1 : 0, 1, finished ? 1 : 0, String.valueOf(h), waitSeconds(h))));
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", 1);
        group.put("tasks", tasks);
        group.put("desc", "");
        List<Object> taskInfo = new ArrayList<>();
        taskInfo.add(group);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userInfo", userInfo());
        m.put("taskInfo", taskInfo);
        return m;
    }

    private Map<String, Object> task(int id, String name, Map<String, Object> status) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("icon", "");
        t.put("id", id);
        t.put("title", name);
        t.put("url", "");
        t.put("open", true);
        t.put("desc", "");
        t.put("taskName", name);
        t.put("status", status);
        return t;
    }

    private Map<String, Object> status(int done, int quota, int completed, String startHour, int waitSeconds) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("button", "");
        s.put("count", done);
        s.put("quota", quota);
        s.put("rate", MAX_AMOUNT_RATE);
        s.put("leftCount", Math.max(0, FREE_TASKS_PER_DAY - tasksFinishedToday()));
        s.put("total", quota);
        s.put("tip", "");
        s.put("completed", completed);
        s.put("done", done);
        s.put("now_time", System.currentTimeMillis());
        s.put("double_flag", false);
        s.put("start_hour", startHour);
        s.put("wait_seconds", waitSeconds);
        Map<String, Object> rewards = new LinkedHashMap<>();
        rewards.put("expire", 0);
        rewards.put("type", "");
        s.put("rewards", rewards);
        s.put("withdrawInfo", withdrawBooks.withdrawInfo());
        s.put("withdrawn", withdrawBooks.withdrawnToday());
        return s;
    }

    private List<Object> panels() {
        Map<String, Object> coinPanel = new LinkedHashMap<>();
        coinPanel.put("name", "");
        coinPanel.put("type", 1);
        coinPanel.put("value", String.valueOf(coins));
        List<Object> panels = new ArrayList<>();
        panels.add(coinPanel);
        return panels;
    }

    private Map<String, Object> userInfo() {
        Map<String, Object> level = new LinkedHashMap<>();
        int levelId = 1 + earnedAll / 1000;   // one level per 1000 coins earned
        level.put("id", levelId);
        level.put("name", "Lv" + levelId);
        level.put("desc", "");
        level.put("url", "");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("ctime", System.currentTimeMillis() / 1000);
        u.put("intraDayCoinEarnings", earnedByDay.getOrDefault(today(), 0));
        u.put("level", level);
        u.put("isWthdrawed", false);
        u.put("panels", panels());
        return u;
    }

    private Map<String, Object> promotion() {
        boolean signedToday = signedDays.contains(today());
        int streak = streak();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", 7);
        p.put("today", today().toString());
        p.put("quota", 1);
        p.put("count", streak);
        p.put("completed", streak == 7 ? 1 : 0);
        p.put("incentContents", new ArrayList<>());
        p.put("done", signedToday ? 1 : 0);
        p.put("nextDate", 0);
        p.put("hvcMultiple", 1);
        p.put("type", !signedToday ? (streak == 0 ? 1 : 2) : (streak == 7 ? 3 : 2));
        p.put("title", "");
        p.put("url", "");
        p.put("doubleRewards", 1.0);
        p.put("showInterval", 0);
        p.put("doubleContent", "");
        p.put("interval", 0);
        p.put("showRewards", true);
        p.put("location", 1);
        p.put("serverTime", System.currentTimeMillis() / 1000);
        p.put("id", CHECK_IN_ID);
        return p;
    }

    private Map<String, Object> account() {
        List<Object> currencies = new ArrayList<>();
        currencies.add(currency(1, coins, earnedAll));
        int cents = coins * 100 / (MAX_AMOUNT_RATE * 100);
        currencies.add(currency(3, cents, earnedAll * 100 / (MAX_AMOUNT_RATE * 100)));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("uid", "local-user");
        a.put("supaNo", "");
        a.put("nickName", "");
        a.put("mobile", "");
        a.put("openId", "");
        a.put("upic", "");
        a.put("isCheat", false);
        a.put("currencies", currencies);
        return a;
    }

    private static Map<String, Object> currency(int type, int total, int grandTotal) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("type", type);
        c.put("total", total);
        c.put("grandTotal", grandTotal);
        c.put("useful", total);
        c.put("frozen", 0);
        return c;
    }

    private Map<String, Object> withdrawEntity() {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("rate", MAX_AMOUNT_RATE);
        status.put("withdrawInfo", withdrawBooks.withdrawInfo());
        status.put("withdrawn", withdrawBooks.withdrawnToday());
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("panels", panels());
        w.put("status", status);
        return w;
    }
}
