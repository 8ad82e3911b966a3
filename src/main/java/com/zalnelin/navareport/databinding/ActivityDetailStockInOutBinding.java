/*
 * Gives typed access to the twelve named views of R.layout.activity_detail_stock_in_out: one
 * Button, three EditText inputs, a ProgressBar and seven TextViews, plus the ConstraintLayout
 * root. Data flows one way. inflate builds the tree, bind resolves each id against it, and the
 * private constructor stores the results in final fields. Nothing here reads or writes the text of
 * the inputs; that is left to the code holding the binding.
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

public final class ActivityDetailStockInOutBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast and not copied; it is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveStockInOut;

  /**
   * Bound as EditText, so the view with this id must be an EditText or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException, because the generic findViewById result is
   * cast at the point of use.
   */
  @NonNull
  public final EditText etQtySisaStock;

  @NonNull
  public final EditText etQtyStockIn;

  @NonNull
  public final EditText etQtyStockOut;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemNoDetail;

  @NonNull
  public final TextView tvLabelSisaStock;

  @NonNull
  public final TextView tvLabelStockIn;

  @NonNull
  public final TextView tvLabelStockOut;

  @NonNull
  public final TextView tvNamaItemDetail;

  @NonNull
  public final TextView tvNotesDetailStockInOut;

  @NonNull
  public final TextView tvValueItemNoDetail;

  /**
   * Private, so instances come only from bind. Arguments are stored without checks, in the same
   * order as the lookups.
   */
  private ActivityDetailStockInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveStockInOut, @NonNull EditText etQtySisaStock,
      @NonNull EditText etQtyStockIn, @NonNull EditText etQtyStockOut,
      @NonNull ProgressBar progressBar, @NonNull TextView tvItemNoDetail,
      @NonNull TextView tvLabelSisaStock, @NonNull TextView tvLabelStockIn,
      @NonNull TextView tvLabelStockOut, @NonNull TextView tvNamaItemDetail,
      @NonNull TextView tvNotesDetailStockInOut, @NonNull TextView tvValueItemNoDetail) {
    this.rootView = rootView;
    this.btnSaveStockInOut = btnSaveStockInOut;
    this.etQtySisaStock = etQtySisaStock;
    this.etQtyStockIn = etQtyStockIn;
    this.etQtyStockOut = etQtyStockOut;
    this.progressBar = progressBar;
    this.tvItemNoDetail = tvItemNoDetail;
    this.tvLabelSisaStock = tvLabelSisaStock;
    this.tvLabelStockIn = tvLabelStockIn;
    this.tvLabelStockOut = tvLabelStockOut;
    this.tvNamaItemDetail = tvNamaItemDetail;
    this.tvNotesDetailStockInOut = tvNotesDetailStockInOut;
    this.tvValueItemNoDetail = tvValueItemNoDetail;
  }

  /**
   * Returns the root as a ConstraintLayout so callers need no cast to use layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container can supply LayoutParams, so layout_ attributes on the root
   * element are ignored, and nothing is attached.
   */
  @NonNull
  public static ActivityDetailStockInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailStockInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attachToRoot stays
    // false, and attaching is decided on the next line.
    View root = inflater.inflate(R.layout.activity_detail_stock_in_out, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means any id missing from the inflated layout fails right here.
    return bind(root);
  }

  /**
   * Checks the twelve ids in order and stops at the first that findViewById cannot find in
   * rootView or below it. Later ids are not tried, so only one missing view is reported per call.
   */
  @NonNull
  public static ActivityDetailStockInOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSaveStockInOut;
      Button btnSaveStockInOut = rootView.findViewById(id);
      if (btnSaveStockInOut == null) {
        break missingId;
      }

      id = R.id.etQtySisaStock;
      EditText etQtySisaStock = rootView.findViewById(id);
      if (etQtySisaStock == null) {
        break missingId;
      }

      id = R.id.etQtyStockIn;
      EditText etQtyStockIn = rootView.findViewById(id);
      if (etQtyStockIn == null) {
        break missingId;
      }

      id = R.id.etQtyStockOut;
      EditText etQtyStockOut = rootView.findViewById(id);
      if (etQtyStockOut == null) {
        break missingId;
      }

      // findViewById returns the first match it meets in the subtree, so if two views shared
      // R.id.progressBar only one of them would be bound here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemNoDetail;
      TextView tvItemNoDetail = rootView.findViewById(id);
      if (tvItemNoDetail == null) {
        break missingId;
      }

      id = R.id.tvLabelSisaStock;
      TextView tvLabelSisaStock = rootView.findViewById(id);
      if (tvLabelSisaStock == null) {
        break missingId;
      }

      id = R.id.tvLabelStockIn;
      TextView tvLabelStockIn = rootView.findViewById(id);
      if (tvLabelStockIn == null) {
        break missingId;
      }

      id = R.id.tvLabelStockOut;
      TextView tvLabelStockOut = rootView.findViewById(id);
      if (tvLabelStockOut == null) {
        break missingId;
      }

      id = R.id.tvNamaItemDetail;
      TextView tvNamaItemDetail = rootView.findViewById(id);
      if (tvNamaItemDetail == null) {
        break missingId;
      }

      id = R.id.tvNotesDetailStockInOut;
      TextView tvNotesDetailStockInOut = rootView.findViewById(id);
      if (tvNotesDetailStockInOut == null) {
        break missingId;
      }

      id = R.id.tvValueItemNoDetail;
      TextView tvValueItemNoDetail = rootView.findViewById(id);
      if (tvValueItemNoDetail == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The ConstraintLayout cast comes after them,
      // so a root of another type throws ClassCastException only once every child has been found.
      return new ActivityDetailStockInOutBinding((ConstraintLayout) rootView, btnSaveStockInOut,
          etQtySisaStock, etQtyStockIn, etQtyStockOut, progressBar, tvItemNoDetail,
          tvLabelSisaStock, tvLabelStockIn, tvLabelStockOut, tvNamaItemDetail,
          tvNotesDetailStockInOut, tvValueItemNoDetail);
    }
    // Converts the id kept from the failed step into its full package:id/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a returned binding never has
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
