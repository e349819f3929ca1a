package com.dranerex.lutilmodule.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Android倒计时项目的实现
 * - textView    倒计时的TextView
 * - millisInFuture 倒计时的时长
 * - countDownInterval  计时的间隔
 * <p>
 * usage_demo:
 *          CountDownTimerUtils timeCount = new CountDownTimerUtils(mTvGetCode, 12000, 1000);
 *
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView textView;

    /**
     * @param textView  需要改变的textView
     * @param millisInFuture    总时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability is turned off on every tick, so a resend tap is blocked until onFinish.
        textView.setClickable(false);
        // Whole seconds, rounded down: 11999 ms left shows 11.
        textView.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        // This is the only place the view becomes clickable again.
        textView.setClickable(true);
    }
}
