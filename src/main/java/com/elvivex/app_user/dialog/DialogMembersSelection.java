package com.elvivex.app_user.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Family-member picker dialog; its callers only hold it in a field.
 */
public class DialogMembersSelection extends AppCompatDialog {
    public DialogMembersSelection(Context context) {
        super(context);
    }
}
