/*
 * Binds the manual consumer dialog layout: a LinearLayout root with a submit button, an EditText
 * for the total, close, minus and plus ImageViews, and title and content TextViews. inflate builds
 * the tree from R.layout.view_dialog_manualconsumer and hands it to bind. bind looks up all seven
 * children in a fixed order and either returns a binding whose fields never change or throws on
 * the first view that is absent.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewDialogManualconsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitAddPhoto;

  @NonNull
  public final EditText etTotalConsumer;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivMinusQty;

  @NonNull
  public final ImageView ivPlusQty;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private ViewDialogManualconsumerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAddPhoto, @NonNull EditText etTotalConsumer,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivMinusQty,
      @NonNull ImageView ivPlusQty, @NonNull TextView tvContentDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnSubmitAddPhoto = btnSubmitAddPhoto;
    this.etTotalConsumer = etTotalConsumer;
    this.ivCloseDialog = ivCloseDialog;
    this.ivMinusQty = ivMinusQty;
    this.ivPlusQty = ivPlusQty;
    this.tvContentDialog = tvContentDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogManualconsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached, so
    // the caller must add it to a dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogManualconsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the separate addView below does the
    // attaching. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_manualconsumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogManualconsumerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in declaration order and id always holds the ID being tried. If both
    // ivMinusQty and ivPlusQty were missing, the exception would name only ivMinusQty, because the
    // break happens before ivPlusQty is searched.
    missingId: {
      id = R.id.btnSubmitAddPhoto;
      Button btnSubmitAddPhoto = rootView.findViewById(id);
      if (btnSubmitAddPhoto == null) {
        break missingId;
      }

      id = R.id.etTotalConsumer;
      EditText etTotalConsumer = rootView.findViewById(id);
      if (etTotalConsumer == null) {
        break missingId;
      }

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

      id = R.id.tvContentDialog;
      TextView tvContentDialog = rootView.findViewById(id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root view passed to
      // bind to be a LinearLayout.
      return new ViewDialogManualconsumerBinding((LinearLayout) rootView, btnSubmitAddPhoto,
          etTotalConsumer, ivCloseDialog, ivMinusQty, ivPlusQty, tvContentDialog, tvTitleDialog);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
