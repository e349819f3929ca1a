/*
 * Frame layout that dims itself while touched. A touch listener installed in init sets alpha to
 * 0.3 on press and back to 1 on release or cancel, and a view built disabled starts at 0.3. The
 * listener returns false, so normal click handling still sees every event. Alpha changes only in
 * init and in the listener, and a later setEnabled call leaves it as it is.
 */
package com.dranerex.lutilmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.view.ViewHelper;

public class CFrameLayout extends FrameLayout {

    private final float mOpacityNormal = 1f;
    private final float mOpacityPressed = 0.3f;
    private final float mOpacityDisabled = 0.3f;

    public CFrameLayout(Context context) {
        this(context, null);
    }

    public CFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once however the view is built.
     */
    public CFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Clickable makes the layout consume ACTION_DOWN, so it keeps receiving the UP or CANCEL
        // that restores full opacity instead of staying dimmed.
        this.setClickable(true);
        this.setOnTouchListener(onTouchChangeOpacityListener);
        //初始状态不可编辑，设置默认透明度
        if(!this.isEnabled()) {
            setCustomAlpha(mOpacityDisabled);
        }
    }

    //为当前组件设置点击时监听器，用于点击时更改透明度
    private OnTouchListener onTouchChangeOpacityListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A disabled view keeps whatever alpha it already has; only enabled views react to
            // touches.
            if(isEnabled()) {
                switch (event.getAction()) {
                    //当组件处于按下状态
                    case MotionEvent.ACTION_DOWN:
                        setCustomAlpha(mOpacityPressed);
                        break;
                    // Both end a gesture, so a release or a gesture taken over by a parent returns
                    // the view to 1.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        setCustomAlpha(mOpacityNormal);
                        break;
                    default:
                        break;
                }
            }
            //设置监听器是否接收触屏事件    返回值为true时，消耗触屏事件     返回值为false时，系统再次处理该事件
            return false;
        }
    };

    private void setCustomAlpha(float alpha) {
        ViewHelper.setAlpha(this, alpha);
    }
}
