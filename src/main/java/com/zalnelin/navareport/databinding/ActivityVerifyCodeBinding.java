/*
 * Binds the activity_verify_code layout, rooted at a LinearLayout, to four typed children: a
 * Button, an OtpView, a ProgressBar and a TextView. Both inflate overloads create the tree and
 * call bind. bind finds each child by id in order and returns a binding only when all four exist;
 * otherwise it throws with the resource name of the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.zalnelin.navareport.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendVerifyCode;

  /**
   * Typed as the library's OtpView; the lookup in bind casts to this type.
   */
  @NonNull
  public final OtpView ovVerifyCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVerifyEmail;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendVerifyCode, @NonNull OtpView ovVerifyCode,
      @NonNull ProgressBar progressBar, @NonNull TextView tvVerifyEmail) {
    this.rootView = rootView;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.ovVerifyCode = ovVerifyCode;
    this.progressBar = progressBar;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSendVerifyCode;
      Button btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.ovVerifyCode;
      // The result is cast to OtpView, so a view of another class under this id throws
      // ClassCastException rather than breaking.
      OtpView ovVerifyCode = rootView.findViewById(id);
      if (ovVerifyCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmail;
      TextView tvVerifyEmail = rootView.findViewById(id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, btnSendVerifyCode, ovVerifyCode,
          progressBar, tvVerifyEmail);
    }
    // id is the first missing one, e.g. R.id.progressBar when the button and OtpView exist but the
    // progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
