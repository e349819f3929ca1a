/*
 * A pay-password dialog. The entered text must be exactly six characters. A valid entry is cleared
 * from the field, the dialog closes and the password goes to the listener; otherwise a toast asks
 * again and the dialog stays open. A non-null amount is formatted with the price string and shown.
 */
package com.elvivex.app_user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dranerex.lutilmodule.utils.ToastUtil;
import com.elvivex.app_user.R;

/**
 * Pay-password entry (6 digits); the amount is shown when one is given.
 */
public class DialogPay extends AppCompatDialog {
    private OnGetPayPass onGetPayPass;

    public DialogPay(Context context) {
        this(context, null);
    }

    public DialogPay(Context context, String money) {
        super(context);
        setContentView(R.layout.dialog_pay);
        if (money != null) {
            TextView tvMoney = findViewById(R.id.tvMoney);
            tvMoney.setText(context.getString(R.string.price, money));
            tvMoney.setVisibility(View.VISIBLE);
        }
        EditText etPayPass = findViewById(R.id.etPayPass);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String pwd = etPayPass.getText().toString();
            // Only the length is checked here; for example, "12345" shows the toast and keeps the
            // dialog open.
            if (pwd.length() != 6) {
                ToastUtil.show("请输入6位支付密码");
                return;
            }
            // Clearing the field before closing means a reused dialog opens empty.
            etPayPass.setText("");
            dismiss();
            if (onGetPayPass != null) {
                onGetPayPass.getPayPass(pwd);
            }
        });
    }

    public void setOnGetPayPass(OnGetPayPass onGetPayPass) {
        this.onGetPayPass = onGetPayPass;
    }

    public interface OnGetPayPass {
        void getPayPass(String payPass);
    }
}
