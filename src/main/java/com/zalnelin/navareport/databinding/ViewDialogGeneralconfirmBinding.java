/*
 * Wraps the general confirmation dialog layout, whose LinearLayout root holds a negative button, a
 * positive button and a ViewStub, so callers reach these views through final fields. Each inflate
 * overload builds the tree from R.layout.view_dialog_generalconfirm and passes it to bind. bind
 * finds each child by ID and throws on the first one it cannot find. The binding only holds view
 * references.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewDialogGeneralconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeneralDialogNegBtn;

  @NonNull
  public final Button btnGeneralDialogPosBtn;

  @NonNull
  public final ViewStub viewStubGeneralDialog;

  private ViewDialogGeneralconfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGeneralDialogNegBtn, @NonNull Button btnGeneralDialogPosBtn,
      @NonNull ViewStub viewStubGeneralDialog) {
    this.rootView = rootView;
    this.btnGeneralDialogNegBtn = btnGeneralDialogNegBtn;
    this.btnGeneralDialogPosBtn = btnGeneralDialogPosBtn;
    this.viewStubGeneralDialog = viewStubGeneralDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGeneralconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGeneralconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_generalconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGeneralconfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id naming the first view
    // not found. If the positive button is missing, id is R.id.btnGeneralDialogPosBtn and the stub
    // is never searched.
    missingId: {
      id = R.id.btnGeneralDialogNegBtn;
      Button btnGeneralDialogNegBtn = rootView.findViewById(id);
      if (btnGeneralDialogNegBtn == null) {
        break missingId;
      }

      id = R.id.btnGeneralDialogPosBtn;
      Button btnGeneralDialogPosBtn = rootView.findViewById(id);
      if (btnGeneralDialogPosBtn == null) {
        break missingId;
      }

      id = R.id.viewStubGeneralDialog;
      ViewStub viewStubGeneralDialog = rootView.findViewById(id);
      if (viewStubGeneralDialog == null) {
        break missingId;
      }

      // The cast expects the layout's LinearLayout root, so passing another view type throws
      // ClassCastException.
      return new ViewDialogGeneralconfirmBinding((LinearLayout) rootView, btnGeneralDialogNegBtn,
          btnGeneralDialogPosBtn, viewStubGeneralDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
