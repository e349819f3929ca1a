/*
 * Shows a prompt with cancel and set buttons. Set closes the dialog and then calls the
 * OnSettingPass callback, if one was registered through SetSettingPass; cancel only dismisses.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.elvivex.app_user.R;

/**
 * Tells that no pay password is set yet; "go set" calls setting.
 */
public class DialogSettingPayCode extends AppCompatDialog {
    private OnSettingPass onSettingPass;

    public DialogSettingPayCode(Context context) {
        super(context);
        setContentView(R.layout.dialog_setting_pay_code);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        // The dialog is already closed when setting() runs.
        findViewById(R.id.tvSetting).setOnClickListener(v -> {
            dismiss();
            if (onSettingPass != null) {
                onSettingPass.setting();
            }
        });
    }

    public void SetSettingPass(OnSettingPass onSettingPass) {
        this.onSettingPass = onSettingPass;
    }

    public interface OnSettingPass {
        void setting();
    }
}
