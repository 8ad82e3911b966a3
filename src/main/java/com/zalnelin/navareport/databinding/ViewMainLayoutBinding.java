/*
 * Gives typed access to the title text view, the Toolbar and the ViewStub of view_main_layout
 * under a LinearLayout root. inflate inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up the three ids in order and returns the binding or throws
 * naming the first one missing.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * This field keeps the ViewStub itself. Once the stub is inflated, Android swaps it out of its
   * parent for the inflated content, so the field no longer points into the live hierarchy.
   */
  @NonNull
  public final ViewStub viewContainer;

  private ViewMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tbTitle,
      @NonNull Toolbar tbToolbar, @NonNull ViewStub viewContainer) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.tbToolbar = tbToolbar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception after a break names the view that was not found.
    missingId: {
      id = R.id.tbTitle;
      AppCompatTextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ViewStub viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewMainLayoutBinding((LinearLayout) rootView, tbTitle, tbToolbar, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
