/*
 * Binds a SamplingModel to a row layout by copying its address, date and name into three text
 * views through SamplingBindingAdapterKt.tvSamplingTextbind. setSampling and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then pushes the model's strings to the views. The constructor maps the
 * layout's views into a five-slot array, gives four of them to the superclass and ends with
 * invalidateAll, so the first binding pass always runs.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

@SuppressWarnings("unchecked")
public class ViewItemSamplingBindingImpl extends ViewItemSamplingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 4 is found by its id. Slots 0 to 3 are the views whose tags the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSamplingToday, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0 (0x1L): sampling changed, bit 1 (0x2L): rebind everything
    private long mDirtyFlags = -1L;

    public ViewItemSamplingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 holds the root RelativeLayout, 1 to 3 the title, address and
        // date views, and 4 the view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemSamplingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields. With none tracked, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.tvSamplingAddress.setTag(null);
        this.tvSamplingDate.setTag(null);
        this.tvSamplingTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0 is dropped. Both bits lead to the same
                // full pass in executeBindings, so no update is lost.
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
        // 8 is the variable id of sampling
        if (8 == variableId) {
            setSampling((com.zalnelin.navareport.model.SamplingModel) variable);
        }
        else {
            // Any id other than 8 returns false, and the argument is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSampling(@Nullable com.zalnelin.navareport.model.SamplingModel Sampling) {
        this.mSampling = Sampling;
        synchronized(this) {
            // ORing keeps a pending full rebind (0x2) alongside the sampling bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The flags are copied and cleared together under the lock. A setSampling that arrives
            // while the views are being updated therefore sets a fresh bit and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvStringAddressGetAddress = null;
        com.zalnelin.navareport.model.SamplingModel sampling = mSampling;
        java.lang.String tvStringNameGetName = null;
        java.lang.String tvStringDateGetDate = null;

        // Example: after invalidateAll then setSampling the flags are 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, all three strings stay null and the adapter is still
                // called with null for each view.
                if (sampling != null) {
                    tvStringAddressGetAddress = sampling.getAddress();
                    tvStringNameGetName = sampling.getName();
                    tvStringDateGetDate = sampling.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called once per view. The date view gets getDate and the title view
            // gets getName.
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvSamplingAddress, tvStringAddressGetAddress);
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvSamplingDate, tvStringDateGetDate);
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvSamplingTitle, tvStringNameGetName);
        }
    }
}
