/*
 * Declares the photo row binding: one ImageView and two bindable models, an issue photo and an
 * other-information photo, both shown in that same ImageView. Callers set the models through the
 * abstract setters; the implementation stores each one, marks it changed and schedules a rebind.
 * The getters return whatever was last stored. Static inflate and bind methods build the binding
 * from the view_item_photo layout and use DataBindingUtil's default component when none is given.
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

public abstract class ViewItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhotoIssue;
    /**
     * The setters store the model here before marking it changed. A getter called right after a
     * setter therefore sees the new value before the view is updated.
     */
    @Bindable
    protected PhotoIssueModel mPhoto;
    @Bindable
    protected PhotoOtherInformationModel mPhotoOther;

    protected ViewItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhotoIssue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoIssue = ivPhotoIssue;
    }
    /**
     * Null is allowed. On the next pass the issue-photo adapter then receives a null photo string.
     */
    public abstract void setPhoto(@Nullable PhotoIssueModel Photo);
    @Nullable
    public PhotoIssueModel getPhoto() {
        return mPhoto;
    }
    /**
     * This is independent of setPhoto. Each setter marks only its own model as changed, although
     * both end up on the same ImageView.
     */
    public abstract void setPhotoOther(@Nullable PhotoOtherInformationModel PhotoOther);
    @Nullable
    public PhotoOtherInformationModel getPhotoOther() {
        return mPhotoOther;
    }

    @NonNull
    public static ViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemPhotoBinding>inflateInternal(inflater, R.layout.view_item_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached.
        return ViewDataBinding.<ViewItemPhotoBinding>inflateInternal(inflater, R.layout.view_item_photo, null, false, component);
    }

    public static ViewItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the cast assumes it was
        // inflated from view_item_photo.
        return (ViewItemPhotoBinding)bind(component, view, R.layout.view_item_photo);
    }
}
