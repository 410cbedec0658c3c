/*
 * Builds the lab report binding by mapping an inflated tree into a five-slot array and casting the
 * slots into the parent's fields. The static tables fix each slot: the top view, the included
 * toolbar, and three id-bearing views. With no variables or expressions, the dirty-flag methods
 * only track one bit and forward invalidation, pending checks, lifecycle owner and rebinding to
 * tbReport.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_lab_report; it has no variables and only looks up views.
 */
public class ActivityLabReportBindingImpl extends ActivityLabReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: slot 0 is the top LinearLayout, slot 1 the toolbar include, and slots 2 to 4
        // the ids below. The size must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lies inside slot 0's view; its layout_toolbar binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Id-to-slot map that the private constructor reads back by fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_privacy_policy, 2);
        sViewsWithIds.put(R.id.cv_download, 3);
        sViewsWithIds.put(R.id.tv_download, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLabReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be complete before fields are assigned, so construction goes through the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLabReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical parameter order, so cvDownload comes from slot 3 and
        // webPrivacyPolicy from slot 2. A view-type mismatch in the layout fails the cast here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.tbReport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, overwriting the all-ones initial value, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so the single rebind also refreshes it.
        tbReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding reported as pending.
        if (tbReport.hasPendingBindings()) {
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
        // Gives the toolbar binding the same lifecycle owner.
        tbReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent invalidate set the bit again and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run.
        executeBindingsOn(tbReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
