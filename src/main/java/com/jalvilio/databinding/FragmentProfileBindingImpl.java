/*
 * Builds the fragment_profile binding. mapBindings walks the inflated tree into an 8-slot array,
 * and each slot is cast to its view type and passed to the parent constructor. The toolbar is an
 * included layout with its own binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to tbProfile. mDirtyFlags holds one bit under synchronized(this).
 * invalidateAll sets the bit and executeBindings clears it.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.fragment_profile; it has no variables and only looks up views.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots: 0 is the root LinearLayout, 1 the included toolbar inside it, and
        // 2 to 7 the image, the two text views and the three cards, in the order registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.cv_personal_details, 5);
        sViewsWithIds.put(R.id.cv_kyc_details, 6);
        sViewsWithIds.put(R.id.cv_user_wallet, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches the slots 0 to 7 used by the include and the id tables. Adding an id
        // with a new slot needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameter order. For example, cv_kyc_details was
        // registered as 6, so bindings[6] goes first, and cv_personal_details at 5 goes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar binding as contained in this one, so its bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.tbProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        tbProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here, even after this
        // binding's own flag was cleared.
        if (tbProfile.hasPendingBindings()) {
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
        // The owner is passed on, so the included toolbar follows the same lifecycle as this
        // binding.
        tbProfile.setLifecycleOwner(lifecycleOwner);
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
        // The only binding work is the toolbar's, because this layout binds no expressions of its
        // own.
        executeBindingsOn(tbProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
