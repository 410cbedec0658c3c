/*
 * Binds the views of R.layout.fragment_rent__in__tractor by id and tracks whether a rebind is
 * pending. The public constructor calls mapBindings, which walks the inflated view tree once and
 * fills a 19-slot array. Slot 0 is the root ScrollView, and slots 1 to 18 follow the id-to-index
 * table built in the static block. The private constructor passes those views to the superclass,
 * clears the root's layout tag and marks everything dirty. Dirty state lives in mDirtyFlags and is
 * read and written under the instance lock; executeBindings clears it without touching any view.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.fragment_rent__in__tractor; it has no variables and only looks up views.
 */
public class FragmentRentInTractorBindingImpl extends FragmentRentInTractorBinding  {

    /**
     * Set to null in the static block, which tells mapBindings there are no included layouts to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots run 1 to 18 without gaps,
        // which is why mapBindings is asked for 19 slots: 18 ids plus the root at 0. Adding a view
        // id means adding the next index and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.selecttractor, 2);
        sViewsWithIds.put(R.id.tractorname, 3);
        sViewsWithIds.put(R.id.expectedprice, 4);
        sViewsWithIds.put(R.id.fromdate, 5);
        sViewsWithIds.put(R.id.todate, 6);
        sViewsWithIds.put(R.id.fromtime, 7);
        sViewsWithIds.put(R.id.totime, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.area, 10);
        sViewsWithIds.put(R.id.crop, 11);
        sViewsWithIds.put(R.id.selectstate, 12);
        sViewsWithIds.put(R.id.selectdistrict, 13);
        sViewsWithIds.put(R.id.selecttehsil, 14);
        sViewsWithIds.put(R.id.mycurrentlocation, 15);
        sViewsWithIds.put(R.id.ordervalue, 16);
        sViewsWithIds.put(R.id.cancel, 17);
        sViewsWithIds.put(R.id.save, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRentInTractorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRentInTractorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table above, so the arguments follow the superclass's
        // parameter order, not index order. R.id.area sits at index 10, so bindings[10] is the
        // first view passed. A view whose type differs from its cast fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag that mapBindings matched on the root; setRootTag then records
        // this binding on the root so a later lookup of that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the fields and root tag are in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. It replaces the all-ones
                // value that the field initializer set after the superclass constructor returned.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later pass that runs executeBindings instead of
        // binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so the value is ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings reports false
        // afterward. There are no expressions, so no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
