/*
 * Gives typed access to the three text views of view_supporting_item_history: item name, quantity
 * and reconcile. The constructor stores them once in final fields. Instances come from the inflate
 * overloads or from bind on an already inflated view. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated variants that name the
 * layout.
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

public abstract class ViewSupportingItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemQty;
    @NonNull
    public final TextView tvReconcile;

    /**
     * Unlike the supporting-item binding, the three views arrive in layout order (name, quantity,
     * reconcile), which the implementation passes as slots 1, 2 and 3.
     */
    protected ViewSupportingItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItemName
        , TextView tvItemQty
        , TextView tvReconcile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvItemQty = tvItemQty;
        this.tvReconcile = tvReconcile;
    }

    @NonNull
    public static ViewSupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupportingItemHistoryBinding>inflateInternal(inflater, R.layout.view_supporting_item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached until the caller adds it somewhere.
        return ViewDataBinding.<ViewSupportingItemHistoryBinding>inflateInternal(inflater, R.layout.view_supporting_item_history, null, false, component);
    }

    public static ViewSupportingItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSupportingItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a view_supporting_item_history tree.
        return (ViewSupportingItemHistoryBinding)bind(component, view, R.layout.view_supporting_item_history);
    }
}
