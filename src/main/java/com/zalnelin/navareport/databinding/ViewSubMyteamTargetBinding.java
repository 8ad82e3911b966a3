/*
 * Gives typed access to the two text views of view_sub_myteam_target, kept in final fields that
 * the constructor sets once. Instances come from inflating the layout or from calling bind on a
 * view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated variants, which are the ones
 * that name the layout.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public abstract class ViewSubMyteamTargetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvActualTarget;
    @NonNull
    public final TextView tvNamatarget;

    protected ViewSubMyteamTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvActualTarget
        , TextView tvNamatarget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActualTarget = tvActualTarget;
        this.tvNamatarget = tvNamatarget;
    }

    @NonNull
    public static ViewSubMyteamTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubMyteamTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only lends its layout parameters
        // and the view is returned unattached.
        return ViewDataBinding.<ViewSubMyteamTargetBinding>inflateInternal(inflater, R.layout.view_sub_myteam_target, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSubMyteamTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubMyteamTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and must be added to a container by the
        // caller.
        return ViewDataBinding.<ViewSubMyteamTargetBinding>inflateInternal(inflater, R.layout.view_sub_myteam_target, null, false, component);
    }

    public static ViewSubMyteamTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSubMyteamTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_sub_myteam_target.
        return (ViewSubMyteamTargetBinding)bind(component, view, R.layout.view_sub_myteam_target);
    }
}
