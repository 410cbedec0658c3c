// Stand-in for the AutoScrollViewPager library (not served by any registry): an androidx ViewPager
// that moves to the next page on a timer, wrapping from the last page to the first.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's class, this one has no stopAutoScroll, no startAutoScroll without a delay,
 * and no direction or cycle settings, so once started, paging here pauses only while the pager is
 * touched or off the window.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) setCurrentItem((getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, interval);
        }
    };
    private long interval = 1500;
    private boolean autoScroll;
    private boolean stopScrollWhenTouch = true;
    private boolean pausedByTouch;
    private boolean pausedByDetach;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts paging: the first move comes after delayMs, the following ones every interval. */
    public void startAutoScroll(int delayMs) {
        autoScroll = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, delayMs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** When true, paging pauses while the pager is touched and resumes when the touch ends. */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (stopScrollWhenTouch && autoScroll) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pausedByTouch = true;
                handler.removeCallbacks(advance);
            } else if (pausedByTouch && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                pausedByTouch = false;
                handler.postDelayed(advance, interval);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            pausedByDetach = false;
            handler.postDelayed(advance, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoScroll) {
            pausedByDetach = true;
            pausedByTouch = false;
            handler.removeCallbacks(advance);
        }
        super.onDetachedFromWindow();
    }
}
