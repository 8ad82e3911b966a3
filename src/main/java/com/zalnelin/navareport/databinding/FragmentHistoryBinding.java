/*
 * Declares the typed binding for the history screen: public fields for the empty-state image and
 * text, the pagination progress bar, the list and the swipe-refresh container, plus the bindable
 * view model. A subclass supplies setVmHistory. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_history, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.HistoryListViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final ImageView imageEmpty;

  public final ProgressBar paginationProgressBar;

  public final RecyclerView rcHistory;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvEmpty;

  @Bindable
  protected HistoryListViewModel mVmHistory;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, ProgressBar paginationProgressBar, RecyclerView rcHistory,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.paginationProgressBar = paginationProgressBar;
    this.rcHistory = rcHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVmHistory(@Nullable HistoryListViewModel vmHistory);

  @Nullable
  public HistoryListViewModel getVmHistory() {
    return mVmHistory;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated layout must resolve to this binding type; the result is returned already typed.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_history; the cast relies on that layout
    // resolving to this class.
    return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
  }
}
