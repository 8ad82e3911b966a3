/*
 * Declares the data-binding type for the add-photo item layout. It exposes the layout's ImageView
 * and two bindable model slots, a PhotoIssueModel and a PhotoOtherInformationModel, and leaves
 * their setters to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library bind with R.layout.view_item_add_photo. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.model.PhotoIssueModel;
import com.zalnelin.navareport.model.PhotoOtherInformationModel;

public abstract class ViewItemAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPhoto;

  /**
   * Written only by the subclass setters. The getters below return null until a setter has stored
   * a model.
   */
  @Bindable
  protected PhotoIssueModel mAddPhoto;

  @Bindable
  protected PhotoOtherInformationModel mAddPhotoOther;

  protected ViewItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPhoto = ivAddPhoto;
  }

  public abstract void setAddPhoto(@Nullable PhotoIssueModel addPhoto);

  @Nullable
  public PhotoIssueModel getAddPhoto() {
    return mAddPhoto;
  }

  public abstract void setAddPhotoOther(@Nullable PhotoOtherInformationModel addPhotoOther);

  @Nullable
  public PhotoOtherInformationModel getAddPhotoOther() {
    return mAddPhotoOther;
  }

  @NonNull
  public static ViewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers that have no component of their
    // own use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned binding's root view is detached and has no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_add_photo, null, false, component);
  }

  public static ViewItemAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout ID, and the cast assumes the view was
    // inflated from view_item_add_photo.
    return (ViewItemAddPhotoBinding)bind(component, view, R.layout.view_item_add_photo);
  }
}
