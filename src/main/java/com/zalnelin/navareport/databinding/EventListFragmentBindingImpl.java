/*
 * Keeps the RecyclerView in step with the view model's events LiveData through a bitmask of dirty
 * flags. Setting the model, or a change in the observed LiveData, sets a bit and requests a
 * rebind. executeBindings later clears the mask, reads viewModel.getEvents() again, re-registers
 * the LiveData in observer slot 0 and passes the current list to
 * EventBindingAdapterKt.bindRecyclerView. mDirtyFlags is only touched inside synchronized(this),
 * so a setter and the rebind step on different threads do not overwrite each other's bits.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventListFragmentBindingImpl extends EventListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the views into an array of 2 slots: index 0 holds the
        // ConstraintLayout root and index 1 the RecyclerView, which is how the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable slot, used for the events LiveData at
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.eventRycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the initial dirty bit, so the first executeBindings runs the adapter
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4 alone; the 0x7 test
                // in executeBindings still counts it as dirty, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; executeBindings resets the mask to 0 once it
            // has copied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (10 == variableId) {
            setViewModel((com.zalnelin.navareport.viewmodel.EventListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnelin.navareport.viewmodel.EventListViewModel ViewModel) {
        // The model is stored before bit 0x2 is set and a rebind is requested, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the events LiveData registered in executeBindings; any other id
                // reports no change.
                return onChangeViewModelEvents((androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.network.response.Event>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.network.response.Event>> ViewModelEvents, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks bit 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes that arrive during
            // binding set fresh bits and cause another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnelin.navareport.viewmodel.EventListViewModel viewModel = mViewModel;
        java.util.List<com.zalnelin.navareport.network.response.Event> viewModelEventsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalnelin.navareport.network.response.Event>> viewModelEvents = null;

        // Every bit leads to the same work: a mask of 0x1 from a LiveData update and a mask of 0x2
        // from a new model both give a nonzero result with 0x7, so the events are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.getEvents();
                }
                // Called even when viewModelEvents is null, so a null model drops the observer on
                // the previous LiveData instead of leaving it registered.
                updateLiveDataRegistration(0, viewModelEvents);


                if (viewModelEvents != null) {
                    // read viewModel.events.getValue()
                    viewModelEventsGetValue = viewModelEvents.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null LiveData or a LiveData with no value all reach the adapter as a
            // null list.
            EventBindingAdapterKt.bindRecyclerView(this.eventRycler, viewModelEventsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.events
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
