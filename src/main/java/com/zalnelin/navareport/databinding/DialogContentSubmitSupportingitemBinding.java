/*
 * Binds the content of the submit dialog for a supporting item: a LinearLayout root holding a
 * title TextView and a message TextView. Callers get an instance from either inflate overload, or
 * from bind on a view that already exists. Every path passes through bind, which throws a
 * NullPointerException naming the first absent id instead of returning a partly filled holder.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class DialogContentSubmitSupportingitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogContentSubmitSupportingitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageDialog, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvMessageDialog = tvMessageDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSubmitSupportingitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentSubmitSupportingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; the addView below attaches
    // only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_content_submit_supportingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentSubmitSupportingitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The message view is checked first, then the title, so that order decides which id the error
    // reports when both are missing.
    missingId: {
      id = R.id.tvMessageDialog;
      TextView tvMessageDialog = rootView.findViewById(id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogContentSubmitSupportingitemBinding((LinearLayout) rootView, tvMessageDialog,
          tvTitleDialog);
    }
    // If only tvTitleDialog is absent, id still holds R.id.tvTitleDialog here, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
