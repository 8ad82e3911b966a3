/*
 * Wraps the expandable-list group row, a LinearLayout holding an arrow ImageView and a title
 * TextView, so callers reach both views through fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by ID and builds
 * the immutable holder. bind can also be called directly on a row that was inflated elsewhere,
 * such as a reused convert view.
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
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ListGroupExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowExpandable;

  @NonNull
  public final TextView tvTitlegroupExpandable;

  private ListGroupExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowExpandable, @NonNull TextView tvTitlegroupExpandable) {
    this.rootView = rootView;
    this.ivArrowExpandable = ivArrowExpandable;
    this.tvTitlegroupExpandable = tvTitlegroupExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater apply the parent's layout
    // parameters without attaching. Attaching happens below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_group_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_arrow_expandable;
      ImageView ivArrowExpandable = rootView.findViewById(id);
      if (ivArrowExpandable == null) {
        break missingId;
      }

      id = R.id.tv_titlegroup_expandable;
      TextView tvTitlegroupExpandable = rootView.findViewById(id);
      if (tvTitlegroupExpandable == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException before a binding exists.
      return new ListGroupExpandableBinding((LinearLayout) rootView, ivArrowExpandable,
          tvTitlegroupExpandable);
    }
    // getResourceName returns the package:type/entry form, so a missing arrow view gives a message
    // ending in id/iv_arrow_expandable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
