/*
 * Holds typed references to the views of the view_item_teamtarget layout under a LinearLayout
 * root: an inner LinearLayout, a ProgressBar, a RecyclerView and four TextViews. inflate inflates
 * the layout, optionally adds it to a parent and passes the root to bind. bind looks up seven ids
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id. No view state is set here; callers fill the views through the public fields.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewItemTeamtargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvTotalteam;

  @NonNull
  public final ProgressBar pbTargetTeam;

  @NonNull
  public final RecyclerView rvSubTeamTarget;

  @NonNull
  public final TextView tvPersenTeamTarget;

  @NonNull
  public final TextView tvTitleTeamTarget;

  @NonNull
  public final TextView tvValueActual;

  @NonNull
  public final TextView tvValueTarget;

  /**
   * The constructor is private, so every instance comes from bind with all seven views present.
   */
  private ViewItemTeamtargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvTotalteam, @NonNull ProgressBar pbTargetTeam,
      @NonNull RecyclerView rvSubTeamTarget, @NonNull TextView tvPersenTeamTarget,
      @NonNull TextView tvTitleTeamTarget, @NonNull TextView tvValueActual,
      @NonNull TextView tvValueTarget) {
    this.rootView = rootView;
    this.lvTotalteam = lvTotalteam;
    this.pbTargetTeam = pbTargetTeam;
    this.rvSubTeamTarget = rvSubTeamTarget;
    this.tvPersenTeamTarget = tvPersenTeamTarget;
    this.tvTitleTeamTarget = tvTitleTeamTarget;
    this.tvValueActual = tvValueActual;
    this.tvValueTarget = tvValueTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTeamtargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the layout's root rather than the parent. Passing
    // attachToParent as true with a null parent is not allowed, because addView is called on the
    // parent.
    View root = inflater.inflate(R.layout.view_item_teamtarget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTeamtargetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that failed. For example,
    // a layout without pbTargetTeam breaks on the second step, and the message names that id.
    missingId: {
      // The resource id is lv_totalteam while the field is lvTotalteam, so a search of the layout
      // for the field name will not find it.
      id = R.id.lv_totalteam;
      LinearLayout lvTotalteam = rootView.findViewById(id);
      if (lvTotalteam == null) {
        break missingId;
      }

      id = R.id.pbTargetTeam;
      ProgressBar pbTargetTeam = rootView.findViewById(id);
      if (pbTargetTeam == null) {
        break missingId;
      }

      id = R.id.rvSubTeamTarget;
      RecyclerView rvSubTeamTarget = rootView.findViewById(id);
      if (rvSubTeamTarget == null) {
        break missingId;
      }

      id = R.id.tvPersenTeamTarget;
      TextView tvPersenTeamTarget = rootView.findViewById(id);
      if (tvPersenTeamTarget == null) {
        break missingId;
      }

      id = R.id.tvTitleTeamTarget;
      TextView tvTitleTeamTarget = rootView.findViewById(id);
      if (tvTitleTeamTarget == null) {
        break missingId;
      }

      id = R.id.tvValueActual;
      TextView tvValueActual = rootView.findViewById(id);
      if (tvValueActual == null) {
        break missingId;
      }

      id = R.id.tvValueTarget;
      TextView tvValueTarget = rootView.findViewById(id);
      if (tvValueTarget == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewItemTeamtargetBinding((LinearLayout) rootView, lvTotalteam, pbTargetTeam,
          rvSubTeamTarget, tvPersenTeamTarget, tvTitleTeamTarget, tvValueActual, tvValueTarget);
    }
    // This line is reached only by a break. The numeric id is turned into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
