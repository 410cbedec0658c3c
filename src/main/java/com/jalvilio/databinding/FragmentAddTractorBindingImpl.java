/*
 * Binds an inflated fragment_add_tractor tree. The static table numbers the 22 id'd views 1 to 22,
 * and mapBindings fills a 23-slot array with the LinearLayout root at 0. The private constructor
 * casts each slot and passes it to the parent in alphabetical field order. The layout declares no
 * variables and observes no fields, so the dirty flag exists only for ViewDataBinding's
 * scheduling, and executeBindings merely resets it.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.fragment_add_tractor; it has no variables and only looks up views.
 */
public class FragmentAddTractorBindingImpl extends FragmentAddTractorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the parent's argument order; only the indices
        // in the private constructor keep the two in step.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.hp, 2);
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.model, 4);
        sViewsWithIds.put(R.id.tractormfg, 5);
        sViewsWithIds.put(R.id.runhours, 6);
        // Each LinearLayout here is numbered just before its star ImageView, so verypoor is 7 and
        // verypoorstar 8, up to excellent at 15 and excellentstar at 16.
        sViewsWithIds.put(R.id.verypoor, 7);
        sViewsWithIds.put(R.id.verypoorstar, 8);
        sViewsWithIds.put(R.id.poor, 9);
        sViewsWithIds.put(R.id.poorstar, 10);
        sViewsWithIds.put(R.id.average, 11);
        sViewsWithIds.put(R.id.averagestar, 12);
        sViewsWithIds.put(R.id.good, 13);
        sViewsWithIds.put(R.id.goodstar, 14);
        sViewsWithIds.put(R.id.excellent, 15);
        sViewsWithIds.put(R.id.excellentstar, 16);
        sViewsWithIds.put(R.id.ownership, 17);
        sViewsWithIds.put(R.id.rateperhour, 18);
        sViewsWithIds.put(R.id.addimage, 19);
        sViewsWithIds.put(R.id.tractorimage, 20);
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddTractorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddTractorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, addimage, is bindings[19], and the twentieth, tractormfg, is
        // bindings[5]; a slot cast to the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset once the views are found, and setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a first pass before the constructor returns, so hasPendingBindings reports true
        // until that pass runs.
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
            // Copy and reset happen under one lock, so an invalidateAll from another thread either
            // lands before the copy or stays pending afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
