package com.elvivex.app_user.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Date picker dialog; its caller only holds it in a field.
 */
public class CalendarDialog extends AppCompatDialog {
    public CalendarDialog(Context context) {
        super(context);
    }
}
