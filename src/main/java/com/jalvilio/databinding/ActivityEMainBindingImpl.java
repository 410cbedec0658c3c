/*
 * Wires the main binding to its inflated views and to a nested binding for the included
 * bottom-navigation layout. The include is declared on the root (slot 0) and its binding is stored
 * at slot 2, next to the view pager at slot 1, which gives three slots. This layout binds nothing
 * itself. So invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the same call on to bottomNavigation to keep the child in step with this binding.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_e_main; it has no variables and only looks up views.
 */
public class ActivityEMainBindingImpl extends ActivityEMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings. setIncludes(0, …) says the
        // include sits inside the view at slot 0 and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_navigation"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilio.databinding.LayoutBottomNavigationBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Must run after super so the field is assigned. It registers the child as contained by
        // this binding, so the child's rebind requests are routed through this one instead of
        // being scheduled separately.
        setContainedBinding(this.bottomNavigation);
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
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (bottomNavigation.hasPendingBindings()) {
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
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(bottomNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
