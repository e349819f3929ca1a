/*
 * Keeps one Toast, created by init, and reuses it for every message by swapping its text, so init
 * must run before either show method; a missing init makes show(String) throw its own
 * NullPointerException.
 */
package com.dranerex.lutilmodule.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 *
 */
public class ToastUtil {

    private static Context context;
    private static Toast toast;

    /**
     * ToastUtils初始化，使用show之前调用
     */
    public static void init(Context c) {
        context = c;
        toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.show();
        toast.cancel();
    }

    /**
     * Resolves the text through the stored context, so this overload also needs init first.
     */
    public static void show(int resId) {
        show(context.getString(resId));
    }

    public static void show(String text) {
        if (toast == null) {
            throw new NullPointerException("Call Lutil.init(Context) or ToastUtil.init(Context) first !!!");
        }
        toast.setText(text);
        toast.show();
    }



}
