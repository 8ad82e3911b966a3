/*
 * Declares the data-binding type for a history list row. It exposes four TextViews for
 * achievement, date, location and title, plus one bindable HistoryModel slot whose setter a
 * subclass supplies. The static inflate and bind overloads all resolve R.layout.view_item_history
 * through ViewDataBinding, and the non-deprecated ones use DataBindingUtil's default component. A
 * caller inflates or binds the row and then sets the model so the subclass can fill the text
 * views.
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
import com.zalnelin.navareport.model.HistoryModel;

public abstract class ViewItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistoryAchievement;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryLocation;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Holds whatever the subclass setter last stored, so getHistory returns null until a model is
   * set.
   */
  @Bindable
  protected HistoryModel mHistory;

  protected ViewItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistoryAchievement, TextView tvHistoryDate, TextView tvHistoryLocation,
      TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoryAchievement = tvHistoryAchievement;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryLocation = tvHistoryLocation;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  /**
   * Implementations are expected to store the model and schedule the text views to refresh from
   * it.
   */
  public abstract void setHistory(@Nullable HistoryModel history);

  @Nullable
  public HistoryModel getHistory() {
    return mHistory;
  }

  @NonNull
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root right away. List rows usually pass false and
    // let the list attach them.
    return ViewDataBinding.<ViewItemHistoryBinding>inflateInternal(inflater, R.layout.view_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ViewItemHistoryBinding>inflateInternal(inflater, R.layout.view_item_history, null, false, component);
  }

  public static ViewItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_item_history.
    return (ViewItemHistoryBinding)bind(component, view, R.layout.view_item_history);
  }
}
