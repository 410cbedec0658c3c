/*
 * Wires the inflated seva kendra detail layout to typed view references and keeps the small amount
 * of rebind bookkeeping that a binding with no variables needs. A static table tells mapBindings
 * to put ten id'd views into slots 1 to 10 of the bindings array, with the root LinearLayout in
 * slot 0. The private constructor casts those slots and hands them to the superclass. A single
 * dirty bit in mDirtyFlags is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which has no view updates to apply.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_seva_kendra_detail; it has no variables and only looks up views.
 */
public class ActivitySevaKendraDetailBindingImpl extends ActivitySevaKendraDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that id into the given slot. For example, R.id.address
        // goes to slot 5, which the constructor casts to TextView and passes as the first view
        // argument, so changing a slot here means changing the matching cast below.
        sViewsWithIds.put(R.id.nback, 1);
        sViewsWithIds.put(R.id.mapimage, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.owner, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.mobile, 6);
        sViewsWithIds.put(R.id.launchdate, 7);
        sViewsWithIds.put(R.id.stock, 8);
        sViewsWithIds.put(R.id.direction, 9);
        sViewsWithIds.put(R.id.call, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySevaKendraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the array length: the root at slot 0 plus the ten ids at slots 1 to 10.
        // It must exceed the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySevaKendraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on root so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Because the field starts with all bits
                // set, hasPendingBindings already reports true before this call.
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
        // There are no variables to store, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset to 0 under the same lock that invalidateAll uses, which
            // is what makes hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
