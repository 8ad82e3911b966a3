/*
 * Concrete binding for activity_attendace_in. A static table maps view ids to slots, and the
 * constructor collects the views into those slots and passes them to the parent's fields. A long
 * of dirty bits records pending work: invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only clears the bits, because no view takes a value from the view model.
 * setVariable sends variable id 11 to setVmAttendaceIn.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class ActivityAttendaceInBindingImpl extends ActivityAttendaceInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cvAttendanceIn, 3);
        sViewsWithIds.put(R.id.tvAllAttendance, 4);
        sViewsWithIds.put(R.id.tvToday, 5);
        sViewsWithIds.put(R.id.tvCheckInValue, 6);
        sViewsWithIds.put(R.id.tvChecOutValue, 7);
        sViewsWithIds.put(R.id.tvNotesValue, 8);
        sViewsWithIds.put(R.id.btnEditNotes, 9);
        sViewsWithIds.put(R.id.btnCheckIn, 10);
        sViewsWithIds.put(R.id.btnCheckOut, 11);
        sViewsWithIds.put(R.id.btnAbsent, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttendaceInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAttendaceInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the slot numbers in sViewsWithIds. For example, btnAbsent
        // is slot 12 but comes first, because the parent constructor takes its views in
        // alphabetical order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.applandeo.materialcalendarview.CalendarView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root so that a later lookup of
        // the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the all-invalid bit in the flag map, is set here; setVmAttendaceIn
                // never sets 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, which holds until executeBindings clears them
            // all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setVmAttendaceIn((com.zalnelin.navareport.viewmodel.AttedanceInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmAttendaceIn(@Nullable com.zalnelin.navareport.viewmodel.AttedanceInViewModel VmAttendaceIn) {
        // Stores the model without marking it dirty or requesting a rebind; executeBindings writes
        // nothing to the views from it.
        this.mVmAttendaceIn = VmAttendaceIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmAttendaceIn
        flag 1 (0x2L): null
    flag mapping end*/
}
