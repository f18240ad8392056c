package app.list;

import java.util.Objects;

/**
 * One daily card entry: a title (label), a key/value line and a hint. The note starts as the label;
 * the record list sets it to the day the entry was used.
 */
public final class Entry {
    public final String label;
    public final String key;
    public final String value;
    public final String hint;
    public String note;

    public Entry(String label, String key, String value, String hint) {
        this.label = label;
        this.key = key;
        this.value = value;
        this.hint = hint;
        this.note = label;
    }

    public final String getLabel() {
        return label;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final String getHint() {
        return hint;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        Entry other = (Entry) o;
        return Objects.equals(label, other.label) && Objects.equals(key, other.key)
                && Objects.equals(value, other.value) && Objects.equals(hint, other.hint)
                && Objects.equals(note, other.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, key, value, hint, note);
    }
}
