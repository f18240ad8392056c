package org.trade.template.tools;

import androidx.fragment.app.Fragment;

import org.trade.template.tools.ui.ToolsBoxFragment;

/**
 * The tool box module: hands the WP tab its screen, a list of the tools (camera protractor,
 * picture level, info page).
 */
public final class ToolsBoxManage {
    public static final ToolsBoxManage INSTANCE = new ToolsBoxManage();

    private ToolsBoxManage() {
    }

    public Fragment getDefaultFragment() {
        return new ToolsBoxFragment();
    }
}
