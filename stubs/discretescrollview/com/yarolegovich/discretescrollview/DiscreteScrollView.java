// Stand-in for the DiscreteScrollView library (not served by any registry): a horizontal
// RecyclerView that snaps one item at a time to its centre, transforms items by their distance
// from the centre and reports the centred item and the scroll state to its listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, this one has no getCurrentItem or setOrientation and is always
 * horizontal, laid out by a plain LinearLayoutManager.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /** scrollPosition runs from 0 to 1 towards the next item and from 0 to -1 towards the previous one. */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper() {
        @Override
        protected SmoothScroller createScroller(LayoutManager lm) {
            // A fling moves to the next item in the configured transition time.
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(lm, targetView);
                    action.update(distance[0], distance[1], transitionTime, new DecelerateInterpolator());
                }
            };
        }
    };
    private ScaleTransformer transformer;
    private int transitionTime = 150;
    private int currentPosition = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        addItemDecoration(new CenterEdgeItems());
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTime = millis;
    }

    /**
     * The library's method takes any DiscreteScrollItemTransformer, while this stub accepts only
     * ScaleTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            currentPosition = NO_POSITION;
        } else if (currentPosition == NO_POSITION) {
            // The first item once laid out; listeners hear of it after this layout pass.
            int position = centredPosition();
            if (position != NO_POSITION) {
                currentPosition = position;
                post(() -> {
                    if (currentPosition == position) notifyItemChanged(position);
                });
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                ViewHolder holder = holderAt(currentPosition);
                if (holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) l.onScrollStart(holder, currentPosition);
                }
            }
            return;
        }
        View snap = snapHelper.findSnapView(layoutManager);
        if (snap == null) return;
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);
        // The snap helper scrolls on to the centre where it can; the first and last items rest at the ends, their
        // insets counted in the snap helper's distance.
        if (distance[0] != 0 && canScrollHorizontally(distance[0])) return;
        scrolling = false;
        int position = getChildAdapterPosition(snap);
        ViewHolder holder = holderAt(position);
        if (holder != null) {
            for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) l.onScrollEnd(holder, position);
        }
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            notifyItemChanged(position);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        View current = layoutManager.findViewByPosition(currentPosition);
        if (!scrolling || current == null || current.getWidth() == 0) return;
        float offset = (getWidth() / 2f - (current.getLeft() + current.getRight()) / 2f) / current.getWidth();
        float progress = Math.max(-1f, Math.min(1f, offset));
        int last = getAdapter() == null ? 0 : getAdapter().getItemCount() - 1;
        int newPosition = Math.max(0, Math.min(last, currentPosition + (progress >= 0 ? 1 : -1)));
        ViewHolder currentHolder = holderAt(currentPosition);
        ViewHolder newHolder = holderAt(newPosition);
        for (ScrollStateChangeListener<ViewHolder> l : scrollStateListeners) {
            l.onScroll(progress, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    private void notifyItemChanged(int position) {
        ViewHolder holder = holderAt(position);
        for (OnItemChangedListener<ViewHolder> l : itemChangedListeners) l.onCurrentItemChanged(holder, position);
    }

    private int centredPosition() {
        View snap = snapHelper.findSnapView(layoutManager);
        return snap == null ? NO_POSITION : getChildAdapterPosition(snap);
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    private void applyTransformer() {
        if (transformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) continue;
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            transformer.transformItem(child, (childCentre - centre) / child.getWidth());
        }
    }

    /** Insets the first and last items so that they too can sit in the centre. */
    private static final class CenterEdgeItems extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect out, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            int last = state.getItemCount() - 1;
            if (position == NO_POSITION || (position != 0 && position != last)) return;
            int width = parent.getLayoutManager().getWidth();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            MarginLayoutParams margins = (MarginLayoutParams) lp;
            int side = Math.max(0, (width - view.getMeasuredWidth() - margins.leftMargin - margins.rightMargin) / 2);
            if (position == 0) out.left = side;
            if (position == last) out.right = side;
        }
    }
}
