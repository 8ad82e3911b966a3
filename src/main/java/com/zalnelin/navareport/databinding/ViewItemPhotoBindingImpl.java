/*
 * Keeps the photo row's ImageView in step with two models. setPhoto and setPhotoOther each store
 * their model, set their own dirty bit and schedule a rebind. invalidateAll sets a third bit that
 * stands for both. executeBindings takes and clears the bits, reads the photo string of each
 * changed model, and hands it to the matching adapter. The issue-photo adapter runs first and the
 * other-information adapter second, both on the same ImageView.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.model.PhotoIssueModel;
import com.zalnelin.navareport.model.PhotoOtherInformationModel;

public class ViewItemPhotoBindingImpl extends ViewItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // pending-change bits, read and cleared by executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPhotoIssue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind, 0x2 marks setPhoto and 0x1 marks setPhotoOther. This
                // assignment drops any earlier bits, since 0x4 covers them all.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the other-information model and id 6 the issue model. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setPhotoOther((com.zalnelin.navareport.model.PhotoOtherInformationModel) variable);
        }
        else if (6 == variableId) {
            setPhoto((com.zalnelin.navareport.model.PhotoIssueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoOther(@Nullable PhotoOtherInformationModel PhotoOther) {
        this.mPhotoOther = PhotoOther;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 7 right away. The ImageView changes only when the scheduled
        // pass runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPhoto(@Nullable PhotoIssueModel Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The bits are copied and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnelin.navareport.model.PhotoOtherInformationModel photoOther = mPhotoOther;
        com.zalnelin.navareport.model.PhotoIssueModel photo = mPhoto;
        java.lang.String photoOtherPhoto = null;
        java.lang.String photoPhoto = null;

        // Mask 0x5 means setPhotoOther was called or a full rebind is due. A null model leaves the
        // string null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (photoOther != null) {
                    // read photoOther.photo
                    photoOtherPhoto = photoOther.getPhoto();
                }
        }
        // Mask 0x6 makes the same test for setPhoto.
        if ((dirtyFlags & 0x6L) != 0) {



                if (photo != null) {
                    // read photo.photo
                    photoPhoto = photo.getPhoto();
                }
        }
        // For example, after only setPhoto the bits are 0x2, so only this adapter runs. After
        // invalidateAll the bits are 0x4 and both adapters run, this one first, so the
        // other-information adapter acts last on the shared ImageView.
        if ((dirtyFlags & 0x6L) != 0) {

            ReportIssueDataBindingKt.photoIssuebind(this.ivPhotoIssue, photoPhoto);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            OtherInformationDataBindingKt.photoOtherbind(this.ivPhotoIssue, photoOtherPhoto);
        }
    }
}
