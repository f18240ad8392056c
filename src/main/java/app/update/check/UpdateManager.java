package app.update.check;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/** Writes a list of entries (with its title and duration) to a file; LyricsHelper.Codec.exportLyrics calls it. */
public class UpdateManager {

    public boolean checkUpdate(Context context, String path, List entries, String title, String duration) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (Writer out = new FileWriter(file)) {
            out.write(String.valueOf(title));
            out.write('\t');
            out.write(String.valueOf(duration));
            out.write('\n');
            for (Object item : entries) {
                VersionEntry entry = (VersionEntry) item;
                out.write(entry.getName() + '\t' + entry.getScore() + '\n');
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
