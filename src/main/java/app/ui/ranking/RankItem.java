/*
 * Immutable pair of a title and a subtitle string-resource id, with equality and hashing over
 * both, so items with the same two ids compare equal.
 */
package app.ui.ranking;

import app.startup.StringDecoder;

public final class RankItem {
    public final int subtitleRes;
    public final int titleRes;

    /**
     * Arguments come in title-then-subtitle order, while the fields are declared subtitle first.
     */
    public RankItem(int titleRes, int subTitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subTitleRes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RankItem)) {
            return false;
        }
        RankItem rankItem = (RankItem)object;
        if (this.titleRes != rankItem.titleRes) {
            return false;
        }
        if (this.subtitleRes != rankItem.subtitleRes) {
            return false;
        }
        return true;
    }

    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int hashCode() {
        // Example: title 2 and subtitle 5 give 2*31+5 = 67; large ids simply wrap on int overflow.
        return this.titleRes * 31 + this.subtitleRes;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.titleRes + StringDecoder.decode("") + this.subtitleRes + "";
    }
}
