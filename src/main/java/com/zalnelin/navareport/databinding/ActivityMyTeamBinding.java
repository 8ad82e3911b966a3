/*
 * Holds direct references to the six views of the team-list layout, whose root is a
 * ConstraintLayout; an instance is built either by inflating that layout or by binding an existing
 * view tree. inflate always inflates without attaching and then adds the root to the parent
 * itself. bind looks up each required view by id and stops at the first one that is absent.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvMyTeam;

  @NonNull
  public final RelativeLayout rvProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageEmpty,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvMyTeam,
      @NonNull RelativeLayout rvProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.rlNoData = rlNoData;
    this.rvMyTeam = rvMyTeam;
    this.rvProgressBar = rvProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are looked up in a fixed order; the first null lookup leaves the block with id still
    // holding that view's id, which is then turned into its resource name for the exception
    // message.
    missingId: {
      id = R.id.imageEmpty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvMyTeam;
      RecyclerView rvMyTeam = rootView.findViewById(id);
      if (rvMyTeam == null) {
        break missingId;
      }

      id = R.id.rvProgressBar;
      RelativeLayout rvProgressBar = rootView.findViewById(id);
      if (rvProgressBar == null) {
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

      // The root is cast, so a view tree whose root is not a ConstraintLayout fails here with a
      // ClassCastException even when all six views were found.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, imageEmpty, rlNoData, rvMyTeam,
          rvProgressBar, swipeRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
