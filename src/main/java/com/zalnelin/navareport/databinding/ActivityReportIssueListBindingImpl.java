/*
 * Keeps the issue list screen in step with its ReportIssueListViewModel. The model's issue
 * LiveData feeds the RecyclerView, and its isVisible ObservableField feeds the RelativeLayout
 * container, both through ReportIssueDataBindingKt functions. Each source has a bit in
 * mDirtyFlags, and setVmIssue and the two change callbacks set those bits. executeBindings takes
 * and clears the bits under the lock, re-reads only the sources that changed, re-registers
 * observers on the current objects and then calls the functions. Registration slots 0 and 1 link
 * each observed object to its callback in onFieldChange.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class ActivityReportIssueListBindingImpl extends ActivityReportIssueListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are found by these ids. Slots 0 to 2 (root, list and container) are not
        // listed here, and the constructor clears their tags once it has captured them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 3);
        sViewsWithIds.put(R.id.tbToolbarIssue, 4);
        sViewsWithIds.put(R.id.tvTitleIssue, 5);
        sViewsWithIds.put(R.id.imageEmpty, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportIssueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the list at 1, the container at 2 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportIssueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches the issue LiveData and slot 1 watches the
        // isVisible field.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvIssueList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit. It falls inside both 0xd and 0xe, so the first
                // executeBindings runs both functions.
                mDirtyFlags = 0x8L;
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
        // 13 is the same id that setVmIssue passes to notifyPropertyChanged; any other id returns
        // false.
        if (13 == variableId) {
            setVmIssue((com.zalnelin.navareport.viewmodel.ReportIssueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmIssue(@Nullable com.zalnelin.navareport.viewmodel.ReportIssueListViewModel VmIssue) {
        // Setting the model, or null, marks 0x4, which lies in both masks. The next pass therefore
        // re-reads and rebinds both the list and the visibility.
        this.mVmIssue = VmIssue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration or
        // updateRegistration for that object.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIssueIssue((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.IssueListModel>>) object, fieldId);
            case 1 :
                return onChangeVmIssueIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIssueIssue(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.IssueListModel>> VmIssueIssue, int fieldId) {
        // Only field id 0 counts as a change to the LiveData; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIssueIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIssueIsVisible, int fieldId) {
        // Same rule for isVisible, which sets 0x2; only mask 0xe includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.IssueListModel>> vmIssueIssue = null;
        java.util.List<com.zalnelin.navareport.model.IssueListModel> vmIssueIssueGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIssueIsVisible = null;
        java.lang.Boolean vmIssueIsVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIssueIsVisibleGet = false;
        // Read once, so both branches below work from the same model.
        com.zalnelin.navareport.viewmodel.ReportIssueListViewModel vmIssue = mVmIssue;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is issue (0x1), model (0x4) and all (0x8). For example, if only isVisible
            // changed the flags are 0x2, and 0x2 & 0xd = 0, so the list is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmIssue != null) {
                        // read vmIssue.issue
                        vmIssueIssue = vmIssue.getIssue();
                    }
                    // When the model is null this registers null, which drops the observer on any
                    // earlier LiveData; otherwise the current LiveData is watched through slot 0.
                    updateLiveDataRegistration(0, vmIssueIssue);


                    // A null LiveData, or one whose value was never set, passes a null list to
                    // rvIssueListBind.
                    if (vmIssueIssue != null) {
                        // read vmIssue.issue.getValue()
                        vmIssueIssueGetValue = vmIssueIssue.getValue();
                    }
            }
            // 0xe is isVisible (0x2), model and all; a change to the issue alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmIssue != null) {
                        // read vmIssue.isVisible
                        vmIssueIsVisible = vmIssue.isVisible();
                    }
                    updateRegistration(1, vmIssueIsVisible);


                    // If the model, the field or its value is missing, the Boolean stays null, and
                    // safeUnbox turns null into false.
                    if (vmIssueIsVisible != null) {
                        // read vmIssue.isVisible.get()
                        vmIssueIsVisibleGet = vmIssueIsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmIssue.isVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIssueIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIssueIsVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model is null this call receives false. These masks repeat the read masks,
            // so each function runs only with values computed in this pass.
            ReportIssueDataBindingKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmIssueIsVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ReportIssueDataBindingKt.rvIssueListBind(this.rvIssueList, vmIssueIssueGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmIssue.issue
        flag 1 (0x2L): vmIssue.isVisible
        flag 2 (0x4L): vmIssue
        flag 3 (0x8L): null
    flag mapping end*/
}
