package app.log.ui;

/**
 * 属性资源 ID
 */
public final class AttrIds {

    public static final int value = 2130903040;
}
