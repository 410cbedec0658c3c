/*
 * Creates the rentout_implement binding by mapping each view with a listed id into a 9-slot array,
 * with the root LinearLayout in slot 0, and casting those slots into the parent's fields. There
 * are no variables or observed fields, so binding work is a single dirty bit. invalidateAll sets
 * the bit and executeBindings clears it, each under the lock on this.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

public class RentoutImplementBindingImpl extends RentoutImplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8, and slot 0 is the root, so mapBindings is given 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.implementtypetext, 3);
        sViewsWithIds.put(R.id.implementtypename, 4);
        sViewsWithIds.put(R.id.specificationtext, 5);
        sViewsWithIds.put(R.id.specificationame, 6);
        sViewsWithIds.put(R.id.pricetext, 7);
        sViewsWithIds.put(R.id.price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentoutImplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RentoutImplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: implementtypename is slot 4 but
        // comes before implementtypetext in slot 3, and price in slot 8 precedes pricetext in slot
        // 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil.getBinding can retrieve
        // it; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and any nonzero value makes hasPendingBindings return
                // true.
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
        // Reads and resets the flags in one locked step; nothing is applied to views because the
        // layout has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
