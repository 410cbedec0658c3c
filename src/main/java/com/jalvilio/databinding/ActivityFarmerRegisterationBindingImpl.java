/*
 * Links the farmer registration binding to its inflated views and to a nested toolbar binding. The
 * root (slot 0) holds an include that becomes slot 1, and eleven ids take slots 2 to 12, so
 * mapBindings fills thirteen slots. The private constructor casts each slot into the parent's
 * parameter order and registers the toolbar as a contained binding. Because this layout has no
 * expressions of its own, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on tbFarmerReg.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_farmer_registeration; it has no variables and only looks up views.
 */
public class ActivityFarmerRegisterationBindingImpl extends ActivityFarmerRegisterationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 13 must equal the count given to mapBindings. setIncludes(0, …) places the
        // layout_toolbar include inside the root and its binding at slot 1, which is why the id
        // table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_farmer_name, 2);
        sViewsWithIds.put(R.id.et_village, 3);
        sViewsWithIds.put(R.id.et_tehsil, 4);
        sViewsWithIds.put(R.id.et_district, 5);
        sViewsWithIds.put(R.id.et_cell_number, 6);
        sViewsWithIds.put(R.id.et_bank_name, 7);
        sViewsWithIds.put(R.id.et_account_no, 8);
        sViewsWithIds.put(R.id.et_ifsc_code, 9);
        sViewsWithIds.put(R.id.et_pancard, 10);
        sViewsWithIds.put(R.id.et_aadhar, 11);
        sViewsWithIds.put(R.id.cv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFarmerRegisterationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFarmerRegisterationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the parent takes cvSubmit first, so bindings[12] leads.
        // etAadhar follows from bindings[11], and the toolbar binding from bindings[1] comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Must follow super so tbFarmerReg is assigned. Once the toolbar is linked, its rebind
        // requests are routed through this binding.
        setContainedBinding(this.tbFarmerReg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so one call here forces both bindings to rebind.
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
        // Passes the same owner on, so the toolbar binding observes the same lifecycle as this
        // one.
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
        // Runs any pending bindings of the toolbar now, during this binding's pass.
        executeBindingsOn(tbFarmerReg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
