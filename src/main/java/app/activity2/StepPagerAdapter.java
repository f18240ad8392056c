package app.activity2;

import androidx.fragment.app.Fragment;

import app.log.ui.ColorIds;
import app.log.ui.DrawableIds;
import app.log.ui.StringIds;
import app.log.ui.LogFragment;
import app.log.ui.TabProvider;
import app.ui.SettingsFragment;
import app.list.PickerFragment;
import app.steps.home.ProgressFragment;

public final class StepPagerAdapter implements TabProvider {
   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      switch(position) {
      case 0:
         fragment = new ProgressFragment();
         break;
      case 1:
         fragment = new LogFragment();
         break;
      case 2:
         fragment = new PickerFragment();
         break;
      case 3:
         fragment = new SettingsFragment();
         break;
      default:
         fragment = new ProgressFragment();
      }

      return fragment;
   }

   @Override
   public int getTabCount() {
      return 4;
   }

   @Override
   public TabBar.Tab[] getTabColors() {
      return new TabBar.Tab[]{new TabBar.Tab(DrawableIds.ic_page_first_normal, DrawableIds.ic_page_first_selected, ColorIds.tab_text_normal, ColorIds.tab_text_selected, StringIds.tab_first), new TabBar.Tab(DrawableIds.ic_page_second_normal, DrawableIds.ic_page_second_selected, ColorIds.tab_text_normal, ColorIds.tab_text_selected, StringIds.tab_second), new TabBar.Tab(DrawableIds.ic_page_third_normal, DrawableIds.ic_page_third_selected, ColorIds.tab_text_normal, ColorIds.tab_text_selected, StringIds.tab_third), new TabBar.Tab(DrawableIds.ic_page_fourth_normal, DrawableIds.ic_page_fourth_selected, ColorIds.tab_text_normal, ColorIds.tab_text_selected, StringIds.tab_fourth)};
   }

   @Override
   public void setDefaultTabColor(TabBar tabBar) {
   }

   @Override
   public void setTabColor(TabBar tabBar, int index) {
      TabProvider.TabDefaults.setTabColor(this, tabBar, index);
   }
}
