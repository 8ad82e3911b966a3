/*
 * Wraps the activity_session_expired layout in an object whose final fields point at its root
 * ConstraintLayout and four child views. Both inflate overloads end in bind. bind finds each child
 * by id in a fixed order and either returns a full binding or throws, naming the first id it could
 * not find. Every field is checked non-null before construction, so callers can use any of them
 * without a null check.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivitySessionExpiredBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSessExpiredLogOut;

  @NonNull
  public final ImageView ivSession;

  @NonNull
  public final RelativeLayout layoutSession;

  @NonNull
  public final TextView tvSessExpired;

  private ActivitySessionExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSessExpiredLogOut, @NonNull ImageView ivSession,
      @NonNull RelativeLayout layoutSession, @NonNull TextView tvSessExpired) {
    this.rootView = rootView;
    this.btnSessExpiredLogOut = btnSessExpiredLogOut;
    this.ivSession = ivSession;
    this.layoutSession = layoutSession;
    this.tvSessExpired = tvSessExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionExpiredBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSessExpiredLogOut;
      Button btnSessExpiredLogOut = rootView.findViewById(id);
      if (btnSessExpiredLogOut == null) {
        break missingId;
      }

      id = R.id.ivSession;
      ImageView ivSession = rootView.findViewById(id);
      if (ivSession == null) {
        break missingId;
      }

      id = R.id.layoutSession;
      RelativeLayout layoutSession = rootView.findViewById(id);
      if (layoutSession == null) {
        break missingId;
      }

      id = R.id.tvSessExpired;
      TextView tvSessExpired = rootView.findViewById(id);
      if (tvSessExpired == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySessionExpiredBinding((ConstraintLayout) rootView, btnSessExpiredLogOut,
          ivSession, layoutSession, tvSessExpired);
    }
    // Reached only through a break, so id is the first id in lookup order that had no view, e.g.
    // R.id.ivSession when the button exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
