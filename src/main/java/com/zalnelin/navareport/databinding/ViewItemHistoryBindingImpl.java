/*
 * Fills a history row from a HistoryModel. setHistory stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads the model's four strings and passes each one to
 * HistoryBindingAdapterKt.tvHistoryTextbind for its TextView. mDirtyFlags, read and written under
 * this object's lock, links the two steps: bit 0x1 means the model changed and bit 0x2 means a
 * full refresh.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemHistoryBindingImpl extends ViewItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root RelativeLayout and the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order. Slot 4 holds the achievement view, 1 the date, 3 the
        // location and 2 the title, matched to the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistoryAchievement.setTag(null);
        this.tvHistoryDate.setTag(null);
        this.tvHistoryLocation.setTag(null);
        this.tvHistoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When construction ends the flags are 0x2, so the first pass sees 0x2 & 0x3 as
                // nonzero and binds even if no model has been set yet.
                mDirtyFlags = 0x2L;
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
        // variable id 4 is history
        if (4 == variableId) {
            setHistory((com.zalnelin.navareport.model.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.zalnelin.navareport.model.HistoryModel History) {
        this.mHistory = History;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field under it.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the history variable id used in setVariable, so property listeners learn of the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setHistory that runs during the
            // pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyPoin = null;
        java.lang.String historyDate = null;
        java.lang.String historyName = null;
        java.lang.String historyAddress = null;
        // Reads the model once into a local so all four getters use the same model even if
        // setHistory replaces it mid-pass.
        com.zalnelin.navareport.model.HistoryModel history = mHistory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and are still passed to the
                // adapter, so each view receives null rather than being skipped.
                if (history != null) {
                    // read history.poin
                    historyPoin = history.getPoin();
                    // read history.date
                    historyDate = history.getDate();
                    // read history.name
                    historyName = history.getName();
                    // read history.address
                    historyAddress = history.getAddress();
                }
        }
        // The model fields map to views as follows: poin to achievement, date to date, address to
        // location and name to title.
        if ((dirtyFlags & 0x3L) != 0) {

            HistoryBindingAdapterKt.tvHistoryTextbind(this.tvHistoryAchievement, historyPoin);
            HistoryBindingAdapterKt.tvHistoryTextbind(this.tvHistoryDate, historyDate);
            HistoryBindingAdapterKt.tvHistoryTextbind(this.tvHistoryLocation, historyAddress);
            HistoryBindingAdapterKt.tvHistoryTextbind(this.tvHistoryTitle, historyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
