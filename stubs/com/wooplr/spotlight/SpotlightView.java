/*
 * Stand-in for com.wooplr.spotlight, written for this app from its callers
 * (app.settings IntroFragment, SlideshowFragment, TextSlideSettingsFragment, BarSettingsFragment).
 * It is not the original library and holds only what those pages use.
 */
package com.wooplr.spotlight;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.utils.SpotlightListener;

/**
 * Full-window overlay, added as the last child of the activity's decor view. It masks everything
 * except the target, shows a heading and a subheading below the target (above it when there is
 * no room below) and draws a line from the text to the target. A tap removes it when the config
 * or the builder allows dismissing, and then reports the usage id to the listener.
 */
public class SpotlightView extends FrameLayout {
    private final Paint maskPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetRect = new Rect();
    private final LinearLayout textBox;
    private final TextView heading;
    private final TextView subHeading;
    /** Distance between the target and the text; the line spans it. */
    private final float gap;
    private SpotlightConfig config;
    private View target;
    private String usageId;
    private boolean dismissAfterShown;
    private SpotlightListener listener;
    private float lineStartY;
    private float lineEndY;
    private float lineProgress;

    private SpotlightView(Context context) {
        super(context);
        setWillNotDraw(false);
        gap = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        heading = new TextView(context);
        subHeading = new TextView(context);
        textBox = new LinearLayout(context);
        textBox.setOrientation(LinearLayout.VERTICAL);
        textBox.setPadding((int) (gap / 3), 0, (int) (gap / 3), 0);
        textBox.addView(heading);
        textBox.addView(subHeading);
        addView(textBox, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void show(Activity activity) {
        maskPaint.setColor(config.maskColor);
        linePaint.setColor(config.lineAndArcColor);
        linePaint.setStrokeWidth(gap / 16);
        heading.setTextColor(config.headingTvColor);
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.headingTvSize);
        subHeading.setTextColor(config.subHeadingTvColor);
        subHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.subHeadingTvSize);
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        long textDelay = 0;
        if (config.revealAnimationEnabled) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(config.introAnimationDuration);
            textDelay = config.introAnimationDuration;
        }
        textBox.setAlpha(0f);
        textBox.animate().alpha(1f).setStartDelay(textDelay).setDuration(config.fadingTextDuration);
        ValueAnimator line = ValueAnimator.ofFloat(0f, 1f).setDuration(config.lineAnimationDuration);
        line.setStartDelay(textDelay);
        line.addUpdateListener(animation -> {
            lineProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        line.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        targetRect.set(at[0] - own[0], at[1] - own[1],
                at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        if (targetRect.bottom + gap + textBox.getHeight() <= getHeight()) {
            lineEndY = targetRect.bottom;
            lineStartY = targetRect.bottom + gap;
            textBox.setY(lineStartY);
        } else {
            lineEndY = targetRect.top;
            lineStartY = targetRect.top - gap;
            textBox.setY(lineStartY - textBox.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = targetRect;
        canvas.drawRect(0, 0, getWidth(), r.top, maskPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, maskPaint);
        float x = r.centerX();
        canvas.drawLine(x, lineStartY, x, lineStartY + (lineEndY - lineStartY) * lineProgress,
                linePaint);
        if (lineProgress == 1f) {
            canvas.drawCircle(x, lineEndY, gap / 8, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** Removes the spotlight if it may be dismissed, then clicks the target and tells the listener. */
    @Override
    public boolean performClick() {
        super.performClick();
        if ((config.dismissOnTouch || dismissAfterShown) && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (config.performClick) {
                target.performClick();
            }
            if (listener != null) {
                listener.onUserClicked(usageId);
            }
        }
        return true;
    }

    /** Collects the spotlight's settings; {@link #show()} puts it on screen. */
    public static class Builder {
        private final Activity activity;
        private final SpotlightView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new SpotlightView(activity);
        }

        public Builder setConfiguration(SpotlightConfig config) {
            view.config = config;
            return this;
        }

        public Builder target(View target) {
            view.target = target;
            return this;
        }

        public Builder headingTvText(String text) {
            view.heading.setText(text);
            return this;
        }

        public Builder subHeadingTvText(String text) {
            view.subHeading.setText(text);
            return this;
        }

        /** Lets a tap dismiss the spotlight even when the config does not. */
        public Builder enableDismissAfterShown(boolean enable) {
            view.dismissAfterShown = enable;
            return this;
        }

        public Builder usageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        /** May be called before or after {@link #show()}; it goes to the same view. */
        public Builder setListener(SpotlightListener listener) {
            view.listener = listener;
            return this;
        }

        public SpotlightView show() {
            view.show(activity);
            return view;
        }
    }
}
