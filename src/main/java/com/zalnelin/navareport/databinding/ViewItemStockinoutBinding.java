/*
 * Abstract data-binding base for the view_item_stockinout layout. It exposes ten TextViews as
 * public final fields, which a subclass fills through the protected constructor. The static
 * inflate and bind overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type on return.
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

public abstract class ViewItemStockinoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvStockIn;

  @NonNull
  public final TextView tvStockOut;

  @NonNull
  public final TextView tvStockOut2;

  @NonNull
  public final TextView tvStockOut4;

  @NonNull
  public final TextView tvStockOut7;

  @NonNull
  public final TextView tvValueItemNo;

  @NonNull
  public final TextView tvValueStockIn;

  @NonNull
  public final TextView tvValueStockOut;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass decides how many observable
   * fields it tracks.
   */
  protected ViewItemStockinoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName, TextView tvItemNo, TextView tvStockIn, TextView tvStockOut,
      TextView tvStockOut2, TextView tvStockOut4, TextView tvStockOut7, TextView tvValueItemNo,
      TextView tvValueStockIn, TextView tvValueStockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
    this.tvStockIn = tvStockIn;
    this.tvStockOut = tvStockOut;
    this.tvStockOut2 = tvStockOut2;
    this.tvStockOut4 = tvStockOut4;
    this.tvStockOut7 = tvStockOut7;
    this.tvValueItemNo = tvValueItemNo;
    this.tvValueStockIn = tvValueStockIn;
    this.tvValueStockOut = tvValueStockOut;
  }

  @NonNull
  public static ViewItemStockinoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStockinoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and bind; root and attachToRoot are
    // forwarded unchanged.
    return ViewDataBinding.<ViewItemStockinoutBinding>inflateInternal(inflater, R.layout.view_item_stockinout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStockinoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the null-parent, non-attaching call below, so the returned root has no container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStockinoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStockinoutBinding>inflateInternal(inflater, R.layout.view_item_stockinout, null, false, component);
  }

  public static ViewItemStockinoutBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, component) behave the same when no
    // component is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStockinoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must carry a binding for this layout.
    return (ViewItemStockinoutBinding)bind(component, view, R.layout.view_item_stockinout);
  }
}
