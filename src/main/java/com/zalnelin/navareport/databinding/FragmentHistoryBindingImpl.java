/*
 * Keeps the history screen in step with a HistoryListViewModel: the container's visibility follows
 * isVisible, the list follows the history LiveData, and the refresh spinner follows isLoading.
 * Setting the view model sets bit 0x8, each observed change sets one of 0x1, 0x2 or 0x4 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings re-reads only values whose masks
 * meet the dirty bits and moves observers to the current objects. A pull to refresh goes through
 * mCallback1 to _internalCallbackOnRefresh, which calls onSwipeRefresh when a view model is set.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.zalnelin.navareport.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots by id: image 4, text 5, progress bar 6, after
        // the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageEmpty, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.paginationProgressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // callback functions
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 RelativeLayout, 2 swipe layout, 3 list, 4 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcHistory.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalnelin.navareport.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in each of the masks 0x19, 0x1a and 0x1c, so a full invalidation
                // rebinds all three values and installs the listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 12 is applied; other ids return false.
        if (12 == variableId) {
            setVmHistory((com.zalnelin.navareport.viewmodel.HistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmHistory(@Nullable com.zalnelin.navareport.viewmodel.HistoryListViewModel VmHistory) {
        this.mVmHistory = VmHistory;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // values and moves observers to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isVisible, 1 history, 2 isLoading; each handler sets only its own bit so just
        // the dependent view is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHistoryHistory((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.HistoryModel>>) object, fieldId);
            case 2 :
                return onChangeVmHistoryIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHistoryIsVisible(androidx.databinding.ObservableBoolean VmHistoryIsVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids are reported unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryHistory(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.HistoryModel>> VmHistoryHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryIsLoading(androidx.databinding.ObservableBoolean VmHistoryIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHistoryIsVisibleGet = false;
        androidx.databinding.ObservableBoolean vmHistoryIsVisible = null;
        java.util.List<com.zalnelin.navareport.model.HistoryModel> vmHistoryHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.HistoryModel>> vmHistoryHistory = null;
        com.zalnelin.navareport.viewmodel.HistoryListViewModel vmHistory = mVmHistory;
        boolean vmHistoryIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmHistoryIsLoading = null;

        // 0x1f covers all five bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: isVisible flips, so dirtyFlags is 0x1; 0x1 & 0x19 is non-zero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only visibility is read and applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmHistory != null) {
                        // read vmHistory.isVisible
                        vmHistoryIsVisible = vmHistory.isVisible();
                    }
                    // Registering the current object, even null, replaces the observer on the
                    // previous view model's object, so an old view model no longer marks this
                    // binding dirty.
                    updateRegistration(0, vmHistoryIsVisible);


                    // With no view model or no observable the value stays false, and setVisibility
                    // receives false.
                    if (vmHistoryIsVisible != null) {
                        // read vmHistory.isVisible.get()
                        vmHistoryIsVisibleGet = vmHistoryIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmHistory != null) {
                        // read vmHistory.history
                        vmHistoryHistory = vmHistory.getHistory();
                    }
                    updateLiveDataRegistration(1, vmHistoryHistory);


                    // With no view model or no LiveData the list stays null, and rvHistoryBind
                    // receives null.
                    if (vmHistoryHistory != null) {
                        // read vmHistory.history.getValue()
                        vmHistoryHistoryGetValue = vmHistoryHistory.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmHistory != null) {
                        // read vmHistory.isLoading
                        vmHistoryIsLoading = vmHistory.isLoading();
                    }
                    updateRegistration(2, vmHistoryIsLoading);


                    if (vmHistoryIsLoading != null) {
                        // read vmHistory.isLoading.get()
                        vmHistoryIsLoadingGet = vmHistoryIsLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ReportIssueDataBindingKt.setVisibility(this.mboundView1, vmHistoryIsVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            HistoryBindingAdapterKt.rvHistoryBind(this.rcHistory, vmHistoryHistoryGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // isLoadingGet defaults to false, so a missing view model or observable hides the
            // spinner.
            this.swipeRefreshLayout.setRefreshing(vmHistoryIsLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vmHistory
        com.zalnelin.navareport.viewmodel.HistoryListViewModel vmHistory = mVmHistory;
        // vmHistory != null
        boolean vmHistoryJavaLangObjectNull = false;



        // With no view model set, a pull to refresh calls nothing.
        vmHistoryJavaLangObjectNull = (vmHistory) != (null);
        if (vmHistoryJavaLangObjectNull) {


            vmHistory.onSwipeRefresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmHistory.isVisible
        flag 1 (0x2L): vmHistory.history
        flag 2 (0x4L): vmHistory.isLoading
        flag 3 (0x8L): vmHistory
        flag 4 (0x10L): null
    flag mapping end*/
}
