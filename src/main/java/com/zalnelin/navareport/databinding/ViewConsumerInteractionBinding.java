/*
 * Binds the consumer interaction panel: three Buttons and two TextViews inside a ConstraintLayout
 * root. inflate builds view_consumer_interaction and passes its root to bind. bind looks up the
 * five children in declaration order and returns a holder only when every one is present. Callers
 * attach click listeners and set text through the public final fields, and getRoot gives the
 * ConstraintLayout itself.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewConsumerInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnData;

  @NonNull
  public final Button btnSampling;

  @NonNull
  public final Button btnSelling;

  @NonNull
  public final TextView tvModDateConsumer;

  @NonNull
  public final TextView tvNameConsumer;

  private ViewConsumerInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnData, @NonNull Button btnSampling, @NonNull Button btnSelling,
      @NonNull TextView tvModDateConsumer, @NonNull TextView tvNameConsumer) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnSampling = btnSampling;
    this.btnSelling = btnSelling;
    this.tvModDateConsumer = tvModDateConsumer;
    this.tvNameConsumer = tvNameConsumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsumerInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsumerInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still applies the parent's layout
    // parameters. addView runs only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_consumer_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsumerInteractionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnData;
      Button btnData = rootView.findViewById(id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btnSampling;
      Button btnSampling = rootView.findViewById(id);
      if (btnSampling == null) {
        break missingId;
      }

      id = R.id.btnSelling;
      Button btnSelling = rootView.findViewById(id);
      if (btnSelling == null) {
        break missingId;
      }

      id = R.id.tvModDateConsumer;
      TextView tvModDateConsumer = rootView.findViewById(id);
      if (tvModDateConsumer == null) {
        break missingId;
      }

      id = R.id.tvNameConsumer;
      TextView tvNameConsumer = rootView.findViewById(id);
      if (tvNameConsumer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, unlike the LinearLayout roots of the other bindings
      // here. bind therefore throws ClassCastException for a view tree whose top element is any
      // other layout type.
      return new ViewConsumerInteractionBinding((ConstraintLayout) rootView, btnData, btnSampling,
          btnSelling, tvModDateConsumer, tvNameConsumer);
    }
    // Only the first missing ID is reported: if btnSampling and tvNameConsumer are both absent,
    // btnData is found first, then the lookup of btnSampling fails and the method stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
