/*
 * Binds an Event's title and overview into the two text views of a list item. setEvent stores the
 * event and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the instance lock and pushes both strings
 * through EventBindingAdapterKt.bindText whenever either bit is set. No observable fields are
 * tracked, so the text changes only when a new event is set or the binding is invalidated.
 */
package com.zalnelin.navareport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.network.response.Event;

public class EventViewItemBindingImpl extends EventViewItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EventViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the title view handed to the
        // superclass, 2 the overview view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the current event, or null text, before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here because any bit within 0x3
                // rewrites both views.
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
        // Only variable id 3 is applied; any other id returns false so the caller can tell it was
        // ignored, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        // The field is written before the flag so the pass that the rebind request triggers reads
        // the new event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because this binding registers no observable fields, so every field
        // change is reported unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventTitleString = null;
        java.lang.String eventEventOverview = null;
        Event event = mEvent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event both strings stay null and bindText receives null for each
                // view.
                if (event != null) {
                    // read event.title
                    eventTitleString = event.getTitle();
                    // read event.overview
                    eventEventOverview = event.getOverview();
                }
        }
        // Example: after setEvent alone, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so both
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            EventBindingAdapterKt.bindText(this.eventTitle, eventTitleString);
            EventBindingAdapterKt.bindText(this.mboundView2, eventEventOverview);
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
