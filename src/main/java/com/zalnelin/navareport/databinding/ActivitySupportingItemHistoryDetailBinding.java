/*
 * Binds the activity_supporting_item_history_detail layout, rooted at a ConstraintLayout, to five
 * EditText fields and five TextView fields. inflate builds the view tree, and bind resolves all
 * ten ids in the order the fields are declared. The binding is built only when all ten are found;
 * otherwise a NullPointerException names the first absent id. The fields are final, so one binding
 * always points at the same view objects.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivitySupportingItemHistoryDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five EditText fields are looked up before the five TextView fields, so when views of both
   * groups are missing the error names an EditText.
   */
  @NonNull
  public final EditText etItemName;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etReconcile;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final TextView tvLableItemName;

  @NonNull
  public final TextView tvLableQty;

  @NonNull
  public final TextView tvLableReconcile;

  @NonNull
  public final TextView tvLableRemarks;

  @NonNull
  public final TextView tvLableStatus;

  private ActivitySupportingItemHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etItemName, @NonNull EditText etQty, @NonNull EditText etReconcile,
      @NonNull EditText etRemarks, @NonNull EditText etStatus, @NonNull TextView tvLableItemName,
      @NonNull TextView tvLableQty, @NonNull TextView tvLableReconcile,
      @NonNull TextView tvLableRemarks, @NonNull TextView tvLableStatus) {
    this.rootView = rootView;
    this.etItemName = etItemName;
    this.etQty = etQty;
    this.etReconcile = etReconcile;
    this.etRemarks = etRemarks;
    this.etStatus = etStatus;
    this.tvLableItemName = tvLableItemName;
    this.tvLableQty = tvLableQty;
    this.tvLableReconcile = tvLableReconcile;
    this.tvLableRemarks = tvLableRemarks;
    this.tvLableStatus = tvLableStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportingItemHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no parent-derived layout parameters and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportingItemHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the layout root instead of the parent; when
    // attachToParent is true, addView attaches it and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_supporting_item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportingItemHistoryDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Every break leaves the block without reaching its return, so the code after the block runs
    // only for a missing view.
    missingId: {
      id = R.id.etItemName;
      // findViewById searches rootView and its descendants, and the result is cast to EditText, so
      // a non-EditText view with this id throws ClassCastException.
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = rootView.findViewById(id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.etReconcile;
      EditText etReconcile = rootView.findViewById(id);
      if (etReconcile == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = rootView.findViewById(id);
      if (etStatus == null) {
        break missingId;
      }

      // From here the lookups switch to the TextView fields; each still sets id first so that a
      // failure names this view.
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

      id = R.id.tvLableReconcile;
      TextView tvLableReconcile = rootView.findViewById(id);
      if (tvLableReconcile == null) {
        break missingId;
      }

      id = R.id.tvLableRemarks;
      TextView tvLableRemarks = rootView.findViewById(id);
      if (tvLableRemarks == null) {
        break missingId;
      }

      id = R.id.tvLableStatus;
      TextView tvLableStatus = rootView.findViewById(id);
      if (tvLableStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySupportingItemHistoryDetailBinding((ConstraintLayout) rootView, etItemName,
          etQty, etReconcile, etRemarks, etStatus, tvLableItemName, tvLableQty, tvLableReconcile,
          tvLableRemarks, tvLableStatus);
    }
    // Reached only by a break, so id is the first id with no view, e.g. R.id.etStatus when the
    // first four EditText lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, e.g. "com.zalnelin.navareport:id/etQty", so the missing view
    // can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
