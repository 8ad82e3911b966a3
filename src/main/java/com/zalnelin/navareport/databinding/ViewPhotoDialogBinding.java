/*
 * Holds typed references for view_photo_dialog under a RelativeLayout root: a close ImageView, a
 * PhotoView for the picture, two LinearLayouts, two TextViews and a ProgressBar. Both inflate
 * overloads end in bind, which checks seven ids in order. It returns the complete binding or
 * throws a NullPointerException naming the first id missing. Nothing here loads an image or sets
 * text; callers drive the views through the public fields.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnelin.navareport.R;

public final class ViewPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * PhotoView comes from the chrisbanes photoview library. Because the lookup assigns straight to
   * this type, the view at ivPrevPhoto must be a PhotoView or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final PhotoView ivPrevPhoto;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView ppDesc;

  @NonNull
  public final TextView ppTitle;

  @NonNull
  public final ProgressBar progressImagedialog;

  /**
   * The constructor is private, so an instance exists only after bind has found all seven views.
   */
  private ViewPhotoDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseDialog,
      @NonNull PhotoView ivPrevPhoto, @NonNull LinearLayout llDesc, @NonNull LinearLayout llParent,
      @NonNull TextView ppDesc, @NonNull TextView ppTitle,
      @NonNull ProgressBar progressImagedialog) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivPrevPhoto = ivPrevPhoto;
    this.llDesc = llDesc;
    this.llParent = llParent;
    this.ppDesc = ppDesc;
    this.ppTitle = ppTitle;
    this.progressImagedialog = progressImagedialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's root. The root is then added
    // to the parent only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break keeps the failing id. For example, if llParent
    // is absent, three lookups pass, the fourth breaks and the message names llParent.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivPrevPhoto;
      PhotoView ivPrevPhoto = rootView.findViewById(id);
      if (ivPrevPhoto == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ppDesc;
      TextView ppDesc = rootView.findViewById(id);
      if (ppDesc == null) {
        break missingId;
      }

      id = R.id.ppTitle;
      TextView ppTitle = rootView.findViewById(id);
      if (ppTitle == null) {
        break missingId;
      }

      id = R.id.progressImagedialog;
      ProgressBar progressImagedialog = rootView.findViewById(id);
      if (progressImagedialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new ViewPhotoDialogBinding((RelativeLayout) rootView, ivCloseDialog, ivPrevPhoto,
          llDesc, llParent, ppDesc, ppTitle, progressImagedialog);
    }
    // This line is reached only after a break. getResourceName turns the stored id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
