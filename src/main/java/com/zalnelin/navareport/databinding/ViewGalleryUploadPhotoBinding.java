/*
 * Binds the gallery upload photo cell: a RelativeLayout root holding an ImageView for the picture
 * and a ProgressBar. inflate builds the tree from R.layout.view_gallery_upload_photo and passes it
 * to bind. bind finds both children and throws with the missing view's resource name if either is
 * absent.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewGalleryUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGalleryUploadPhoto;

  @NonNull
  public final ProgressBar progressImage;

  private ViewGalleryUploadPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGalleryUploadPhoto, @NonNull ProgressBar progressImage) {
    this.rootView = rootView;
    this.ivGalleryUploadPhoto = ivGalleryUploadPhoto;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent below only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gallery_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryUploadPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The image view is checked first, so if both views are missing the exception names
    // ivGalleryUploadPhoto.
    missingId: {
      id = R.id.ivGalleryUploadPhoto;
      ImageView ivGalleryUploadPhoto = rootView.findViewById(id);
      if (ivGalleryUploadPhoto == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout or this cast fails.
      return new ViewGalleryUploadPhotoBinding((RelativeLayout) rootView, ivGalleryUploadPhoto,
          progressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
