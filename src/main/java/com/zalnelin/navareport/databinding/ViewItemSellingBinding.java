/*
 * Holds typed references to the views of the view_item_selling layout under a ConstraintLayout
 * root: a quantity EditText, two ImageViews and three TextViews. Both inflate overloads end in
 * bind, which looks up each view by id in a fixed order. bind either returns a complete binding or
 * throws naming the first id it did not find. Callers then use the public final fields directly;
 * nothing here changes the views.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewItemSellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQtyItemSelling;

  @NonNull
  public final ImageView ivMinItemSelling;

  @NonNull
  public final ImageView ivPlusItemSelling;

  @NonNull
  public final TextView tvHargaItemSelling;

  @NonNull
  public final TextView tvItemNameSelling;

  @NonNull
  public final TextView tvStock;

  /**
   * The constructor is private, so instances only come from bind, after every view has been found
   * non-null.
   */
  private ViewItemSellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etQtyItemSelling, @NonNull ImageView ivMinItemSelling,
      @NonNull ImageView ivPlusItemSelling, @NonNull TextView tvHargaItemSelling,
      @NonNull TextView tvItemNameSelling, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.etQtyItemSelling = etQtyItemSelling;
    this.ivMinItemSelling = ivMinItemSelling;
    this.ivPlusItemSelling = ivPlusItemSelling;
    this.tvHargaItemSelling = tvHargaItemSelling;
    this.tvItemNameSelling = tvItemNameSelling;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so bind always receives the layout's
    // own root, which is then added to the parent by hand. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSellingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the missing view's
    // id. For example, if only tvStock is absent, five lookups pass, the sixth breaks, and the
    // message names tvStock's resource.
    missingId: {
      id = R.id.etQtyItemSelling;
      EditText etQtyItemSelling = rootView.findViewById(id);
      if (etQtyItemSelling == null) {
        break missingId;
      }

      id = R.id.ivMinItemSelling;
      ImageView ivMinItemSelling = rootView.findViewById(id);
      if (ivMinItemSelling == null) {
        break missingId;
      }

      id = R.id.ivPlusItemSelling;
      ImageView ivPlusItemSelling = rootView.findViewById(id);
      if (ivPlusItemSelling == null) {
        break missingId;
      }

      id = R.id.tvHargaItemSelling;
      TextView tvHargaItemSelling = rootView.findViewById(id);
      if (tvHargaItemSelling == null) {
        break missingId;
      }

      id = R.id.tvItemNameSelling;
      TextView tvItemNameSelling = rootView.findViewById(id);
      if (tvItemNameSelling == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewItemSellingBinding((ConstraintLayout) rootView, etQtyItemSelling,
          ivMinItemSelling, ivPlusItemSelling, tvHargaItemSelling, tvItemNameSelling, tvStock);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
