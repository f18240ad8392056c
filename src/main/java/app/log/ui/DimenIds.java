package app.log.ui;

/**
 * 尺寸资源 ID
 */
public final class DimenIds {

    public static final int value = 2131166003;
}
