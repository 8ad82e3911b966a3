/*
 * Concrete binding for the add-photo item. It pulls the root LinearLayout and the ImageView out of
 * the inflated tree and stores the two model variables, but executeBindings writes nothing to any
 * view. mDirtyFlags, guarded by this object's lock, records pending work. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class ViewItemAddPhotoBindingImpl extends ViewItemAddPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the ImageView's ID so mapBindings puts it in slot 1 of the bindings array.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.ivAddPhoto, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemAddPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots, one for the root LinearLayout and one for ivAddPhoto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemAddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable fields are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which marks a full refresh with no variable changed, and
                // overwrites the all-ones initial value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not own, so generic callers can tell
        // that the value was ignored.
        boolean variableSet = true;
        // variable ids: 1 is addPhoto, 2 is addPhotoOther
        if (1 == variableId) {
            setAddPhoto((com.zalnelin.navareport.model.PhotoIssueModel) variable);
        }
        else if (2 == variableId) {
            setAddPhotoOther((com.zalnelin.navareport.model.PhotoOtherInformationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddPhoto(@Nullable com.zalnelin.navareport.model.PhotoIssueModel AddPhoto) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mAddPhoto = AddPhoto;
    }

    public void setAddPhotoOther(@Nullable com.zalnelin.navareport.model.PhotoOtherInformationModel AddPhotoOther) {
        this.mAddPhotoOther = AddPhotoOther;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addPhoto
        flag 1 (0x2L): addPhotoOther
        flag 2 (0x4L): null
    flag mapping end*/
}
