/*
 * Finds the views of R.layout.activity_answers once and tracks one dirty bit. mapBindings fills a
 * thirteen-slot array: slot 0 is the root LinearLayout, and slots 1 to 12 follow the ids in
 * sViewsWithIds. The private constructor picks those slots in the superclass's parameter order.
 * mDirtyFlags is shared under synchronized(this) by invalidateAll, hasPendingBindings and
 * executeBindings. The layout has no variables, so executeBindings only clears the flags.
 */
package com.jalvilio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Concrete binding for R.layout.activity_answers; it has no variables and only looks up views.
 */
public class ActivityAnswersBindingImpl extends ActivityAnswersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 12 in the order the ids are listed, from nback to send; slot 0
        // is kept for the root view.
        sViewsWithIds.put(R.id.nback, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.postedby, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.question, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.audio, 8);
        sViewsWithIds.put(R.id.videolayout, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.input, 11);
        sViewsWithIds.put(R.id.send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root slot plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots are taken out
        // of sequence: audio is slot 8, image 7, input 11, location 4 and so on. Each index must
        // match sViewsWithIds, and each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // There are no variables, so the value is dropped and true is returned for any id.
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
