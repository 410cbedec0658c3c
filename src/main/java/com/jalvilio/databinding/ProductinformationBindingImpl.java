/*
 * Builds the productinformation binding by walking the inflated tree once, collecting each view
 * with a listed id into a slot array and handing those slots to the abstract parent's constructor.
 * The layout declares no variables or observable fields, so the binding logic reduces to a dirty
 * flag. Construction marks the flag, requestRebind schedules executeBindings, and executeBindings
 * clears it. Each method that touches mDirtyFlags takes the lock on this, because invalidateAll
 * may be called from a different thread than the one running executeBindings.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

public class ProductinformationBindingImpl extends ProductinformationBinding  {

    /**
     * Null because there are no included layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // the numbers run 1 to 27, so the array needs 28 entries. For example, R.id.addtocart
        // lands in slot 20, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.nback, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cart, 4);
        sViewsWithIds.put(R.id.productimage, 5);
        sViewsWithIds.put(R.id.outofstock, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.selling_price, 8);
        sViewsWithIds.put(R.id.mrp, 9);
        sViewsWithIds.put(R.id.off, 10);
        sViewsWithIds.put(R.id.availability, 11);
        sViewsWithIds.put(R.id.chooseweight, 12);
        sViewsWithIds.put(R.id.select, 13);
        sViewsWithIds.put(R.id.choosequantity, 14);
        sViewsWithIds.put(R.id.minus, 15);
        sViewsWithIds.put(R.id.count, 16);
        sViewsWithIds.put(R.id.plus, 17);
        sViewsWithIds.put(R.id.buttonwhenavail, 18);
        sViewsWithIds.put(R.id.buynow, 19);
        sViewsWithIds.put(R.id.addtocart, 20);
        sViewsWithIds.put(R.id.buttonwhennotavail, 21);
        sViewsWithIds.put(R.id.informe, 22);
        sViewsWithIds.put(R.id.cancel, 23);
        sViewsWithIds.put(R.id.specificationrecyclerview, 24);
        sViewsWithIds.put(R.id.nodatafound, 25);
        sViewsWithIds.put(R.id.relatedproductrecyclerview, 26);
        sViewsWithIds.put(R.id.call, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings scans root and fills 28 slots from sViewsWithIds plus the root itself; the count
     * must stay one above the highest slot, 27 + 1 = 28.
     */
    public ProductinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProductinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in index order: actionbar is slot 1,
        // addtocart slot 20 and availability slot 11. The leading 0 tells ViewDataBinding there
        // are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding and later
        // bind calls on the same view find it again.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass, so
        // hasPendingBindings is true right after construction.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
