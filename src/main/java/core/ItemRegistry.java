package core;

import java.util.ArrayList;
import java.util.List;

/** The config items that Broadcasts.loadItems lists. Nothing in the app registers one, so the list is empty. */
public final class ItemRegistry {
    private ItemRegistry() {
    }

    public static List<ItemData> getItems() {
        return new ArrayList<>();
    }
}
