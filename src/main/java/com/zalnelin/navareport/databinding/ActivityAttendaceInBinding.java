/*
 * Typed handle to the views of the activity_attendace_in layout. Its final fields hold the
 * layout's buttons, calendar, progress bar, toolbar, collapsing toolbar and text views, and a
 * @Bindable field holds the attendance view model. The concrete subclass fills the fields through
 * the protected constructor and implements setVmAttendaceIn. The static inflate and bind methods
 * create the binding through ViewDataBinding for the activity_attendace_in layout id and cast the
 * result to this type.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.AttedanceInViewModel;

public abstract class ActivityAttendaceInBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAbsent;
    @NonNull
    public final MaterialButton btnCheckIn;
    @NonNull
    public final MaterialButton btnCheckOut;
    @NonNull
    public final MaterialButton btnEditNotes;
    @NonNull
    public final CalendarView cvAttendanceIn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvAllAttendance;
    @NonNull
    public final TextView tvChecOutValue;
    @NonNull
    public final TextView tvCheckInValue;
    @NonNull
    public final TextView tvNotesValue;
    @NonNull
    public final TextView tvToday;
    /**
     * Null until setVmAttendaceIn stores a model; getVmAttendaceIn returns it as is.
     */
    @Bindable
    protected AttedanceInViewModel mVmAttendaceIn;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. Each view
     * argument is stored unchanged in its final field, so the subclass must pass the views in
     * exactly this order, which is alphabetical by field name.
     */
    protected ActivityAttendaceInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAbsent
        , MaterialButton btnCheckIn
        , MaterialButton btnCheckOut
        , MaterialButton btnEditNotes
        , CalendarView cvAttendanceIn
        , ProgressBar progressBar
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        , TextView tvAllAttendance
        , TextView tvChecOutValue
        , TextView tvCheckInValue
        , TextView tvNotesValue
        , TextView tvToday
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbsent = btnAbsent;
        this.btnCheckIn = btnCheckIn;
        this.btnCheckOut = btnCheckOut;
        this.btnEditNotes = btnEditNotes;
        this.cvAttendanceIn = cvAttendanceIn;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvAllAttendance = tvAllAttendance;
        this.tvChecOutValue = tvChecOutValue;
        this.tvCheckInValue = tvCheckInValue;
        this.tvNotesValue = tvNotesValue;
        this.tvToday = tvToday;
    }

    /**
     * The subclass decides whether storing the model also marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setVmAttendaceIn(@Nullable AttedanceInViewModel vmAttendaceIn);
    @Nullable
    public AttedanceInViewModel getVmAttendaceIn() {
        return mVmAttendaceIn;
    }

    @NonNull
    public static ActivityAttendaceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendaceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_attendace_in and binds it; the type argument only
        // casts the binding it returns.
        return ViewDataBinding.<ActivityAttendaceInBinding>inflateInternal(inflater, R.layout.activity_attendace_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAttendaceInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendaceInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttendaceInBinding>inflateInternal(inflater, R.layout.activity_attendace_in, null, false, component);
    }

    public static ActivityAttendaceInBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_attendace_in, or the cast in the
        // two-argument overload does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendaceInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttendaceInBinding)bind(component, view, R.layout.activity_attendace_in);
    }
}
