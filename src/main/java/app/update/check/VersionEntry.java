package app.update.check;

/** A named entry with a score (LyricsHelper's segment lists). */
public class VersionEntry {
    private final String name;
    private final float score;

    public VersionEntry(String name, float score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }
}
