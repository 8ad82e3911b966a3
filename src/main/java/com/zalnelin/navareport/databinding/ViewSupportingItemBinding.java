/*
 * Gives typed access to the eight views of view_supporting_item: four icons, two linear layouts,
 * and the name and quantity texts. One of the layouts, lnListSupportingItem, is the layout's root,
 * as the matching implementation shows, so this binding keeps no separate root field. Instances
 * are made by inflating the layout through the inflate overloads or by wrapping an existing view
 * with bind. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated ones that name the layout.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public abstract class ViewSupportingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckSupportingItem;
    @NonNull
    public final ImageView ivCrossSupportingItem;
    @NonNull
    public final ImageView ivDeleteSupportingItem;
    @NonNull
    public final ImageView ivTimerProsesSupportingItem;
    @NonNull
    public final LinearLayout lnCrossAndChedSupportingItem;
    @NonNull
    public final LinearLayout lnListSupportingItem;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemQty;

    /**
     * Parameters come in alphabetical order of the field names, not in layout order. Views of the
     * same type can be swapped without a compile error, so callers must keep exactly this order;
     * passing the cross icon where the check icon goes would silently wire the wrong view.
     */
    protected ViewSupportingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheckSupportingItem
        , ImageView ivCrossSupportingItem
        , ImageView ivDeleteSupportingItem
        , ImageView ivTimerProsesSupportingItem
        , LinearLayout lnCrossAndChedSupportingItem
        , LinearLayout lnListSupportingItem
        , TextView tvItemName
        , TextView tvItemQty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckSupportingItem = ivCheckSupportingItem;
        this.ivCrossSupportingItem = ivCrossSupportingItem;
        this.ivDeleteSupportingItem = ivDeleteSupportingItem;
        this.ivTimerProsesSupportingItem = ivTimerProsesSupportingItem;
        this.lnCrossAndChedSupportingItem = lnCrossAndChedSupportingItem;
        this.lnListSupportingItem = lnListSupportingItem;
        this.tvItemName = tvItemName;
        this.tvItemQty = tvItemQty;
    }

    @NonNull
    public static ViewSupportingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSupportingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupportingItemBinding>inflateInternal(inflater, R.layout.view_supporting_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSupportingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSupportingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupportingItemBinding>inflateInternal(inflater, R.layout.view_supporting_item, null, false, component);
    }

    public static ViewSupportingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSupportingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a view_supporting_item tree.
        return (ViewSupportingItemBinding)bind(component, view, R.layout.view_supporting_item);
    }
}
