/*
 * A confirm dialog built entirely in its constructor: the message text, a cancel button that only
 * closes, and a confirm button that calls the listener, if one is set, before closing.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.elvivex.app_user.R;

/**
 * Confirm dialog: the message with cancel and confirm; confirm calls btYes and closes.
 */
public class DialogMessageHint extends AppCompatDialog {
    private onMessageListener listener;

    public DialogMessageHint(Context context, String msg) {
        super(context);
        setContentView(R.layout.dialog_message_hint);
        TextView tvMessage = findViewById(R.id.tvMessage);
        tvMessage.setText(msg);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.btYes();
            }
            dismiss();
        });
    }

    /**
     * Can be set before or after show, since the click handler reads the field only when tapped.
     */
    public void setOnMessage(onMessageListener listener) {
        this.listener = listener;
    }

    public interface onMessageListener {
        void btYes();
    }
}
