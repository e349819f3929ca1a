/*
 * Image view that dims to 0.3 alpha while pressed and while disabled. Two switches shape this: the
 * initToAlpha XML attribute decides whether a view built disabled starts dimmed, and
 * setChangeEnabled stops setEnabled from touching alpha. The touch listener installed in init
 * gives press feedback and returns false, so clicks still fire.
 */
package com.dranerex.lutilmodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dranerex.lutilmodule.R;
import com.nineoldandroids.view.ViewHelper;

// 该类的功能: 继承自ImageView,添加了按住按钮时有透明效果
public class CImageView extends AppCompatImageView {

    private final float mOpacityNormal = 1f;
    private final float mOpacityPressed = 0.3f;
    private final float mOpacityDisabled = 0.3f;

    /**
     * Read from XML in the constructor; stays true when the attribute is absent.
     */
    private boolean isAlpha = true; // 变灰 初始化.xml 配置是否要变灰
    /**
     * False by default, so setEnabled changes alpha unless setChangeEnabled(true) was called.
     */
    private boolean changeEnabled; // setEnable 的时候 不变灰.

    public CImageView(Context context) {
        this(context, null);
    }

    public CImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // Only initToAlpha from the CTextButton styleable is read; any other attribute in that set
        // is skipped by the loop.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CTextButton, defStyle, 0);
        if (ta != null) {
            for (int i = 0; i < ta.getIndexCount(); i++) {
                int attr = ta.getIndex(i);
                if (attr == R.styleable.CTextButton_initToAlpha) {
                    isAlpha = ta.getBoolean(attr, true);
                }
            }
            ta.recycle();
        }
        // Runs after the attribute loop so the disabled-at-start check sees the value set in XML.
        init();
    }

    private void init() {
        this.setClickable(true);
        this.setOnTouchListener(onTouchChangeOpacityListener);
        // 初始状态不可编辑，设置默认透明度
        if (!this.isEnabled() && isAlpha) {
            setCustomAlpha(mOpacityDisabled);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // With changeEnabled true only the enabled flag changes; otherwise true gives alpha 1 and
        // false gives 0.3.
        if (!changeEnabled) {
            if (enabled) {
                setCustomAlpha(mOpacityNormal);
            } else {
                setCustomAlpha(mOpacityDisabled);
            }
        }
        super.setEnabled(enabled);
    }

    // 为当前组件设置点击时监听器，用于点击时更改透明度
    private View.OnTouchListener onTouchChangeOpacityListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A disabled view keeps its alpha through touches, so its 0.3 dim is not undone by a
            // release.
            if (isEnabled()) {
                switch (event.getAction()) {
                    // 当组件处于按下状态
                    case MotionEvent.ACTION_DOWN:
                        setCustomAlpha(mOpacityPressed);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        setCustomAlpha(mOpacityNormal);
                        break;
                    default:
                        break;
                }
            }
            // 设置监听器是否接收触屏事件    返回值为true时，消耗触屏事件     返回值为false时，系统再次处理该事件
            return false;
        }
    };

    private void setCustomAlpha(float alpha) {
        ViewHelper.setAlpha(this, alpha);
    }

    /**
     * Affects only later setEnabled calls; alpha already applied stays until something else sets
     * it.
     */
    public void setChangeEnabled(boolean changeEnabled) {
        this.changeEnabled = changeEnabled;
    }
}
