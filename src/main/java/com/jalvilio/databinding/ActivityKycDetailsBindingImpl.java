/*
 * Builds the KYC details binding by walking an inflated view tree once. The static tables say
 * which array slot each id-bearing view and the included toolbar land in, and the private
 * constructor casts those slots into the parent's fields. Because there are no variables or
 * expressions, a rebind only forwards to the toolbar's binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to tbFarmerReg. The
 * only mutable state is mDirtyFlags, which every method reads and writes under the instance lock.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_kyc_details; it has no variables and only looks up views.
 */
public class ActivityKycDetailsBindingImpl extends ActivityKycDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: slot 0 is the top LinearLayout, slot 1 the included toolbar, and slots 2 to 16
        // the ids below. The size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 0's view, is found by its layout_toolbar tag, and has its
        // binding stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to a slot. The private constructor reads every slot back by a fixed
        // index, so renumbering here without changing those indexes hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_farmer, 2);
        sViewsWithIds.put(R.id.et_bank_name, 3);
        sViewsWithIds.put(R.id.et_account_no, 4);
        sViewsWithIds.put(R.id.et_ifsc_code, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
        sViewsWithIds.put(R.id.et_pancard, 7);
        sViewsWithIds.put(R.id.iv_pancard, 8);
        sViewsWithIds.put(R.id.et_aadhar, 9);
        sViewsWithIds.put(R.id.iv_aadhar, 10);
        sViewsWithIds.put(R.id.ll_trader, 11);
        sViewsWithIds.put(R.id.rb_yes, 12);
        sViewsWithIds.put(R.id.rb_no, 13);
        sViewsWithIds.put(R.id.et_gst_no, 14);
        sViewsWithIds.put(R.id.iv_gst, 15);
        sViewsWithIds.put(R.id.cv_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKycDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array from root before any field can be assigned. That is
        // why this constructor delegates to a second one that receives the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityKycDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, so cvSubmit goes first from slot 16 and
        // tbFarmerReg last from slot 1. Each cast throws ClassCastException if the layout gives
        // that id a different view type. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.tbFarmerReg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's plain tag so app code finds it empty. The binding itself is stored
        // on the next line under a separate key.
        this.mboundView0.setTag(null);
        // Stores this instance on root so that a later bind or DataBindingUtil.getBinding on the
        // same view returns it instead of mapping again.
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags to all ones. This call
        // leaves only bit 0 set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is marked dirty as well before the single rebind request; its bindings then
        // run from executeBindings.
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
        // Pending work in the included toolbar counts as pending here, so a caller waiting on this
        // binding also waits for the toolbar.
        if (tbFarmerReg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes the same lifecycle owner.
        tbFarmerReg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock before the work runs. An invalidate that arrives
        // mid-rebind therefore sets it again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding has none of its own.
        executeBindingsOn(tbFarmerReg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
