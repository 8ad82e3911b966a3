/*
 * Resolves the eight named views of R.layout.activity_detail_supporting_item, a save Button, three
 * EditText inputs, a ProgressBar and three TextViews, and keeps them with the ConstraintLayout
 * root in final fields. inflate builds the tree and always ends in bind. bind checks each id in
 * turn and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityDetailSupportingItemBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast rather than found by id; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveSupportingItem;

  /**
   * Typed as EditText, so the view carrying this id must be an EditText or a subclass, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditText etItemName;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLableItemName;

  @NonNull
  public final TextView tvLableQty;

  @NonNull
  public final TextView tvLableRemarks;

  /**
   * Private, so bind is the only place instances come from, and every argument has already been
   * checked there.
   */
  private ActivityDetailSupportingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveSupportingItem, @NonNull EditText etItemName,
      @NonNull EditText etQty, @NonNull EditText etRemarks, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLableItemName, @NonNull TextView tvLableQty,
      @NonNull TextView tvLableRemarks) {
    this.rootView = rootView;
    this.btnSaveSupportingItem = btnSaveSupportingItem;
    this.etItemName = etItemName;
    this.etQty = etQty;
    this.etRemarks = etRemarks;
    this.progressBar = progressBar;
    this.tvLableItemName = tvLableItemName;
    this.tvLableQty = tvLableQty;
    this.tvLableRemarks = tvLableRemarks;
  }

  /**
   * The return type is narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams come from a container, so layout_ attributes on the root
   * element are ignored, and the result stays detached.
   */
  @NonNull
  public static ActivityDetailSupportingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSupportingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the LayoutParams, and attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.activity_detail_supporting_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight ids in a fixed order, searching rootView and its descendants. The first
   * lookup that returns null ends the search, so at most one missing view is reported.
   */
  @NonNull
  public static ActivityDetailSupportingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if btnSaveSupportingItem is found but etItemName is not, id holds
      // R.id.etItemName at the break, and the message names etItemName.
      id = R.id.btnSaveSupportingItem;
      Button btnSaveSupportingItem = rootView.findViewById(id);
      if (btnSaveSupportingItem == null) {
        break missingId;
      }

      id = R.id.etItemName;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = rootView.findViewById(id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLableItemName;
      TextView tvLableItemName = rootView.findViewById(id);
      if (tvLableItemName == null) {
        break missingId;
      }

      id = R.id.tvLableQty;
      TextView tvLableQty = rootView.findViewById(id);
      if (tvLableQty == null) {
        break missingId;
      }

      id = R.id.tvLableRemarks;
      TextView tvLableRemarks = rootView.findViewById(id);
      if (tvLableRemarks == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast then requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityDetailSupportingItemBinding((ConstraintLayout) rootView,
          btnSaveSupportingItem, etItemName, etQty, etRemarks, progressBar, tvLableItemName,
          tvLableQty, tvLableRemarks);
    }
    // Turns the id kept from the failed lookup into its package:id/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partial binding, so every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
