/*
 * Builds the rentout_tractor binding. mapBindings walks the root once and places each view whose
 * id appears in sViewsWithIds into a 19-slot array, with the root LinearLayout taking slot 0, and
 * the private constructor casts those slots into the parent's fields. The layout has no variables
 * or observable fields, so the binding lifecycle is just a dirty flag. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the lock on this.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

public class RentoutTractorBindingImpl extends RentoutTractorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 18 in label/value pairs such as brandtext 3 and brandname 4; 18
        // plus the root slot gives the 19 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.brandtext, 3);
        sViewsWithIds.put(R.id.brandname, 4);
        sViewsWithIds.put(R.id.hptext, 5);
        sViewsWithIds.put(R.id.hpname, 6);
        sViewsWithIds.put(R.id.modeltext, 7);
        sViewsWithIds.put(R.id.modelname, 8);
        sViewsWithIds.put(R.id.mfgtext, 9);
        sViewsWithIds.put(R.id.mfgname, 10);
        sViewsWithIds.put(R.id.hoursrunstext, 11);
        sViewsWithIds.put(R.id.hourrunsname, 12);
        sViewsWithIds.put(R.id.conditiontext, 13);
        sViewsWithIds.put(R.id.conditionname, 14);
        sViewsWithIds.put(R.id.Ownershiptext, 15);
        sViewsWithIds.put(R.id.ownershipname, 16);
        sViewsWithIds.put(R.id.ratetext, 17);
        sViewsWithIds.put(R.id.price, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentoutTractorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must stay one above the highest index in sViewsWithIds, here 18 + 1 = 19,
        // or the highest-numbered view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RentoutTractorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: Ownershiptext is slot
        // 15 yet goes first, followed by brandname in slot 4 and brandtext in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding finds it;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1; any nonzero value counts as
                // pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so an invalidateAll racing with this
        // pass is either consumed or schedules another; there are no expressions, so no view is
        // changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
