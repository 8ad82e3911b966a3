/*
 * Declares the data-binding holder for one event row, made of a TextView for the title and a
 * bindable Event. The inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.event_view_item, using DataBindingUtil's default component unless the caller passes
 * one. A concrete subclass implements setEvent and decides how the Event reaches eventTitle; this
 * type only holds the view and the current Event.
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
import com.zalnelin.navareport.network.response.Event;

public abstract class EventViewItemBinding extends ViewDataBinding {
  /**
   * Null until setEvent is called; getEvent returns this field as it stands.
   */
  @Bindable
  protected Event mEvent;

  @NonNull
  public final TextView eventTitle;

  protected EventViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTitle = eventTitle;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so with true the inflated row is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventViewItemBinding>inflateInternal(inflater, R.layout.event_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventViewItemBinding>inflateInternal(inflater, R.layout.event_view_item, null, false, component);
  }

  public static EventViewItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from event_view_item, using the default component,
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EventViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (EventViewItemBinding)bind(component, view, R.layout.event_view_item);
  }
}
