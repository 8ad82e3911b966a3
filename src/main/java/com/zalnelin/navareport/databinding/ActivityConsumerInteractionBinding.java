/*
 * Wraps the view tree of R.layout.activity_consumer_interaction in an object that holds a typed
 * reference to each of its eleven named child views plus the root. Callers get an instance from
 * inflate, which builds the tree and hands it on, or from bind, which takes a tree that already
 * exists. Both paths end in bind, which looks up every child by id and fails at the first one that
 * is absent. The private constructor sets each field once and never changes it, so a binding only
 * ever refers to views of the tree given to bind.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalnelin.navareport.R;

public final class ActivityConsumerInteractionBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast rather than looked up, so it has no id check; getRoot
   * is its only reader here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final MaterialButton btnNewConsumer;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivUploadConsumer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lnNotFoundItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvConsumerInteraction;

  @NonNull
  public final RecyclerView rvManual;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind. The constructor checks nothing
   * and relies on bind having found every view first.
   */
  private ActivityConsumerInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull MaterialButton btnNewConsumer,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivUploadConsumer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout lnNotFoundItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvConsumerInteraction, @NonNull RecyclerView rvManual,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btnNewConsumer = btnNewConsumer;
    this.ivBackButton = ivBackButton;
    this.ivUploadConsumer = ivUploadConsumer;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lnNotFoundItem = lnNotFoundItem;
    this.progressBar = progressBar;
    this.rvConsumerInteraction = rvConsumerInteraction;
    this.rvManual = rvManual;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams, so layout_
   * attributes on the layout's root element are dropped, and the result is attached to nothing.
   */
  @NonNull
  public static ActivityConsumerInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit parent
    // while leaving the view detached; it is attached on the next line only if asked.
    View root = inflater.inflate(R.layout.activity_consumer_interaction, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths pass through bind, so a layout that lacks a required id fails here at
    // creation rather than later when the view is used.
    return bind(root);
  }

  /**
   * Uses findViewById, which searches rootView and its descendants, to resolve each id in the
   * fixed order below. The first id not found ends the search, and rootView must be a
   * ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityConsumerInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is set before each lookup. If barLayout is found but btnNewConsumer is not, id
      // still holds R.id.btnNewConsumer at the break, and the error names that view.
      id = R.id.barLayout;
      AppBarLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btnNewConsumer;
      MaterialButton btnNewConsumer = rootView.findViewById(id);
      if (btnNewConsumer == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivUploadConsumer;
      ImageView ivUploadConsumer = rootView.findViewById(id);
      if (ivUploadConsumer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lnNotFoundItem;
      LinearLayout lnNotFoundItem = rootView.findViewById(id);
      if (lnNotFoundItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvConsumerInteraction;
      RecyclerView rvConsumerInteraction = rootView.findViewById(id);
      if (rvConsumerInteraction == null) {
        break missingId;
      }

      id = R.id.rvManual;
      RecyclerView rvManual = rootView.findViewById(id);
      if (rvManual == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityConsumerInteractionBinding((ConstraintLayout) rootView, barLayout,
          btnNewConsumer, ivBackButton, ivUploadConsumer, linearLayout, linearLayout2,
          lnNotFoundItem, progressBar, rvConsumerInteraction, rvManual, tvTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, which keeps every public field of
    // a returned binding non-null, as @NonNull states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
