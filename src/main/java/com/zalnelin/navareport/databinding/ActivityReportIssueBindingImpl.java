/*
 * Keeps the report-issue screen and a ReportIssueViewModel in step in both directions. Each input
 * has a bit in mDirtyFlags: the five observed LiveData values use 0x1 to 0x10, a replaced view
 * model uses 0x20 and a full invalidation uses 0x40. onFieldChange and setVmReportIssue set bits
 * and request a rebind, and executeBindings takes and clears the flags, then re-reads and pushes
 * only the affected values into the spinners, the description field and the photo list. In the
 * other direction, three InverseBindingListeners copy edited text and selected spinner positions
 * back into the view model's MutableLiveData.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.ReportIssueViewModel;

public class ActivityReportIssueBindingImpl extends ActivityReportIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.tbToolbarIssue, 6);
        sViewsWithIds.put(R.id.tvTitleIssue, 7);
        sViewsWithIds.put(R.id.nsContentIssue, 8);
        sViewsWithIds.put(R.id.tvProblemType, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.tvUploadPhoto, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.llButton, 13);
        sViewsWithIds.put(R.id.btnSubmitReport, 14);
        sViewsWithIds.put(R.id.btnSolve, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vmReportIssue.description
            String callbackArg = TextViewBindingAdapter.getTextString(etDescription);
            ReportIssueViewModel vmReportIssue = mVmReportIssue;
            if (vmReportIssue != null) {
                MutableLiveData<String> vmReportIssueDescription = vmReportIssue.getDescription();
                if (vmReportIssueDescription != null) {
                    vmReportIssueDescription.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Copies the problem spinner's current position (autoboxed to Integer) into problemPosition,
     * which sets flag 0x4 through onFieldChange. Nothing is written while the view model or that
     * LiveData is null.
     */
    private InverseBindingListener sProblemTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the selected position back to vmReportIssue.problemPosition
            int callbackArg = sProblemType.getSelectedItemPosition();
            ReportIssueViewModel vmReportIssue = mVmReportIssue;
            if (vmReportIssue != null) {
                MutableLiveData<Integer> vmReportIssueProblemPosition = vmReportIssue.getProblemPosition();
                if (vmReportIssueProblemPosition != null) {
                    vmReportIssueProblemPosition.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Same as the problem spinner listener, but for the status spinner and statusPosition, whose
     * change sets flag 0x10.
     */
    private InverseBindingListener sStatusandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the selected position back to vmReportIssue.statusPosition
            int callbackArg = sStatus.getSelectedItemPosition();
            ReportIssueViewModel vmReportIssue = mVmReportIssue;
            if (vmReportIssue != null) {
                MutableLiveData<Integer> vmReportIssueStatusPosition = vmReportIssue.getStatusPosition();
                if (vmReportIssueStatusPosition != null) {
                    vmReportIssueStatusPosition.setValue(callbackArg);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots (0 to 16), the highest index used in sViewsWithIds and in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReportIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields watched, local ids 0 to 4 in onFieldChange. Each
        // argument is cast from the slot that mapBindings filled for that view.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to locate these views while mapping, now that the references are
        // held in fields.
        this.etDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUploadPhoto.setTag(null);
        this.sProblemType.setTag(null);
        this.sStatus.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is also the pass that installs the three
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x40 alone is part of every mask in executeBindings and so
     * already forces every block to run. Example: 0x40 & 0x61 is nonzero, so the problem type list
     * is re-read.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings, which resets mDirtyFlags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16, the same id announced by setVmReportIssue, is accepted; any other id
     * returns false so the caller knows this binding does not hold that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setVmReportIssue((com.zalnelin.navareport.viewmodel.ReportIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every read mask, so the next pass re-reads all five LiveData values and
     * the photo list from the new model and moves the observers onto them.
     */
    public void setVmReportIssue(@Nullable com.zalnelin.navareport.viewmodel.ReportIssueViewModel VmReportIssue) {
        this.mVmReportIssue = VmReportIssue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
     * problemType, 1 status, 2 problemPosition, 3 description, 4 statusPosition. Returning true
     * tells the base class the binding became dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReportIssueProblemType((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.ProblemTypeModel>>) object, fieldId);
            case 1 :
                return onChangeVmReportIssueStatus((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.StatusModel>>) object, fieldId);
            case 2 :
                return onChangeVmReportIssueProblemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmReportIssueDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmReportIssueStatusPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the problem type list dirty; any
     * other id returns false and changes nothing.
     */
    private boolean onChangeVmReportIssueProblemType(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.ProblemTypeModel>> VmReportIssueProblemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the status list dirty with 0x2 under the same fieldId 0 rule.
     */
    private boolean onChangeVmReportIssueStatus(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.StatusModel>> VmReportIssueStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the problem position dirty with 0x4, so only the position blocks run on the next pass.
     */
    private boolean onChangeVmReportIssueProblemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmReportIssueProblemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the description dirty with 0x8, which refreshes only the text field.
     */
    private boolean onChangeVmReportIssueDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportIssueDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the status position dirty with 0x10.
     */
    private boolean onChangeVmReportIssueStatusPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmReportIssueStatusPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives while views are being
     * updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.ProblemTypeModel>> vmReportIssueProblemType = null;
        java.util.List<com.zalnelin.navareport.model.ProblemTypeModel> vmReportIssueProblemTypeGetValue = null;
        java.util.ArrayList vmReportIssuePhotos = null;
        int vmReportIssueProblemPositionGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.model.StatusModel>> vmReportIssueStatus = null;
        int vmReportIssueStatusPositionGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmReportIssueProblemPosition = null;
        java.lang.String vmReportIssueDescriptionGetValue1 = null;
        java.lang.Integer vmReportIssueStatusPositionGetValue = null;
        java.util.List<com.zalnelin.navareport.model.StatusModel> vmReportIssueStatusGetValue = null;
        com.zalnelin.navareport.viewmodel.ReportIssueViewModel vmReportIssue = mVmReportIssue;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportIssueDescription = null;
        java.lang.Integer vmReportIssueProblemPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmReportIssueStatusPosition = null;

        // 0x7f covers all seven bits; when none is set, no value is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 together, so the list is re-read after a full
            // invalidation, a replaced model, or a change to problemType. The observer in slot 0
            // is then moved to whatever LiveData was just read, which is null when no model is
            // set.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.problemType
                    vmReportIssueProblemType = vmReportIssue.getProblemType();
                }
                updateLiveDataRegistration(0, vmReportIssueProblemType);


                if (vmReportIssueProblemType != null) {
                    // read vmReportIssue.problemType.getValue()
                    vmReportIssueProblemTypeGetValue = vmReportIssueProblemType.getValue();
                }
            }
            // 0x62 is the same rule for the status list and observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.status
                    vmReportIssueStatus = vmReportIssue.getStatus();
                }
                updateLiveDataRegistration(1, vmReportIssueStatus);


                if (vmReportIssueStatus != null) {
                    // read vmReportIssue.status.getValue()
                    vmReportIssueStatusGetValue = vmReportIssueStatus.getValue();
                }
            }
            // The photo list is not observed: it is read only on 0x60, that is, when the model is
            // replaced or everything is invalidated, so later changes inside the list do not
            // trigger this block.
            if ((dirtyFlags & 0x60L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.photos
                    vmReportIssuePhotos = vmReportIssue.getPhotos();
                }
            }
            // safeUnbox turns a null Integer into 0. Example: a model whose problemPosition holds
            // no value leaves the problem spinner at position 0.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.problemPosition
                    vmReportIssueProblemPosition = vmReportIssue.getProblemPosition();
                }
                updateLiveDataRegistration(2, vmReportIssueProblemPosition);


                if (vmReportIssueProblemPosition != null) {
                    // read vmReportIssue.problemPosition.getValue()
                    vmReportIssueProblemPositionGetValue = vmReportIssueProblemPosition.getValue();
                }


                // read safeUnbox(vmReportIssue.problemPosition.getValue())
                vmReportIssueProblemPositionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmReportIssueProblemPositionGetValue);
            }
            // 0x68 covers the description; its value may stay null and is passed to the text field
            // as is.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.description
                    vmReportIssueDescription = vmReportIssue.getDescription();
                }
                updateLiveDataRegistration(3, vmReportIssueDescription);


                if (vmReportIssueDescription != null) {
                    // read vmReportIssue.description.getValue()
                    vmReportIssueDescriptionGetValue1 = vmReportIssueDescription.getValue();
                }
            }
            // 0x70 is the status position counterpart of the 0x64 block, observed in slot 4 and
            // unboxed the same way.
            if ((dirtyFlags & 0x70L) != 0) {

                if (vmReportIssue != null) {
                    // read vmReportIssue.statusPosition
                    vmReportIssueStatusPosition = vmReportIssue.getStatusPosition();
                }
                updateLiveDataRegistration(4, vmReportIssueStatusPosition);


                if (vmReportIssueStatusPosition != null) {
                    // read vmReportIssue.statusPosition.getValue()
                    vmReportIssueStatusPositionGetValue = vmReportIssueStatusPosition.getValue();
                }


                // read safeUnbox(vmReportIssue.statusPosition.getValue())
                vmReportIssueStatusPositionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmReportIssueStatusPositionGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, vmReportIssueDescriptionGetValue1);
        }
        // The listeners are installed only on 0x40, which the constructor's invalidateAll
        // supplies. Replacing the model (0x20) does not reinstall them, because each listener
        // reads mVmReportIssue when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sProblemType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, sProblemTypeandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sStatus, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, sStatusandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives the photo list read above, which is null when no view model is bound.
            com.zalnelin.navareport.databinding.ReportIssueDataBindingKt.rvPhotoIssueBind(this.rvUploadPhoto, vmReportIssuePhotos);
        }
        // For each spinner, the entries are applied before its selected position within the same
        // pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sProblemType, vmReportIssueProblemTypeGetValue);
        }
        // Example: the user picks item 2, the inverse listener stores 2, onFieldChange sets 0x4,
        // and on the next pass only this call and the problemPosition read run, setting the
        // selection to 2.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sProblemType, vmReportIssueProblemPositionGetValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sStatus, vmReportIssueStatusGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sStatus, vmReportIssueStatusPositionGetValueUnboxed);
        }
    }
}
