/*
 * Builds the fragment_ledger binding and keeps the included toolbar binding in step with it.
 * mapBindings fills four slots: the root LinearLayout at 0, the toolbar binding at 1 from the
 * include table, and the TabLayout and ViewPager2 at 2 and 3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on tbLedger, so the toolbar is refreshed
 * whenever the ledger is. This binding's own dirty flag is read and changed only while
 * synchronized on this object.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.fragment_ledger; it has no variables and only looks up views.
 */
public class FragmentLedgerBindingImpl extends FragmentLedgerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the bindings array, 4. setIncludes records that the view
        // in slot 0 contains one layout_toolbar include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_ledger, 2);
        sViewsWithIds.put(R.id.view_pager_ledger, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilio.databinding.LayoutToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the toolbar binding to this one. It must come after the super call, because that
        // call is what assigns tbLedger.
        setContainedBinding(this.tbLedger);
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
        tbLedger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts, so callers see true even when this binding's own
        // flag is clear.
        if (tbLedger.hasPendingBindings()) {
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
        tbLedger.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after this binding's flag is cleared, so one rebind
        // pass covers both.
        executeBindingsOn(tbLedger);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
