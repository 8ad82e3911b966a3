/*
 * Declares the typed binding for the sampling screen: public fields for the empty-state image and
 * text, the list and the swipe-refresh container, plus the bindable view model. A subclass
 * supplies setVmSampling. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_sampling, using DataBindingUtil's default
 * component when none is passed.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.SamplingListViewModel;

public abstract class FragmentSamplingBinding extends ViewDataBinding {
  public final ImageView imageEmpty;

  public final RecyclerView rcSampling;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvEmpty;

  @Bindable
  protected SamplingListViewModel mVmSampling;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentSamplingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, RecyclerView rcSampling, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.rcSampling = rcSampling;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVmSampling(@Nullable SamplingListViewModel vmSampling);

  @Nullable
  public SamplingListViewModel getVmSampling() {
    return mVmSampling;
  }

  @NonNull
  public static FragmentSamplingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated layout must resolve to this binding type; the result is returned already typed.
    return ViewDataBinding.<FragmentSamplingBinding>inflateInternal(inflater, R.layout.fragment_sampling, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSamplingBinding>inflateInternal(inflater, R.layout.fragment_sampling, null, false, bindingComponent);
  }

  public static FragmentSamplingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSamplingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_sampling; the cast relies on that layout
    // resolving to this class.
    return (FragmentSamplingBinding)bind(bindingComponent, view, R.layout.fragment_sampling);
  }
}
