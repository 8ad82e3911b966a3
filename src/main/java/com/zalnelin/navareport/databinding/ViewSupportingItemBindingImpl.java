/*
 * Builds the supporting-item binding from a view tree mapped into eight slots. Slot 0, the root,
 * is also the parent's lnListSupportingItem field instead of a private root field. The constructor
 * clears that root's mapping tag, tags it with this binding and schedules a pass. mDirtyFlags then
 * follows the usual cycle: all bits set at creation, bit 0 after invalidateAll, zero after
 * executeBindings, with hasPendingBindings true while it is non-zero.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class ViewSupportingItemBindingImpl extends ViewSupportingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.tvItemQty, 2);
        sViewsWithIds.put(R.id.lnCrossAndChedSupportingItem, 3);
        sViewsWithIds.put(R.id.ivCrossSupportingItem, 4);
        sViewsWithIds.put(R.id.ivCheckSupportingItem, 5);
        sViewsWithIds.put(R.id.ivTimerProsesSupportingItem, 6);
        // Seven ids fill slots 1 to 7, and with the root in slot 0, mapBindings is asked for 8.
        sViewsWithIds.put(R.id.ivDeleteSupportingItem, 7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSupportingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSupportingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: ivCheckSupportingItem sits in slot 5 but is the parent's first
        // parameter, so slot 5 is cast first. lnListSupportingItem is the sixth parameter and gets
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // lnListSupportingItem is the root, so its mapping tag is cleared through the parent's
        // field, which is set only once the super call returns.
        this.lnListSupportingItem.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
