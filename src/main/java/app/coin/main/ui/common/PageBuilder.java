package app.coin.main.ui.common;

/**
 * Builds the views of a guide component: a component maps view ids of its layout to their click handlers.
 */
public final class PageBuilder {

    /** Click handler of one view of a guide component. */
    public interface ViewFactory {
        void onClick();
    }

    private PageBuilder() {
    }
}
