/*
 * Gives typed access to the activity_splash layout: a LinearLayout root plus seven children, three
 * of them LinearLayouts, two ImageViews and two TextViews. inflate builds the view tree and hands
 * it to bind. bind looks the children up by id one after another and builds the binding only if
 * every lookup succeeds. Otherwise it throws with the resource name of the first id that was not
 * found. The binding holds no other state, so it is only as current as the views it points at.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout splashBottom;

  @NonNull
  public final LinearLayout splashLogo;

  @NonNull
  public final ImageView splashNavaLogo;

  @NonNull
  public final LinearLayout splashPoweredby;

  @NonNull
  public final ImageView splashSkorLogo;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout splashBottom,
      @NonNull LinearLayout splashLogo, @NonNull ImageView splashNavaLogo,
      @NonNull LinearLayout splashPoweredby, @NonNull ImageView splashSkorLogo,
      @NonNull TextView tvPoweredBy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.splashBottom = splashBottom;
    this.splashLogo = splashLogo;
    this.splashNavaLogo = splashNavaLogo;
    this.splashPoweredby = splashPoweredby;
    this.splashSkorLogo = splashSkorLogo;
    this.tvPoweredBy = tvPoweredBy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; the parent, if given, only supplies
    // layout parameters. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each break jumps past the return at the end of the block, so the block is left either with a
    // complete binding or by falling through to the throw.
    missingId: {
      id = R.id.splashBottom;
      // findViewById casts its result to the variable's type, so a view of another class under
      // this id throws ClassCastException rather than breaking.
      LinearLayout splashBottom = rootView.findViewById(id);
      if (splashBottom == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      LinearLayout splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashNavaLogo;
      ImageView splashNavaLogo = rootView.findViewById(id);
      if (splashNavaLogo == null) {
        break missingId;
      }

      id = R.id.splashPoweredby;
      LinearLayout splashPoweredby = rootView.findViewById(id);
      if (splashPoweredby == null) {
        break missingId;
      }

      id = R.id.splashSkorLogo;
      ImageView splashSkorLogo = rootView.findViewById(id);
      if (splashSkorLogo == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = rootView.findViewById(id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) rootView, splashBottom, splashLogo,
          splashNavaLogo, splashPoweredby, splashSkorLogo, tvPoweredBy, tvVersion);
    }
    // id still holds the failing lookup: if only splashSkorLogo is missing, the four lookups
    // before it succeed and id is R.id.splashSkorLogo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name, e.g. "com.zalnelin.navareport:id/tvVersion", rather than
    // the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
