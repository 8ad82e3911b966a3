/*
 * Binds the dialog for adding a supporting item: an AutoCompleteTextView, a quantity EditText with
 * two ImageViews (ivMinusQty and ivPlusQty), an add Button, a close ImageView and a ProgressBar,
 * all under a LinearLayout root. inflate builds view_dialog_addsupportingitem and delegates to
 * bind. bind resolves the seven children in order and throws on the first one that is absent. The
 * holder stores only view references; stepping the quantity, showing progress and closing are
 * wired by the code that uses these fields.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewDialogAddsupportingitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTvSupportingItem;

  @NonNull
  public final Button btnAddItem;

  /**
   * etQty is an EditText, so the caller has to parse any numeric quantity from its text, and that
   * text may be empty.
   */
  @NonNull
  public final EditText etQty;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivMinusQty;

  @NonNull
  public final ImageView ivPlusQty;

  @NonNull
  public final ProgressBar pbItemSearch;

  private ViewDialogAddsupportingitemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTvSupportingItem, @NonNull Button btnAddItem,
      @NonNull EditText etQty, @NonNull ImageView ivCloseDialog, @NonNull ImageView ivMinusQty,
      @NonNull ImageView ivPlusQty, @NonNull ProgressBar pbItemSearch) {
    this.rootView = rootView;
    this.autoCompleteTvSupportingItem = autoCompleteTvSupportingItem;
    this.btnAddItem = btnAddItem;
    this.etQty = etQty;
    this.ivCloseDialog = ivCloseDialog;
    this.ivMinusQty = ivMinusQty;
    this.ivPlusQty = ivPlusQty;
    this.pbItemSearch = pbItemSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogAddsupportingitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogAddsupportingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout parameters apply without attaching the view. The view
    // is attached below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_addsupportingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogAddsupportingitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.autoCompleteTvSupportingItem;
      AutoCompleteTextView autoCompleteTvSupportingItem = rootView.findViewById(id);
      if (autoCompleteTvSupportingItem == null) {
        break missingId;
      }

      id = R.id.btnAddItem;
      Button btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = rootView.findViewById(id);
      if (etQty == null) {
        break missingId;
      }

      // ivCloseDialog uses an ID constant that other dialog layouts also use. findViewById
      // searches only within this root, so each binding still gets its own close view.
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivMinusQty;
      ImageView ivMinusQty = rootView.findViewById(id);
      if (ivMinusQty == null) {
        break missingId;
      }

      id = R.id.ivPlusQty;
      ImageView ivPlusQty = rootView.findViewById(id);
      if (ivPlusQty == null) {
        break missingId;
      }

      id = R.id.pbItemSearch;
      ProgressBar pbItemSearch = rootView.findViewById(id);
      if (pbItemSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; if the layout's top element were another type, this
      // would throw ClassCastException after all seven lookups had succeeded.
      return new ViewDialogAddsupportingitemBinding((LinearLayout) rootView,
          autoCompleteTvSupportingItem, btnAddItem, etQty, ivCloseDialog, ivMinusQty, ivPlusQty,
          pbItemSearch);
    }
    // With both ivMinusQty and pbItemSearch absent, the first four lookups succeed, id then holds
    // R.id.ivMinusQty, and the message names ivMinusQty only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
