/*
 * Holds typed references to the photo preview screen's views under a ConstraintLayout root.
 * inflate creates the layout and delegates to bind, which looks up the retake and save buttons,
 * the image, the progress bar, and the toolbar with its title, in a fixed order. The first view
 * not found ends the lookup with a NullPointerException naming that view's resource id, so a
 * binding object exists only with all six references set.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tbTitlePreview;

  @NonNull
  public final Toolbar tbToolbarPreview;

  private ActivityPreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetake,
      @NonNull Button btnSave, @NonNull ImageView ivPhoto, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tbTitlePreview, @NonNull Toolbar tbToolbarPreview) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
    this.tbTitlePreview = tbTitlePreview;
    this.tbToolbarPreview = tbToolbarPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added afterwards, so attachToParent true needs a
   * non-null parent. With false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the last id looked up, so after a break it names the missing view. A root that
   * is not a ConstraintLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetake;
      Button btnRetake = rootView.findViewById(id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbTitlePreview;
      AppCompatTextView tbTitlePreview = rootView.findViewById(id);
      if (tbTitlePreview == null) {
        break missingId;
      }

      id = R.id.tbToolbarPreview;
      Toolbar tbToolbarPreview = rootView.findViewById(id);
      if (tbToolbarPreview == null) {
        break missingId;
      }

      return new ActivityPreviewPhotoBinding((ConstraintLayout) rootView, btnRetake, btnSave,
          ivPhoto, progressBar, tbTitlePreview, tbToolbarPreview);
    }
    // The raw id is turned into its resource name so the exception message shows a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
