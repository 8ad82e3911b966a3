/*
 * Binds the camera control overlay, whose ConstraintLayout root holds capture and switch image
 * buttons. bind looks up each button by id and stores the root twice, as rootView and as
 * cameraUiContainer. The lookups are not checked for null, so an id absent from the given tree
 * leaves its field null instead of throwing.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraCaptureButton1;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageButton cameraSwitchButton1;

  @NonNull
  public final ConstraintLayout cameraUiContainer;

  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ImageButton cameraCaptureButton1,
      @NonNull ImageButton cameraSwitchButton, @NonNull ImageButton cameraSwitchButton1,
      @NonNull ConstraintLayout cameraUiContainer) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureButton1 = cameraCaptureButton1;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraSwitchButton1 = cameraSwitchButton1;
    this.cameraUiContainer = cameraUiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Both capture lookups use R.id.camera_capture_button, so cameraCaptureButton and
    // cameraCaptureButton1 get the same view instance. The two switch lookups below share
    // R.id.camera_switch_button in the same way.
    ImageButton cameraCaptureButton = rootView.findViewById(R.id.camera_capture_button);
    ImageButton cameraCaptureButton2 = rootView.findViewById(R.id.camera_capture_button);
    ImageButton cameraSwitchButton = rootView.findViewById(R.id.camera_switch_button);
    ImageButton cameraSwitchButton2 = rootView.findViewById(R.id.camera_switch_button);
    // The root itself serves as cameraUiContainer, so the layout's top element must be a
    // ConstraintLayout or the cast throws.
    ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

    return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
        cameraCaptureButton2, cameraSwitchButton, cameraSwitchButton2, cameraUiContainer);
  }
}
