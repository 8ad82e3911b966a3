/*
 * Concrete binding for view_item_stockinout, whose layout has no bound variables. The constructor
 * finds ten TextViews by id through mapBindings, passes them to the base in its parameter order
 * and clears the root's tag. The dirty-flag methods follow the usual data binding pattern.
 * executeBindings only resets the flags because there is nothing to push into the views.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

@SuppressWarnings("unchecked")
public class ViewItemStockinoutBindingImpl extends ViewItemStockinoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the eleven-slot array that mapBindings returns; slot 0 holds
        // the root. The slot numbers do not follow the constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.tvItemNo, 2);
        sViewsWithIds.put(R.id.tvStockOut4, 3);
        sViewsWithIds.put(R.id.tvValueItemNo, 4);
        sViewsWithIds.put(R.id.tvStockIn, 5);
        sViewsWithIds.put(R.id.tvStockOut7, 6);
        sViewsWithIds.put(R.id.tvValueStockIn, 7);
        sViewsWithIds.put(R.id.tvStockOut, 8);
        sViewsWithIds.put(R.id.tvStockOut2, 9);
        sViewsWithIds.put(R.id.tvValueStockOut, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewItemStockinoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewItemStockinoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the base signature. For example, tvStockOut4 sits in slot 3
        // but is the sixth view argument, and tvStockIn in slot 5 is the third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the ten child views are left as found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the flags nonzero so that one pass is requested; that pass only resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, since executeBindings never tests individual bits.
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
        // There are no variables, so the argument is ignored for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
