/*
 * Walks the inflated bottom navigation tree once with mapBindings to find its twelve id'd views,
 * casts each to its widget type and passes them to the parent, then tags the root with this
 * binding. With no variables or observed fields, invalidateAll sets the dirty flag,
 * hasPendingBindings reports it and executeBindings clears it, with no view updates in between.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.layout_bottom_navigation; it has no variables and only looks up views.
 */
public class LayoutBottomNavigationBindingImpl extends LayoutBottomNavigationBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each tab takes three consecutive slots in the order container, icon, label. rl_maket,
        // iv_market and tv_market take slots 1 to 3, product takes 4 to 6, ledger 7 to 9 and
        // profile 10 to 12.
        sViewsWithIds.put(R.id.rl_maket, 1);
        sViewsWithIds.put(R.id.iv_market, 2);
        sViewsWithIds.put(R.id.tv_market, 3);
        sViewsWithIds.put(R.id.rl_product, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.tv_product, 6);
        sViewsWithIds.put(R.id.rl_ledger, 7);
        sViewsWithIds.put(R.id.iv_ledger, 8);
        sViewsWithIds.put(R.id.tv_ledger, 9);
        sViewsWithIds.put(R.id.rl_profile, 10);
        sViewsWithIds.put(R.id.iv_profile, 11);
        sViewsWithIds.put(R.id.tv_profile, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus twelve mapped ids. Adding an id'd view needs both a new
        // entry in sViewsWithIds and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is alphabetical within each type, so slots are taken out of order. For
        // example, ivLedger comes first from bindings[8], rlMaket from bindings[1], and tvProfile
        // last from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag left by mapping before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts every variable id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
