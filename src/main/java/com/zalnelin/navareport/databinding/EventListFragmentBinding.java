/*
 * Declares the data-binding holder for the event list fragment layout, made of a RecyclerView
 * field and a bindable EventListViewModel. Instances come from the inflate and bind factories.
 * These delegate to ViewDataBinding with R.layout.event_list_fragment and a binding component,
 * which is the default one unless the caller passes its own. The concrete subclass supplies
 * setViewModel and the rebinding logic, so this type only stores the view reference and exposes
 * the model.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.EventListViewModel;

public abstract class EventListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventRycler;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected EventListViewModel mViewModel;

  protected EventListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eventRycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRycler = eventRycler;
  }

  public abstract void setViewModel(@Nullable EventListViewModel viewModel);

  @Nullable
  public EventListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default component, so every inflate
    // path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged, so with true and a non-null root the inflated layout
    // is added to that root.
    return ViewDataBinding.<EventListFragmentBinding>inflateInternal(inflater, R.layout.event_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventListFragmentBinding>inflateInternal(inflater, R.layout.event_list_fragment, null, false, component);
  }

  public static EventListFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EventListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (EventListFragmentBinding)bind(component, view, R.layout.event_list_fragment);
  }
}
