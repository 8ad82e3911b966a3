/*
 * Binds the other-information screen's views to an OtherInformationViewModel in both directions.
 * Two text fields and a spinner write user edits back into the view model's MutableLiveData.
 * executeBindings pushes LiveData values into those fields, the progress bar's visibility, the
 * photo list, and the spinner's entries and selection. All changes meet in the shared mDirtyFlags
 * bitmask: LiveData callbacks arrive through onFieldChange and each sets its own bit, while
 * setVmOtherInformation and invalidateAll set the two higher bits. A rebind then snapshots and
 * clears the mask and refreshes only the views whose bits are set, and a click on the save button
 * goes through mCallback2 to the view model's save method.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnelin.navareport.R;

/**
 * Implements the callback package's OnClickListener.Listener so that mCallback2 can hand each
 * click back to _internalCallbackOnClick on this object.
 */
public class ActivityOtherInformationBindingImpl extends ActivityOtherInformationBinding implements com.zalnelin.navareport.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every slot of the bindings array is a view
     * of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the 14-slot bindings array built by mapBindings. Slots 7 to
     * 13 are the app bar, the toolbar, the title and the four labels, which the constructor casts
     * from those slots and which have no view model binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barLayout, 7);
        sViewsWithIds.put(R.id.tbToolbarOther, 8);
        sViewsWithIds.put(R.id.tvTitleOther, 9);
        sViewsWithIds.put(R.id.tvJumlahKantin, 10);
        sViewsWithIds.put(R.id.tvKantinProduk, 11);
        sViewsWithIds.put(R.id.tvSesSekolah, 12);
        sViewsWithIds.put(R.id.tvFoto, 13);
    }
    /**
     * Root LinearLayout taken from slot 0; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The one click listener, created with source id 1 and attached to btnSaveOther only in the
     * full-rebind branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse side of the two-way text binding on etJumlahKantin: after each text change it copies
     * the field's current text into the view model's jumlahKantin LiveData. When the view model is
     * unset or returns a null LiveData, the edit is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener etJumlahKantinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJumlahKantin);
            // viewModel.getJumlahKantin()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJumlahKantin = null;
            // viewModel.getJumlahKantin() != null
            boolean viewModelJumlahKantinJavaLangObjectNull = false;
            // viewModel
            com.zalnelin.navareport.viewmodel.OtherInformationViewModel viewModel = mVmOtherInformation;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJumlahKantin = viewModel.getJumlahKantin();

                viewModelJumlahKantinJavaLangObjectNull = (viewModelJumlahKantin) != (null);
                if (viewModelJumlahKantinJavaLangObjectNull) {




                    viewModelJumlahKantin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as etJumlahKantinandroidTextAttrChanged, but it copies etKantinProduk's text
     * into jumlahKantinProduct.
     */
    private androidx.databinding.InverseBindingListener etKantinProdukandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKantinProduk);
            // viewModel.getJumlahKantinProduct() != null
            boolean viewModelJumlahKantinProductJavaLangObjectNull = false;
            // viewModel.getJumlahKantinProduct()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJumlahKantinProduct = null;
            // viewModel
            com.zalnelin.navareport.viewmodel.OtherInformationViewModel viewModel = mVmOtherInformation;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJumlahKantinProduct = viewModel.getJumlahKantinProduct();

                viewModelJumlahKantinProductJavaLangObjectNull = (viewModelJumlahKantinProduct) != (null);
                if (viewModelJumlahKantinProductJavaLangObjectNull) {




                    viewModelJumlahKantinProduct.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the spinner: the selected position is stored as an Integer in itemPosition.
     * The resulting LiveData change sets bit 0x1, and the next rebind reapplies that same position
     * to the spinner.
     */
    private androidx.databinding.InverseBindingListener spSesSekolahandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = spSesSekolah.getSelectedItemPosition();
            // viewModel.getItemPosition() != null
            boolean viewModelItemPositionJavaLangObjectNull = false;
            // viewModel
            com.zalnelin.navareport.viewmodel.OtherInformationViewModel viewModel = mVmOtherInformation;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getItemPosition()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemPosition = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelItemPosition = viewModel.getItemPosition();

                viewModelItemPositionJavaLangObjectNull = (viewModelItemPosition) != (null);
                if (viewModelItemPositionJavaLangObjectNull) {



                    viewModelItemPosition.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills 14 slots. Slots 7 to 13 are found through sViewsWithIds and
     * the rest from the binding tags in the layout.
     */
    public ActivityOtherInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOtherInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields the base class keeps observers for; they are the
        // local ids 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags on the bound views were only needed by mapBindings to find them, so they are
        // cleared once the fields are assigned.
        this.btnSaveOther.setTag(null);
        this.etJumlahKantin.setTag(null);
        this.etKantinProduk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvPhotoOther.setTag(null);
        this.spSesSekolah.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        mCallback2 = new com.zalnelin.navareport.generated.callback.OnClickListener(this, 1);
        // Must stay last: it sets bit 0x40 and requests a rebind, and executeBindings then needs
        // mCallback2 and every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is overwritten rather than ORed because 0x40 alone enables every branch of
        // executeBindings; each of its masks, from 0x60 up to 0x7f, includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work; right after construction this is 0x40, until the first
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 15, the same id setVmOtherInformation reports through
     * notifyPropertyChanged. For any other id nothing is stored and false is returned. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVmOtherInformation((com.zalnelin.navareport.viewmodel.OtherInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every read branch of executeBindings includes. The next rebind
     * therefore fetches each LiveData from the new view model and moves the observers onto them,
     * so the old view model's LiveData stop driving the views.
     */
    @Override
    public void setVmOtherInformation(@Nullable com.zalnelin.navareport.viewmodel.OtherInformationViewModel VmOtherInformation) {
        this.mVmOtherInformation = VmOtherInformation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by its local id to the handler for that field: 0 itemPosition, 1
     * jumlahKantinProduct, 2 progressBar, 3 photos, 4 jumlahKantin. A true result tells the base
     * class that the binding needs refreshing, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtherInformationItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmOtherInformationJumlahKantinProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOtherInformationProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOtherInformationPhotos((androidx.lifecycle.LiveData<java.util.ArrayList<com.zalnelin.navareport.model.PhotoOtherInformationModel>>) object, fieldId);
            case 4 :
                return onChangeVmOtherInformationJumlahKantin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers only marks its bit, here 0x1 and below 0x2, 0x4, 0x8 and 0x10, and
     * only when fieldId is 0. Any other fieldId is ignored, and the view update itself waits for
     * executeBindings.
     */
    private boolean onChangeVmOtherInformationItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOtherInformationItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherInformationJumlahKantinProduct(androidx.lifecycle.MutableLiveData<java.lang.String> VmOtherInformationJumlahKantinProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherInformationProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOtherInformationProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherInformationPhotos(androidx.lifecycle.LiveData<java.util.ArrayList<com.zalnelin.navareport.model.PhotoOtherInformationModel>> VmOtherInformationPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherInformationJumlahKantin(androidx.lifecycle.MutableLiveData<java.lang.String> VmOtherInformationJumlahKantin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value whose branch mask meets the snapshot, then
     * writes to the views, so each view update uses values read in the same pass. Each mask is the
     * field's own bit plus 0x20 and 0x40. For example, a photos change sets 0x8, matches only 0x68
     * and reloads only the photo list, while a new view model (0x20) matches every branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets a fresh bit and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vmOtherInformation.progressBar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOtherInformationProgressBar = null;
        // vmOtherInformation.photos
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zalnelin.navareport.model.PhotoOtherInformationModel>> vmOtherInformationPhotos = null;
        // vmOtherInformation.itemPosition
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOtherInformationItemPosition = null;
        java.util.ArrayList<com.zalnelin.navareport.model.PhotoOtherInformationModel> vmOtherInformationPhotosJavaUtilArrayListGetValue = null;
        // vmOtherInformation
        com.zalnelin.navareport.viewmodel.OtherInformationViewModel vmOtherInformation = mVmOtherInformation;
        // vmOtherInformation.ses
        java.util.ArrayList<java.lang.String> vmOtherInformationSes = null;
        // vmOtherInformation.jumlahKantin
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtherInformationJumlahKantin = null;
        // vmOtherInformation.itemPosition.getValue()
        int vmOtherInformationItemPositionJavaLangIntegerGetValue = 0;
        // vmOtherInformation.jumlahKantinProduct
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOtherInformationJumlahKantinProduct = null;
        java.lang.String vmOtherInformationJumlahKantinVmOtherInformationJumlahKantinGetValue = null;
        // vmOtherInformation.progressBar.getValue()
        boolean vmOtherInformationProgressBarJavaLangBooleanGetValue = false;
        java.lang.Boolean vmOtherInformationProgressBarJavaLangBooleanGetValue1 = null;
        // vmOtherInformation.jumlahKantinProduct.getValue()
        java.lang.String vmOtherInformationJumlahKantinProductVmOtherInformationJumlahKantinProductGetValue1 = null;
        java.lang.Integer vmOtherInformationItemPositionVmOtherInformationItemPositionGetValue = null;
        int vmOtherInformationProgressBarJavaLangBooleanGetValueViewVISIBLEViewGONE = 0;

        // 0x7f is the union of all seven bits, so with an empty snapshot no view model value is
        // read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.itemPosition
                        vmOtherInformationItemPosition = vmOtherInformation.getItemPosition();
                    }
                    // Observes the current LiveData under local id 0 in place of whatever was
                    // registered there before. When the view model or its LiveData is null, null
                    // is passed and nothing stays observed under that id.
                    updateLiveDataRegistration(0, vmOtherInformationItemPosition);
                    // A null LiveData or a null value leaves the boxed Integer null, and safeUnbox
                    // turns it into position 0.
                    if (vmOtherInformationItemPosition != null) {
                        // read vmOtherInformation.itemPosition.getValue()
                        vmOtherInformationItemPositionVmOtherInformationItemPositionGetValue = vmOtherInformationItemPosition.getValue();
                    }
                    // read vmOtherInformation.itemPosition.getValue()
                    vmOtherInformationItemPositionJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOtherInformationItemPositionVmOtherInformationItemPositionGetValue);
            }
            // ses is a plain ArrayList, not LiveData, so it is never observed and is read only for
            // a new view model or a full rebind. Later changes to its contents reach the spinner
            // only through one of those two bits.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.ses
                        vmOtherInformationSes = vmOtherInformation.getSes();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.jumlahKantinProduct
                        vmOtherInformationJumlahKantinProduct = vmOtherInformation.getJumlahKantinProduct();
                    }
                    // Same re-registration as for itemPosition, under local id 1; the String value
                    // may stay null and is passed to setText as is.
                    updateLiveDataRegistration(1, vmOtherInformationJumlahKantinProduct);
                    if (vmOtherInformationJumlahKantinProduct != null) {
                        // read vmOtherInformation.jumlahKantinProduct.getValue()
                        vmOtherInformationJumlahKantinProductVmOtherInformationJumlahKantinProductGetValue1 = vmOtherInformationJumlahKantinProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.progressBar
                        vmOtherInformationProgressBar = vmOtherInformation.getProgressBar();
                    }
                    updateLiveDataRegistration(2, vmOtherInformationProgressBar);
                    // Example: a LiveData holding true gives VISIBLE. A value of false, a null
                    // value, a null LiveData or a null view model all unbox to false and give
                    // GONE.
                    if (vmOtherInformationProgressBar != null) {
                        // read vmOtherInformation.progressBar.getValue()
                        vmOtherInformationProgressBarJavaLangBooleanGetValue1 = vmOtherInformationProgressBar.getValue();
                    }


                    // read vmOtherInformation.progressBar.getValue()
                    vmOtherInformationProgressBarJavaLangBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOtherInformationProgressBarJavaLangBooleanGetValue1);
                if((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= vmOtherInformationProgressBarJavaLangBooleanGetValue ? 0x100L : 0x80L;
                }
                    // read vmOtherInformation.progressBar.getValue() ? View.VISIBLE : View.GONE
                    vmOtherInformationProgressBarJavaLangBooleanGetValueViewVISIBLEViewGONE = ((vmOtherInformationProgressBarJavaLangBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // photos is typed as LiveData rather than MutableLiveData, so this binding only reads
            // it. Its list, possibly null, goes unchanged to rvPhotoOtherBind below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.photos
                        vmOtherInformationPhotos = vmOtherInformation.getPhotos();
                    }
                    updateLiveDataRegistration(3, vmOtherInformationPhotos);
                    if (vmOtherInformationPhotos != null) {
                        // read vmOtherInformation.photos.getValue()
                        vmOtherInformationPhotosJavaUtilArrayListGetValue = vmOtherInformationPhotos.getValue();
                    }
            }
            // Registered under local id 4, matching case 4 in onFieldChange and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmOtherInformation != null) {
                        // read vmOtherInformation.jumlahKantin
                        vmOtherInformationJumlahKantin = vmOtherInformation.getJumlahKantin();
                    }
                    updateLiveDataRegistration(4, vmOtherInformationJumlahKantin);
                    if (vmOtherInformationJumlahKantin != null) {
                        // read vmOtherInformation.jumlahKantin.getValue()
                        vmOtherInformationJumlahKantinVmOtherInformationJumlahKantinGetValue = vmOtherInformationJumlahKantin.getValue();
                    }
            }
        }
        // Listeners depend on no view model value, so they are attached only on a full rebind.
        // Setting a new view model (0x20) keeps the ones installed during the first pass after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSaveOther.setOnClickListener(mCallback2);
            // The inverse listener passed last makes every text change in the field flow back to
            // the view model. The other three callbacks are unused and passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJumlahKantin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJumlahKantinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKantinProduk, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKantinProdukandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spSesSekolah, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spSesSekolahandroidSelectedItemPositionAttrChanged);
        }
        // Each write uses the same mask as its read branch, so a view is touched only when its
        // value was reread in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJumlahKantin, vmOtherInformationJumlahKantinVmOtherInformationJumlahKantinGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKantinProduk, vmOtherInformationJumlahKantinProductVmOtherInformationJumlahKantinProductGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(vmOtherInformationProgressBarJavaLangBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list, or null when the view model or its value is missing, is handed to
            // rvPhotoOtherBind on every photos change or rebind.
            OtherInformationDataBindingKt.rvPhotoOtherBind(this.rvPhotoOther, vmOtherInformationPhotosJavaUtilArrayListGetValue);
        }
        // Uses the 0x60 mask, the same as the read of ses, so the entries are replaced only for a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spSesSekolah, vmOtherInformationSes);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // the selection is applied after the entries are set
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spSesSekolah, vmOtherInformationItemPositionJavaLangIntegerGetValue);
        }
    }
    /**
     * Every click through mCallback2 ends here. sourceId is not checked because mCallback2, with
     * id 1, is the only callback, and when no view model is set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vmOtherInformation
        com.zalnelin.navareport.viewmodel.OtherInformationViewModel vmOtherInformation = mVmOtherInformation;
        // vmOtherInformation != null
        boolean vmOtherInformationJavaLangObjectNull = false;



        vmOtherInformationJavaLangObjectNull = (vmOtherInformation) != (null);
        if (vmOtherInformationJavaLangObjectNull) {


            vmOtherInformation.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
