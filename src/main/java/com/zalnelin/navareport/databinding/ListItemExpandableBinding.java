/*
 * Holds the views of one child row in the expandable list: a CardView, two ImageViews and a title
 * TextView under a LinearLayout root. inflate turns the list_item_expandable layout into views and
 * passes the root to bind. bind resolves the four children in a fixed order and either returns a
 * holder with all of them set or throws. Fields are final and set once in the private constructor,
 * so a binding never points at a different view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ListItemExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCheckExpandable;

  @NonNull
  public final ImageView ivChildExpandable;

  @NonNull
  public final TextView tvTitlechildExpandable;

  private ListItemExpandableBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCheckExpandable, @NonNull ImageView ivChildExpandable,
      @NonNull TextView tvTitlechildExpandable) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheckExpandable = ivCheckExpandable;
    this.ivChildExpandable = ivChildExpandable;
    this.tvTitlechildExpandable = tvTitlechildExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflated root. attachToParent
    // decides separately whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // IDs in this layout mix camelCase (cardView, ivCheckExpandable) and snake_case
      // (iv_child_expandable). Each lookup must use the exact XML spelling, even though every
      // field here is camelCase.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCheckExpandable;
      ImageView ivCheckExpandable = rootView.findViewById(id);
      if (ivCheckExpandable == null) {
        break missingId;
      }

      id = R.id.iv_child_expandable;
      ImageView ivChildExpandable = rootView.findViewById(id);
      if (ivChildExpandable == null) {
        break missingId;
      }

      id = R.id.tv_titlechild_expandable;
      TextView tvTitlechildExpandable = rootView.findViewById(id);
      if (tvTitlechildExpandable == null) {
        break missingId;
      }

      return new ListItemExpandableBinding((LinearLayout) rootView, cardView, ivCheckExpandable,
          ivChildExpandable, tvTitlechildExpandable);
    }
    // If ivCheckExpandable is missing, for example, the cardView lookup has already succeeded and
    // id holds R.id.ivCheckExpandable, so the message ends in id/ivCheckExpandable. The two later
    // views are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
