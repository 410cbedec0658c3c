/*
 * Builds the trader registration binding, including a nested binding for the toolbar that the
 * layout includes. The static tables tell mapBindings to put the include in slot 1 and seven id'd
 * views in slots 2 to 8, with the root LinearLayout in slot 0. The constructor casts these slots
 * and registers the toolbar binding as contained. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach tbTraderReg as well as handling this binding's
 * single dirty bit.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_trader_registeration; it has no variables and only looks up views.
 */
public class ActivityTraderRegisterationBindingImpl extends ActivityTraderRegisterationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array length. setIncludes(0, ...) says that the root,
        // slot 0, holds one include tagged layout_toolbar, whose binding lands in slot 1 and is
        // built from R.layout.layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue after the include at slot 1. For example, R.id.cv_submit goes to
        // slot 8, which is cast to CardView and passed first to the superclass.
        sViewsWithIds.put(R.id.et_firm_name, 2);
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.et_cell_number, 4);
        sViewsWithIds.put(R.id.et_contact_person, 5);
        sViewsWithIds.put(R.id.rb_yes, 6);
        sViewsWithIds.put(R.id.et_gst_no, 7);
        sViewsWithIds.put(R.id.cv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTraderRegisterationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTraderRegisterationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.tbTraderReg);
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
        // The child is invalidated too, so a full refresh also reaches the toolbar.
        tbTraderReg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts as pending here, because its bindings run from this
        // binding's executeBindings.
        if (tbTraderReg.hasPendingBindings()) {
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
        // Forwarded so the toolbar binding uses the same lifecycle owner as its container.
        tbTraderReg.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings on every execution, even when this binding's own
        // flags were already clear.
        executeBindingsOn(tbTraderReg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
