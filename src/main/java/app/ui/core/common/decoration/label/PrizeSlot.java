package app.ui.core.common.decoration.label;

import app.core.common.model.PrizeItem;

/** One slot of the prize wheel (RotatingSelectorView): shows its prize and whether the pointer is on it. */
public interface PrizeSlot {

    void setFocus(boolean focused);

    void setUi(PrizeItem item);
}
