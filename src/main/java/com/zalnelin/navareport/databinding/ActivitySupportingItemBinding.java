/*
 * Binds the activity_supporting_item layout, whose root is itself a SwipeRefreshLayout, to eight
 * typed fields. bind looks up seven children by id in order; the swipeRefreshLayout field is not
 * looked up but is the root, so it and getRoot refer to one object. The two inflate overloads only
 * create the tree and defer to bind. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnelin.navareport.R;

public final class ActivitySupportingItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to SwipeRefreshLayout; the same object is also stored in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed MaterialButton, while btnSubmitRequest is a plain Button; each lookup is cast to its
   * declared type.
   */
  @NonNull
  public final MaterialButton btnAddItem;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final LinearLayout lnNotFoundItem;

  @NonNull
  public final LinearLayout lnSubmitAddSupportingItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSupportingItem;

  /**
   * Always the same instance as rootView, since bind assigns it from the root rather than by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTekanTombolAdd;

  private ActivitySupportingItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnAddItem, @NonNull Button btnSubmitRequest,
      @NonNull LinearLayout lnNotFoundItem, @NonNull LinearLayout lnSubmitAddSupportingItem,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSupportingItem,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTekanTombolAdd) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnSubmitRequest = btnSubmitRequest;
    this.lnNotFoundItem = lnNotFoundItem;
    this.lnSubmitAddSupportingItem = lnSubmitAddSupportingItem;
    this.progressBar = progressBar;
    this.rvSupportingItem = rvSupportingItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTekanTombolAdd = tvTekanTombolAdd;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent;
    // attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supporting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportingItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Every break jumps to the code after this block, so the only normal exit from it is the
    // return of a full binding.
    missingId: {
      id = R.id.btnAddItem;
      // findViewById casts its result to MaterialButton, so a view of another class with this id
      // throws ClassCastException instead of breaking.
      MaterialButton btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      Button btnSubmitRequest = rootView.findViewById(id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.lnNotFoundItem;
      LinearLayout lnNotFoundItem = rootView.findViewById(id);
      if (lnNotFoundItem == null) {
        break missingId;
      }

      id = R.id.lnSubmitAddSupportingItem;
      LinearLayout lnSubmitAddSupportingItem = rootView.findViewById(id);
      if (lnSubmitAddSupportingItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSupportingItem;
      RecyclerView rvSupportingItem = rootView.findViewById(id);
      if (rvSupportingItem == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is reused, so id still holds
      // R.id.rvSupportingItem. If the root is not a SwipeRefreshLayout this cast throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvTekanTombolAdd;
      TextView tvTekanTombolAdd = rootView.findViewById(id);
      if (tvTekanTombolAdd == null) {
        break missingId;
      }

      // Reached only when all seven looked-up children exist; rootView is passed twice, once as
      // the root and once as swipeRefreshLayout.
      return new ActivitySupportingItemBinding((SwipeRefreshLayout) rootView, btnAddItem,
          btnSubmitRequest, lnNotFoundItem, lnSubmitAddSupportingItem, progressBar,
          rvSupportingItem, swipeRefreshLayout, tvTekanTombolAdd);
    }
    // id is the first missing id in lookup order, e.g. R.id.lnNotFoundItem when both buttons exist
    // but that layout does not; the root reuse never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
