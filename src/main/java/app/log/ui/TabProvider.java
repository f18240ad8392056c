package app.log.ui;

import androidx.fragment.app.Fragment;

import app.activity2.TabBar;

/**
 * 主页 TabBar 提供接口：Tab 数量、各 Tab 配置、内容 Fragment、背景色设置。
 */
public interface TabProvider {

    /** Tab 数量。 */
    int getTabCount();

    /**
     * 返回各 Tab 的资源配置，结构与 {@link TabBar.Tab} 一致。
     */
    TabBar.Tab[] getTabColors();

    /** 根据 index 创建对应 Tab 的 Fragment。 */
    Fragment createFragment(int index);

    /** 设置 TabBar 默认背景色。 */
    void setDefaultTabColor(TabBar tabBar);

    /** 按 index 设置 tabBar 背景色。 */
    void setTabColor(TabBar tabBar, int index);

    /**
     * 默认实现。
     */
    final class TabDefaults {
        /** 默认不做任何处理。 */
        public static void setTabColor(TabProvider self, TabBar tabBar, int index) {
        }
    }
}
