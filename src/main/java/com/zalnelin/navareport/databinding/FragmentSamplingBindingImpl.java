/*
 * Keeps the sampling screen in step with a SamplingListViewModel: the list follows the sampling
 * LiveData, the refresh spinner follows isLoading, and the container's visibility follows
 * isVisible. Setting the view model sets bit 0x8, an observed change sets 0x1, 0x2 or 0x4 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings reads only values whose masks meet
 * the dirty bits, re-registers observers on the current objects, then writes the views. A pull to
 * refresh goes through mCallback3 to _internalCallbackOnRefresh, which calls onSwipeRefresh when a
 * view model is set.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class FragmentSamplingBindingImpl extends FragmentSamplingBinding implements com.zalnelin.navareport.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots by id: image 4 and text 5, after the tagged
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageEmpty, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // callback functions
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSamplingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 RelativeLayout, 2 swipe layout, 3 list, 4 and 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSamplingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcSampling.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalnelin.navareport.generated.callback.OnRefreshListener(this, 1);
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
        // Only variable id 17 is applied; other ids return false.
        if (17 == variableId) {
            setVmSampling((com.zalnelin.navareport.viewmodel.SamplingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSampling(@Nullable com.zalnelin.navareport.viewmodel.SamplingListViewModel VmSampling) {
        this.mVmSampling = VmSampling;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // values and moves observers to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the history screen: 0 is sampling, 1 isLoading, 2 isVisible, and
        // each handler sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSamplingSampling((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.SamplingModel>>) object, fieldId);
            case 1 :
                return onChangeVmSamplingIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSamplingIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSamplingSampling(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.SamplingModel>> VmSamplingSampling, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids are reported unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSamplingIsLoading(androidx.databinding.ObservableBoolean VmSamplingIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSamplingIsVisible(androidx.databinding.ObservableBoolean VmSamplingIsVisible, int fieldId) {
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
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.SamplingModel>> vmSamplingSampling = null;
        boolean vmSamplingIsVisibleGet = false;
        com.zalnelin.navareport.viewmodel.SamplingListViewModel vmSampling = mVmSampling;
        androidx.databinding.ObservableBoolean vmSamplingIsVisible = null;
        java.util.List<com.zalnelin.navareport.model.SamplingModel> vmSamplingSamplingGetValue = null;
        boolean vmSamplingIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmSamplingIsLoading = null;

        // 0x1f covers all five bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the sampling list posts a value, so dirtyFlags is 0x1; 0x1 & 0x19 is
            // non-zero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the list is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmSampling != null) {
                        // read vmSampling.sampling
                        vmSamplingSampling = vmSampling.getSampling();
                    }
                    // Registering the current LiveData, even null, replaces the observer on the
                    // previous view model's object, so an old view model no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, vmSamplingSampling);


                    // With no view model or no LiveData the list stays null, and rvSamplingBind
                    // receives null.
                    if (vmSamplingSampling != null) {
                        // read vmSampling.sampling.getValue()
                        vmSamplingSamplingGetValue = vmSamplingSampling.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmSampling != null) {
                        // read vmSampling.isLoading
                        vmSamplingIsLoading = vmSampling.isLoading();
                    }
                    updateRegistration(1, vmSamplingIsLoading);


                    if (vmSamplingIsLoading != null) {
                        // read vmSampling.isLoading.get()
                        vmSamplingIsLoadingGet = vmSamplingIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmSampling != null) {
                        // read vmSampling.isVisible
                        vmSamplingIsVisible = vmSampling.isVisible();
                    }
                    // Registering the current object, even null, moves the observer off any
                    // previous view model's object.
                    updateRegistration(2, vmSamplingIsVisible);


                    if (vmSamplingIsVisible != null) {
                        // read vmSampling.isVisible.get()
                        vmSamplingIsVisibleGet = vmSamplingIsVisible.get();
                    }
            }
        }
        // Visibility uses mask 0x1c here because isVisible is slot 2 in this binding.
        if ((dirtyFlags & 0x1cL) != 0) {

            ReportIssueDataBindingKt.setVisibility(this.mboundView1, vmSamplingIsVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            SamplingBindingAdapterKt.rvSamplingBind(this.rcSampling, vmSamplingSamplingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // isLoadingGet defaults to false, so a missing view model or observable hides the
            // spinner.
            this.swipeRefreshLayout.setRefreshing(vmSamplingIsLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vmSampling != null
        boolean vmSamplingJavaLangObjectNull = false;
        // vmSampling
        com.zalnelin.navareport.viewmodel.SamplingListViewModel vmSampling = mVmSampling;



        // With no view model set, a pull to refresh calls nothing.
        vmSamplingJavaLangObjectNull = (vmSampling) != (null);
        if (vmSamplingJavaLangObjectNull) {


            vmSampling.onSwipeRefresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmSampling.sampling
        flag 1 (0x2L): vmSampling.isLoading
        flag 2 (0x4L): vmSampling.isVisible
        flag 3 (0x8L): vmSampling
        flag 4 (0x10L): null
    flag mapping end*/
}
