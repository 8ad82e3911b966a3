/*
 * Binds the single title TextView of view_manual_consumer under a LinearLayout root. Both inflate
 * overloads go through bind, which throws a NullPointerException with the resource name if that
 * view is absent.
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

public final class ViewManualConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleManualConsumer;

  private ViewManualConsumerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleManualConsumer) {
    this.rootView = rootView;
    this.tvTitleManualConsumer = tvTitleManualConsumer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManualConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManualConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout's root, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_manual_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManualConsumerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the id reported on failure is always tvTitleManualConsumer.
    missingId: {
      id = R.id.tvTitleManualConsumer;
      TextView tvTitleManualConsumer = rootView.findViewById(id);
      if (tvTitleManualConsumer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewManualConsumerBinding((LinearLayout) rootView, tvTitleManualConsumer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
