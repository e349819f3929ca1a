/*
 * An update prompt whose title and notes are given at construction but placed into the layout in
 * onCreate. The yes button calls btYes and leaves the dialog open; the no button closes the dialog
 * and then calls btNo.
 */
package com.elvivex.app_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.elvivex.app_user.R;

/**
 * The update prompt: the new version's notes with "update" and "later".
 */
public class DialogMessageUpdate extends Dialog {
    private final String content;
    private final String title;
    private onMessageListener listener;

    /**
     * The listener is optional; without one, yes does nothing and no only closes.
     */
    public interface onMessageListener {
        void btYes();

        void btNo();
    }

    public DialogMessageUpdate(Context context, String content, String title) {
        super(context);
        this.content = content;
        this.title = title;
    }

    public void setOnMessage(onMessageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_update);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        // Unlike the no button, this does not dismiss, so the dialog stays up unless the listener
        // closes it.
        findViewById(R.id.btYes).setOnClickListener(v -> {
            if (listener != null) {
                listener.btYes();
            }
        });
        findViewById(R.id.btNo).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.btNo();
            }
        });
    }
}
