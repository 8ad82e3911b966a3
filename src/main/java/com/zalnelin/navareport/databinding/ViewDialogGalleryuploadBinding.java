/*
 * Binds the photo-upload dialog, the largest holder here: two EditTexts, a Spinner, a submit
 * Button, a close ImageView, ivPhotoChosed, ivTakePhoto and ivTakeGallery, and the LinearLayout
 * grouping those two, all under a LinearLayout root. inflate builds view_dialog_galleryupload and
 * calls bind. bind resolves the nine children one by one and throws on the first that is absent.
 * ivCloseDialog, ivTakeGallery, ivTakePhoto and lnTakePhotoAndGallery reuse the IDs of the
 * photo-source dialog binding, so code written against either holder finds views of the same types
 * under the same names.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewDialogGalleryuploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitAddPhoto;

  @NonNull
  public final EditText etDescPhoto;

  @NonNull
  public final EditText etJudulPhoto;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * ivPhotoChosed is a separate ImageView from ivTakePhoto and ivTakeGallery. bind sets no image
   * on it, so it shows whatever the layout defines until a caller changes it.
   */
  @NonNull
  public final ImageView ivPhotoChosed;

  @NonNull
  public final ImageView ivTakeGallery;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout lnTakePhotoAndGallery;

  /**
   * bind only locates the Spinner; it sets no adapter or selection.
   */
  @NonNull
  public final Spinner spnType;

  private ViewDialogGalleryuploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAddPhoto, @NonNull EditText etDescPhoto,
      @NonNull EditText etJudulPhoto, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivPhotoChosed, @NonNull ImageView ivTakeGallery,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout lnTakePhotoAndGallery,
      @NonNull Spinner spnType) {
    this.rootView = rootView;
    this.btnSubmitAddPhoto = btnSubmitAddPhoto;
    this.etDescPhoto = etDescPhoto;
    this.etJudulPhoto = etJudulPhoto;
    this.ivCloseDialog = ivCloseDialog;
    this.ivPhotoChosed = ivPhotoChosed;
    this.ivTakeGallery = ivTakeGallery;
    this.ivTakePhoto = ivTakePhoto;
    this.lnTakePhotoAndGallery = lnTakePhotoAndGallery;
    this.spnType = spnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGalleryuploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGalleryuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation without receiving the view.
    // attachToParent alone triggers addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_dialog_galleryupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGalleryuploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The nine lookups run in field order starting here. For example, a layout missing both
      // etJudulPhoto and spnType throws with etJudulPhoto in the message, after two successful
      // lookups.
      id = R.id.btnSubmitAddPhoto;
      Button btnSubmitAddPhoto = rootView.findViewById(id);
      if (btnSubmitAddPhoto == null) {
        break missingId;
      }

      id = R.id.etDescPhoto;
      EditText etDescPhoto = rootView.findViewById(id);
      if (etDescPhoto == null) {
        break missingId;
      }

      id = R.id.etJudulPhoto;
      EditText etJudulPhoto = rootView.findViewById(id);
      if (etJudulPhoto == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivPhotoChosed;
      ImageView ivPhotoChosed = rootView.findViewById(id);
      if (ivPhotoChosed == null) {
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

      id = R.id.lnTakePhotoAndGallery;
      LinearLayout lnTakePhotoAndGallery = rootView.findViewById(id);
      if (lnTakePhotoAndGallery == null) {
        break missingId;
      }

      id = R.id.spnType;
      Spinner spnType = rootView.findViewById(id);
      if (spnType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass, so a wrongly typed root
      // surfaces as ClassCastException rather than the missing-view error.
      return new ViewDialogGalleryuploadBinding((LinearLayout) rootView, btnSubmitAddPhoto,
          etDescPhoto, etJudulPhoto, ivCloseDialog, ivPhotoChosed, ivTakeGallery, ivTakePhoto,
          lnTakePhotoAndGallery, spnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
