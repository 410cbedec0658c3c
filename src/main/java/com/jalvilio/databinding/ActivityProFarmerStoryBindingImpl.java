/*
 * Creates the story binding by mapping one inflated activity_pro_farmer__story tree into an array
 * of views, then casting the array slots into the parent's fields. The static id table decides
 * which slot each view fills. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field under the object's lock, but executeBindings only clears that field, because
 * the layout has no variables to push into views.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_pro_farmer__story; it has no variables and only looks up views.
 */
public class ActivityProFarmerStoryBindingImpl extends ActivityProFarmerStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8, after slot 0 for the root LinearLayout, so the array needs
        // 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nback, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.farmerimage, 3);
        sViewsWithIds.put(R.id.farmername, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.story, 7);
        sViewsWithIds.put(R.id.call, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProFarmerStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, one more than the highest index in the table; a smaller
        // count would leave no room for slot 8, the call button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProFarmerStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent's alphabetical parameters: the first argument,
        // call, reads bindings[8], and the last, story, reads bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // bindings[0] is the root LinearLayout, and the other fields take slots 1 to 8 as set by
        // the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag stores this binding on root; binding lookups
        // from the view rely on that stored tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this layout uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the flag stays set until executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so that a concurrent invalidateAll or executeBindings
            // is seen in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock ends the pending state; there is no view work to do afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
