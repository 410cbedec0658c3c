/*
 * Supplies ActivityPersonalDetailsBinding for a layout that includes a toolbar layout and has no
 * variables of its own. A static include table places the toolbar's binding at slot 1, and an id
 * table places the twelve plain views at slots 2 to 13. mapBindings fills a 14-slot array from
 * both. The constructor casts the slots into the superclass fields and registers the toolbar
 * binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to that child binding besides handling this binding's own dirty flag.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_personal_details; it has no variables and only looks up views.
 */
public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 14, like the bindings array. Slot 0, the root, contains one
        // include of layout_toolbar, and that include's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 belongs to the include, so the plain ids start at 2.
        sViewsWithIds.put(R.id.ll_farmmer, 2);
        sViewsWithIds.put(R.id.et_farmer_name, 3);
        sViewsWithIds.put(R.id.et_village, 4);
        sViewsWithIds.put(R.id.et_tehsil, 5);
        sViewsWithIds.put(R.id.et_district, 6);
        sViewsWithIds.put(R.id.et_cell_number, 7);
        sViewsWithIds.put(R.id.ll_trader, 8);
        sViewsWithIds.put(R.id.et_firm_name, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.et_mobile_number, 11);
        sViewsWithIds.put(R.id.et_contact_person, 12);
        sViewsWithIds.put(R.id.cv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root, the include and twelve ids, giving indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tbFarmerReg reads slot 1, which holds a LayoutToolbarBinding rather than a View because
        // of the include table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Must run after super, which is where tbFarmerReg is assigned. It links the toolbar
        // binding to this one as a child.
        setContainedBinding(this.tbFarmerReg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the child is registered, so this first invalidation reaches the toolbar
        // binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the toolbar binding dirty, so a full invalidation refreshes both levels.
        tbFarmerReg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the toolbar has work, even if this binding's own flag is 0.
        if (tbFarmerReg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows this binding's lifecycle.
        tbFarmerReg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so executing the contained toolbar binding
        // is the only view work done here.
        executeBindingsOn(tbFarmerReg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
