/*
 * A clickable text view that signals its state through alpha: 0.3 while a touch is down or while
 * the view is disabled, and 1 otherwise. Both setEnabled and onTouchEvent write the alpha through
 * ViewHelper.
 */
package com.dranerex.lutilmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.nineoldandroids.view.ViewHelper;

/**
 * A text button that dims while pressed and while disabled.
 */
public class CTextView extends AppCompatTextView {

    public CTextView(Context context) {
        this(context, null);
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes the base onTouchEvent accept the DOWN, so the later UP or CANCEL
        // also arrives and restores the alpha.
        setClickable(true);
        if (!isEnabled()) {
            ViewHelper.setAlpha(this, 0.3f);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        ViewHelper.setAlpha(this, enabled ? 1f : 0.3f);
        super.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view skips the press dimming, so its alpha stays at 0.3, but the event still
        // goes to the base class.
        if (isEnabled()) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                ViewHelper.setAlpha(this, 0.3f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ViewHelper.setAlpha(this, 1f);
            }
        }
        return super.onTouchEvent(event);
    }
}
