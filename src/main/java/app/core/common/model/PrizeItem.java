package app.core.common.model;

/** One slot of the prize wheel: its label and what it leads to (-1 nothing, 0 coins, 1 withdraw). */
public final class PrizeItem {
    private final String label;
    private final int type;

    public PrizeItem(String label, int type) {
        this.label = label;
        this.type = type;
    }

    public final String getLabel() {
        return label;
    }

    public final int getType() {
        return type;
    }
}
