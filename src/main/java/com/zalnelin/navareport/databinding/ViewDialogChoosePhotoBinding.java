/*
 * Binds the photo-source dialog: a close ImageView, two more ImageViews (ivTakePhoto and
 * ivTakeGallery) and the LinearLayout that groups them, all inside a LinearLayout root. inflate
 * creates view_dialog_choose_photo and passes the root to bind. bind fetches the four children in
 * order and builds the holder, or throws a NullPointerException naming the first absent ID.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewDialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivTakeGallery;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * This group is exposed along with its children, so callers can show or hide the whole group at
   * once or reach each ImageView on its own.
   */
  @NonNull
  public final LinearLayout lnTakePhotoAndGallery;

  private ViewDialogChoosePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivTakeGallery,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout lnTakePhotoAndGallery) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivTakeGallery = ivTakeGallery;
    this.ivTakePhoto = ivTakePhoto;
    this.lnTakePhotoAndGallery = lnTakePhotoAndGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. Attaching is a separate addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivTakeGallery;
      ImageView ivTakeGallery = rootView.findViewById(id);
      if (ivTakeGallery == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      // findViewById checks the view itself before its descendants, so this lookup would return
      // the root if the root carried this ID.
      id = R.id.lnTakePhotoAndGallery;
      LinearLayout lnTakePhotoAndGallery = rootView.findViewById(id);
      if (lnTakePhotoAndGallery == null) {
        break missingId;
      }

      // The found views go straight to the private constructor, which stores the references; the
      // binding and the caller share the same live views.
      return new ViewDialogChoosePhotoBinding((LinearLayout) rootView, ivCloseDialog, ivTakeGallery,
          ivTakePhoto, lnTakePhotoAndGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
