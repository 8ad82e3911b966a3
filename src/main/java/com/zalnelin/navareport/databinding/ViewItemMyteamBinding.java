/*
 * Holds typed references to a team row's recycler view and two text views, and creates them from
 * the view_item_myteam layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, and those call inflateInternal with the layout
 * id. The bind overloads do the same for a view that already exists. No bindable variables are
 * declared, so the class only carries the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelin.navareport.R;

public abstract class ViewItemMyteamBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rvMyTeamTarget;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvNameMyTeam;

    protected ViewItemMyteamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMyTeamTarget
        , TextView tvDate
        , TextView tvNameMyTeam
        ) {
        // _localFieldCount is passed unchanged to ViewDataBinding. The three views are stored in
        // final fields and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyTeamTarget = rvMyTeamTarget;
        this.tvDate = tvDate;
        this.tvNameMyTeam = tvNameMyTeam;
    }

    @NonNull
    public static ViewItemMyteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is attached to root. With false, root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemMyteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemMyteamBinding>inflateInternal(inflater, R.layout.view_item_myteam, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemMyteamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemMyteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row comes back detached, and the layout parameters in the XML are
        // not resolved against a parent.
        return ViewDataBinding.<ViewItemMyteamBinding>inflateInternal(inflater, R.layout.view_item_myteam, null, false, component);
    }

    public static ViewItemMyteamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMyteamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view. The cast then
        // assumes the view was inflated from view_item_myteam.
        return (ViewItemMyteamBinding)bind(component, view, R.layout.view_item_myteam);
    }
}
