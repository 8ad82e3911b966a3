/*
 * Binds the activity_supporting_item_history layout, rooted at a SwipeRefreshLayout, to six typed
 * fields. Five of them are children found by id; the swipeRefreshLayout field is the root itself.
 * inflate builds the tree and calls bind. bind returns a binding only when every child lookup
 * succeeds, and otherwise throws naming the first missing id.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivitySupportingItemHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeRefreshLayout; swipeRefreshLayout refers to the same
   * object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout lnNotFoundItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSupportingItemHistory;

  /**
   * Not found by id but taken from the root, so it equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySupportingItemHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull LinearLayout lnNotFoundItem,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSupportingItemHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.lnNotFoundItem = lnNotFoundItem;
    this.progressBar = progressBar;
    this.rvSupportingItemHistory = rvSupportingItemHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportingItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root; a true attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supporting_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportingItemHistoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A break from any step skips the return at the end of this block and leads to the throw
    // below.
    missingId: {
      id = R.id.imageEmpty;
      // findViewById checks rootView and its descendants; its result is cast to ImageView, so a
      // view of another type under this id throws ClassCastException.
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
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

      id = R.id.rvSupportingItemHistory;
      RecyclerView rvSupportingItemHistory = rootView.findViewById(id);
      if (rvSupportingItemHistory == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed and cannot point here; a
      // root of another class makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView fills both the root and the
      // swipeRefreshLayout parameter.
      return new ActivitySupportingItemHistoryBinding((SwipeRefreshLayout) rootView, imageEmpty,
          lnNotFoundItem, progressBar, rvSupportingItemHistory, swipeRefreshLayout, tvEmpty);
    }
    // id holds the first missing child, e.g. R.id.progressBar when imageEmpty and lnNotFoundItem
    // exist but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
