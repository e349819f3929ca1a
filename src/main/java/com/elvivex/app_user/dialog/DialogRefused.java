/*
 * Collects a refusal reason in a dialog and passes the trimmed text to one registered listener
 * once the user confirms. The listener is optional, so a missing listener only closes the dialog.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.dranerex.lutilmodule.utils.ToastUtil;
import com.elvivex.app_user.R;

/**
 * Asks for the reason of a refusal; an empty reason is not accepted.
 */
public class DialogRefused extends AppCompatDialog {
    private onContentListener listener;

    public DialogRefused(Context context) {
        super(context);
        setContentView(R.layout.dialog_refused);
        EditText etReason = findViewById(R.id.etReason);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // Trimming first makes input of only spaces count as empty, so it is rejected and the
            // dialog stays open.
            String reason = etReason.getText().toString().trim();
            if (reason.isEmpty()) {
                ToastUtil.show("请输入拒绝原因");
                return;
            }
            // Clearing the field before dismiss means the next show of the same instance starts
            // blank.
            etReason.setText("");
            dismiss();
            if (listener != null) {
                listener.btYes(reason);
            }
        });
    }

    public void setOnContentListener(onContentListener listener) {
        this.listener = listener;
    }

    public interface onContentListener {
        void btYes(String content);
    }
}
