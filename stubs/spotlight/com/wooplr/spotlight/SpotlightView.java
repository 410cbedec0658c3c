// Stand-in for the Spotlight library (not served by any registry): a one-time overlay over the
// activity's window that dims everything but a target view, frames the target and shows a
// heading and a subheading next to it. It is built in code and shown through SpotlightView.Builder.
package com.wooplr.spotlight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.prefs.PreferencesManager;

public class SpotlightView extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF targetRect = new RectF();
    private final LinearLayout textBox;
    private final TextView heading;
    private final TextView subHeading;
    private final float density;

    private View target;
    private int maskColor = 0x70000000;
    private long introDuration = 400;
    private long fadeinTextDuration = 400;
    private long lineAnimDuration = 300;
    private boolean revealAnimation = true;
    private boolean performClick;
    private boolean showTargetArc = true;
    private boolean dismissOnTouch;
    private boolean dismissOnBackPress;
    private boolean dismissAfterShown;
    private boolean shown;

    private SpotlightView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.WHITE);

        int pad = (int) (24 * density);
        textBox = new LinearLayout(context);
        textBox.setOrientation(LinearLayout.VERTICAL);
        textBox.setPadding(pad, 0, pad, 0);
        heading = new TextView(context);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        heading.setTextColor(Color.WHITE);
        heading.setTextSize(24);
        subHeading = new TextView(context);
        subHeading.setTextColor(Color.WHITE);
        subHeading.setTextSize(16);
        textBox.addView(heading);
        textBox.addView(subHeading);
        addView(textBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            textBox.setY((getHeight() - textBox.getHeight()) / 2f);
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        target.getLocationOnScreen(at);
        getLocationOnScreen(me);
        float pad = 4 * density;
        float x = at[0] - me[0];
        float y = at[1] - me[1];
        targetRect.set(x - pad, y - pad, x + target.getWidth() + pad, y + target.getHeight() + pad);
        // The text goes below a target in the upper half of the screen, above one in the lower half.
        float gap = 16 * density;
        textBox.setY(targetRect.centerY() < getHeight() / 2f
                ? targetRect.bottom + gap
                : targetRect.top - gap - textBox.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null) maskPath.addRect(targetRect, Path.Direction.CW);
        maskPaint.setColor(maskColor);
        canvas.drawPath(maskPath, maskPaint);
        if (target != null) {
            // The stub only frames the target with a rectangle and, if showTargetArc is set, a
            // full circle. The Spotlight library also draws an animated line from the target to
            // the heading, which this stub never draws.
            canvas.drawRect(targetRect, linePaint);
            if (showTargetArc) {
                float radius = (float) Math.hypot(targetRect.width(), targetRect.height()) / 2 + 8 * density;
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, linePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && (shown || !dismissAfterShown)) {
            if (performClick && target != null && targetRect.contains(event.getX(), event.getY())) {
                dismiss();
                target.performClick();
            } else if (dismissOnTouch) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dismissOnBackPress && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void attach(ViewGroup decor) {
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        textBox.setAlpha(0f);
        if (revealAnimation) {
            setVisibility(INVISIBLE);
            post(() -> {
                setVisibility(VISIBLE);
                if (!isAttachedToWindow() || getWidth() == 0) return;
                float cx = target != null ? targetRect.centerX() : getWidth() / 2f;
                float cy = target != null ? targetRect.centerY() : getHeight() / 2f;
                Animator reveal = ViewAnimationUtils.createCircularReveal(this, (int) cx, (int) cy,
                        0f, (float) Math.hypot(getWidth(), getHeight()));
                reveal.setDuration(introDuration);
                reveal.start();
            });
        } else {
            setAlpha(0f);
            animate().alpha(1f).setDuration(introDuration);
        }
        textBox.animate().alpha(1f).setStartDelay(introDuration).setDuration(fadeinTextDuration);
        ValueAnimator line = ValueAnimator.ofInt(0, Color.alpha(linePaint.getColor()));
        line.setStartDelay(introDuration);
        line.setDuration(lineAnimDuration);
        line.addUpdateListener(a -> {
            linePaint.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        linePaint.setAlpha(0);
        line.start();
        postDelayed(() -> shown = true, introDuration + Math.max(fadeinTextDuration, lineAnimDuration));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private final SpotlightView view;
        private String usageId;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new SpotlightView(activity);
        }

        public Builder introAnimationDuration(long millis) {
            view.introDuration = millis;
            return this;
        }

        public Builder enableRevealAnimation(boolean enable) {
            view.revealAnimation = enable;
            return this;
        }

        /** A tap on the target dismisses the spotlight and clicks the target. */
        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder fadeinTextDuration(long millis) {
            view.fadeinTextDuration = millis;
            return this;
        }

        public Builder headingTvColor(int color) {
            view.heading.setTextColor(color);
            return this;
        }

        public Builder headingTvSize(int sizeSp) {
            view.heading.setTextSize(sizeSp);
            return this;
        }

        public Builder headingTvText(CharSequence text) {
            view.heading.setText(text);
            return this;
        }

        public Builder subHeadingTvColor(int color) {
            view.subHeading.setTextColor(color);
            return this;
        }

        public Builder subHeadingTvSize(int sizeSp) {
            view.subHeading.setTextSize(sizeSp);
            return this;
        }

        public Builder subHeadingTvText(CharSequence text) {
            view.subHeading.setText(text);
            return this;
        }

        public Builder maskColor(int color) {
            view.maskColor = color;
            return this;
        }

        public Builder target(View target) {
            view.target = target;
            return this;
        }

        public Builder lineAnimDuration(long millis) {
            view.lineAnimDuration = millis;
            return this;
        }

        /** Draws a circle around the framed target as well. */
        public Builder showTargetArc(boolean show) {
            view.showTargetArc = show;
            return this;
        }

        public Builder lineAndArcColor(int color) {
            view.linePaint.setColor(color);
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            view.dismissOnTouch = dismiss;
            return this;
        }

        public Builder dismissOnBackPress(boolean dismiss) {
            view.dismissOnBackPress = dismiss;
            return this;
        }

        /** Touches are ignored until the intro, text and line animations have finished. */
        public Builder enableDismissAfterShown(boolean enable) {
            view.dismissAfterShown = enable;
            return this;
        }

        /** The spotlight with this id is shown once; PreferencesManager.reset(id) allows it again. */
        public Builder usageId(String id) {
            usageId = id;
            return this;
        }

        /** Adds the overlay to the activity's decor view, unless this usage id was already shown. */
        public SpotlightView show() {
            if (activity.isFinishing()) return view;
            if (usageId != null) {
                PreferencesManager prefs = new PreferencesManager(activity);
                if (prefs.isDisplayed(usageId)) return view;
                prefs.setDisplayed(usageId);
            }
            view.attach((ViewGroup) activity.getWindow().getDecorView());
            return view;
        }
    }
}
