/** Stand-in for the hedgehog RatingBar library (not served by any registry): only the members this app calls. */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of drawn stars, partly filled for fractions. Layout attributes read by name: starCount
 * (default 5), clickable and halfstart (touch picks half stars). Touch sets the rating when the
 * bar is clickable or has a rating listener.
 */
public class RatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private int starCount = 5;
    private boolean touchable;
    private boolean halfStar;
    private float star;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                // Attributes are matched by local name alone, so android:clickable also turns on
                // touch. The library's image attributes, such as starEmpty, starFill, starHalf and
                // starImageSize, are not read; stars are drawn as grey and amber paths instead.
                if ("starCount".equals(name)) {
                    try {
                        starCount = Math.max(1, Integer.parseInt(value));
                    } catch (NumberFormatException ignored) {
                    }
                } else if ("clickable".equals(name)) {
                    touchable = "true".equals(value);
                } else if ("halfstart".equals(name)) {
                    halfStar = "true".equals(value);
                }
            }
        }
    }

    public void setStar(float starCount) {
        star = Math.max(0, Math.min(this.starCount, starCount));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is a fixed 20dp with a gap of a quarter of that, where the library takes the
        // size from starImageSize.
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + getPaddingRight() + starCount * size + (starCount - 1) * gap, widthMeasureSpec),
                resolveSize(getPaddingTop() + getPaddingBottom() + size, heightMeasureSpec));
    }

    private float cellWidth() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / starCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float size = Math.min(cell * 0.8f, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2;
            starPath(left, top, size);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(path, paint);
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top, float size) {
        path.reset();
        float cx = left + size / 2, cy = top + size / 2;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0 ? 0.5f : 0.2f) * size;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable && listener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            float raw = cell <= 0 ? 0 : (event.getX() - getPaddingLeft()) / cell;
            float value = halfStar ? (float) Math.ceil(raw * 2) / 2 : (float) Math.ceil(raw);
            value = Math.max(halfStar ? 0.5f : 1, Math.min(starCount, value));
            if (value != star) {
                setStar(value);
                if (listener != null) {
                    listener.onRatingChange(star);
                }
            }
        }
        return true;
    }
}
