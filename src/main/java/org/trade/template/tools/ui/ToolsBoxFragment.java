package org.trade.template.tools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.R;

/**
 * The tool box tab: one row per tool, each opening its screen. The screens live in app.activity2
 * and are named by class, so the list stands on its own.
 */
public final class ToolsBoxFragment extends Fragment {
    static final String PROTRACTOR = "app.activity2.AngleMeasureActivity";
    static final String LEVEL = "app.activity2.CameraLevelActivity";
    static final String INFO = "app.activity2.InfoActivity";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools_box, container, false);
        bind(view, R.id.tool_protractor, PROTRACTOR);
        bind(view, R.id.tool_level, LEVEL);
        bind(view, R.id.tool_info, INFO);
        return view;
    }

    private void bind(View root, int id, final String activity) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClassName(v.getContext(), activity));
            }
        });
    }
}
