package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import app.startup.StringDecoder;

/** The crash dialog's details screen: shows the report's text that the dialog hands over. */
public class CrashDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView details = new TextView(this);
        details.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        ScrollView root = new ScrollView(this);
        root.addView(details);
        setContentView(root);
    }
}
