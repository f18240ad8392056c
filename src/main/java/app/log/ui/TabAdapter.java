package app.log.ui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.bmi.gauge.BmiGaugeFragment;
import app.steps.home.HomeStepsFragment;
import app.ui.SettingsFragment;
import app.ui.web.WebPageFragment;

import org.trade.template.tools.ToolsBoxManage;

import app.activity2.TabBar;

/**
 * 主页 Tab 配置，实现 {@link TabProvider}。
 */
public final class TabAdapter implements TabProvider {

    @Override
    public TabBar.Tab[] getTabColors() {
        return new TabBar.Tab[] {
                new TabBar.Tab(DrawableIds.tab1Icon, DrawableIds.tab1SelectedIcon, ColorIds.tabSelectedColor, ColorIds.tabUnselectedColor, StringIds.tab1Title),
                new TabBar.Tab(DrawableIds.tab2Icon, DrawableIds.tab2SelectedIcon, ColorIds.tabSelectedColor, ColorIds.tabUnselectedColor, StringIds.tab2Title),
                new TabBar.Tab(DrawableIds.tab3Icon, DrawableIds.tab3SelectedIcon, ColorIds.tabSelectedColor, ColorIds.tabUnselectedColor, StringIds.tab3Title),
                new TabBar.Tab(DrawableIds.tab4Icon, DrawableIds.tab4SelectedIcon, ColorIds.tabSelectedColor, ColorIds.tabUnselectedColor, StringIds.tab4Title),
                new TabBar.Tab(DrawableIds.tab5Icon, DrawableIds.tab5SelectedIcon, ColorIds.tabSelectedColor, ColorIds.tabUnselectedColor, StringIds.tab5Title)
        };
    }

    @Override
    public int getTabCount() {
        return 5;
    }

    @Override
    public Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeStepsFragment();
            case 1:
                return new BmiGaugeFragment();
            case 2:
                return new WebPageFragment();
            case 3:
                return new SettingsFragment();
            case 4:
                return ToolsBoxManage.INSTANCE.getDefaultFragment();
            default:
                return new HomeStepsFragment();
        }
    }

    @Override
    public void setDefaultTabColor(TabBar tabBar) {
        if (tabBar == null) {
            return;
        }
        int color = ContextCompat.getColor(tabBar.getContext(), ColorIds.defaultTabColor);
        tabBar.setBackgroundColor(color);
    }

    @Override
    public void setTabColor(TabBar tabBar, final int index) {
        TabDefaults.setTabColor(this, tabBar, index);
        if (tabBar == null) {
            return;
        }
        // 首页用默认底色，其它 Tab 用高亮色
        int colorId = (index == 0) ? ColorIds.defaultTabColor : ColorIds.highlightTabColor;
        int color = ContextCompat.getColor(tabBar.getContext(), colorId);
        tabBar.setBackgroundColor(color);
    }
}
