/*
 * Binds the activity_stock_in_out layout, whose root is a ConstraintLayout, to six typed fields:
 * an image, a progress bar, a relative layout, a recycler view, a swipe-refresh layout and a text
 * view. Both inflate overloads build the tree and pass it to bind. bind resolves each id in turn
 * and stops at the first one with no view, reporting it by resource name. Here the swipe-refresh
 * layout is a child found by id, not the root.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityStockInOutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvStockInOut;

  /**
   * Looked up by id like the other children, so it is a separate view from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityStockInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvStockInOut,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.progressBar = progressBar;
    this.rlNoData = rlNoData;
    this.rvStockInOut = rvStockInOut;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; a true attachToParent
    // then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInOutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in the field order; the first null ends the block via break, skipping the
    // return.
    missingId: {
      id = R.id.imageEmpty;
      // findViewById searches rootView and all its descendants, and its result is cast to
      // ImageView here, so a view of another class with this id throws ClassCastException.
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvStockInOut;
      RecyclerView rvStockInOut = rootView.findViewById(id);
      if (rvStockInOut == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityStockInOutBinding((ConstraintLayout) rootView, imageEmpty, progressBar,
          rlNoData, rvStockInOut, swipeRefreshLayout, tvEmpty);
    }
    // Because each lookup sets id before it runs, id names the view that was missing, e.g.
    // R.id.rvStockInOut when the first three exist but the recycler view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
