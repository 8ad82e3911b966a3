/*
 * Gives typed access to the three views of the view_sub_item_teamtarget layout: a progress bar and
 * two text views. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated view with bind. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * variant that names the layout. The views are handed over once in the constructor and kept in
 * final fields, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public abstract class ViewSubItemTeamtargetBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbSubTeamTarget;
    @NonNull
    public final TextView tvNamaSubTeamTarget;
    @NonNull
    public final TextView tvValueSubTeamTarget;

    protected ViewSubItemTeamtargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbSubTeamTarget
        , TextView tvNamaSubTeamTarget
        , TextView tvValueSubTeamTarget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbSubTeamTarget = pbSubTeamTarget;
        this.tvNamaSubTeamTarget = tvNamaSubTeamTarget;
        this.tvValueSubTeamTarget = tvValueSubTeamTarget;
    }

    @NonNull
    public static ViewSubItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller adds the view itself.
        return ViewDataBinding.<ViewSubItemTeamtargetBinding>inflateInternal(inflater, R.layout.view_sub_item_teamtarget, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSubItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached until the caller adds it to a container.
        return ViewDataBinding.<ViewSubItemTeamtargetBinding>inflateInternal(inflater, R.layout.view_sub_item_teamtarget, null, false, component);
    }

    public static ViewSubItemTeamtargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSubItemTeamtargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a view_sub_item_teamtarget tree.
        return (ViewSubItemTeamtargetBinding)bind(component, view, R.layout.view_sub_item_teamtarget);
    }
}
