/*
 * A plain dialog whose layout shows a given text and whose close view dismisses it through
 * DialogDismissListener.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

import app.solritro.handlers.DialogDismissListener;

/**
 * The member level dialog: what the user's level gives, with a close button.
 */
public class LevelDialog extends Dialog {
    private final String text;

    public LevelDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated in onCreate, which runs on the first show, so the text is held in
        // a field until then.
        setContentView(R.layout.dialog_level);
        ((TextView) findViewById(R.id.tv_level)).setText(text);
        findViewById(R.id.tv_close).setOnClickListener(new DialogDismissListener(this));
    }
}
