/*
 * A consent dialog shown from SelectLoginActivity. Its two link buttons open the user agreement
 * (1) and the privacy policy (2) in UserAgreementActivity. Agreeing writes isConsent true to the
 * app preferences and closes the dialog. Declining closes it and finishes every activity
 * AppManager has registered.
 */
package com.elvivex.app_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dranerex.lutilmodule.utils.AppManager;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.elvivex.app_user.login.UserAgreementActivity;

/**
 * Asks for consent to the user agreement and privacy policy: agreeing stores "isConsent",
 * declining leaves the app.
 */
public class DialogAgreement extends Dialog {
    private final SelectLoginActivity activity;

    public DialogAgreement(Context context, SelectLoginActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.btUserAgreement).setOnClickListener(v -> UserAgreementActivity.enterUserAgreementActivity(activity, 1));
        findViewById(R.id.btPrivacyAgreement).setOnClickListener(v -> UserAgreementActivity.enterUserAgreementActivity(activity, 2));
        findViewById(R.id.btYes).setOnClickListener(v -> {
            // apply writes in the background; other code reads the flag from
            // MyApplication.preferences.
            MyApplication.preferences.edit().putBoolean("isConsent", true).apply();
            dismiss();
        });
        findViewById(R.id.btNo).setOnClickListener(v -> {
            // Dismissed first, so the dialog is gone before its host activity finishes.
            dismiss();
            AppManager.getAppManager().AppExit(activity);
        });
    }
}
