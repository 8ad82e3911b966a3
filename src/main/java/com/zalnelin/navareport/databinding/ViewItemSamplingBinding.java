/*
 * Declares the sampling row binding: four text views for title, address, date and today, plus one
 * bindable SamplingModel. setSampling is abstract. getSampling returns the stored model, which is
 * null until one is set. The static inflate and bind methods build the binding from the
 * view_item_sampling layout, and the overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.model.SamplingModel;

public abstract class ViewItemSamplingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSamplingAddress;
    @NonNull
    public final TextView tvSamplingDate;
    @NonNull
    public final TextView tvSamplingTitle;
    @NonNull
    public final TextView tvSamplingToday;
    /**
     * The field is protected so a subclass can assign it directly, and it stays null until a model
     * is set.
     */
    @Bindable
    protected SamplingModel mSampling;

    protected ViewItemSamplingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSamplingAddress
        , TextView tvSamplingDate
        , TextView tvSamplingTitle
        , TextView tvSamplingToday
        ) {
        // The four text views arrive in a fixed order (address, date, title, today), and a
        // subclass must pass its mapped views in that same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSamplingAddress = tvSamplingAddress;
        this.tvSamplingDate = tvSamplingDate;
        this.tvSamplingTitle = tvSamplingTitle;
        this.tvSamplingToday = tvSamplingToday;
    }
    /**
     * The null annotation allows clearing the model. What the views show then is up to the
     * implementing class.
     */
    public abstract void setSampling(@Nullable SamplingModel Sampling);
    @Nullable
    public SamplingModel getSampling() {
        return mSampling;
    }

    @NonNull
    public static ViewItemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives the layout id and returns the binding built for that layout,
        // typed as this class.
        return ViewDataBinding.<ViewItemSamplingBinding>inflateInternal(inflater, R.layout.view_item_sampling, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemSamplingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached.
        return ViewDataBinding.<ViewItemSamplingBinding>inflateInternal(inflater, R.layout.view_item_sampling, null, false, component);
    }

    public static ViewItemSamplingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSamplingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_item_sampling. The layout id tells the
        // library which binding class to create.
        return (ViewItemSamplingBinding)bind(component, view, R.layout.view_item_sampling);
    }
}
