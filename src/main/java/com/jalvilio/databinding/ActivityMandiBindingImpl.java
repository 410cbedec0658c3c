/*
 * Builds the mandi binding by mapping the inflated tree into a thirteen-slot array and casting the
 * slots into the parent's twelve view fields. The layout has no include, variables or expressions,
 * so after construction the class only keeps a one-bit dirty flag. invalidateAll sets that flag
 * and executeBindings clears it under the instance lock.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_mandi_; it has no variables and only looks up views.
 */
public class ActivityMandiBindingImpl extends ActivityMandiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot after 0 comes from the id map below.
        sIncludes = null;
        // Slot 0 is the top LinearLayout and slots 1 to 12 follow this map. The private
        // constructor reads each slot by fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nback, 1);
        sViewsWithIds.put(R.id.searchby, 2);
        sViewsWithIds.put(R.id.statewise, 3);
        sViewsWithIds.put(R.id.selectstate, 4);
        sViewsWithIds.put(R.id.selectdistrict, 5);
        sViewsWithIds.put(R.id.selectcrop, 6);
        sViewsWithIds.put(R.id.cropwise, 7);
        sViewsWithIds.put(R.id.selectcrop1, 8);
        sViewsWithIds.put(R.id.selectstate1, 9);
        sViewsWithIds.put(R.id.selectdistrict1, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMandiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the top view plus twelve ids, covering slot 12, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMandiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to alphabetical parameter order: cropwise from slot 7, selectstate
        // from 4 and selectstate1 from 9. A cast fails if the layout changes that id's view type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's plain tag; the binding is attached under a separate key next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to evaluate selectively.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock and nothing else runs, because there are no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
