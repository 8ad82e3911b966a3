/*
 * Binds the questionnaire-choice layout: a title TextView and a RecyclerView, rooted in a
 * LinearLayout. inflate creates the view tree from view_choose_quizionare and delegates to bind.
 * bind looks up both children and fails with a NullPointerException naming the first one that is
 * absent. The RecyclerView is only located here; the caller sets any adapter or layout manager on
 * rvChooseOption.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ViewChooseQuizionareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChooseOption;

  @NonNull
  public final TextView tvTitleQuizionare;

  private ViewChooseQuizionareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChooseOption, @NonNull TextView tvTitleQuizionare) {
    this.rootView = rootView;
    this.rvChooseOption = rvChooseOption;
    this.tvTitleQuizionare = tvTitleQuizionare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseQuizionareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseQuizionareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflated root. attachToParent
    // decides separately whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_choose_quizionare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseQuizionareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The RecyclerView is looked up before the title, so if both are absent the error names
      // rvChooseOption.
      id = R.id.rvChooseOption;
      RecyclerView rvChooseOption = rootView.findViewById(id);
      if (rvChooseOption == null) {
        break missingId;
      }

      id = R.id.tvTitleQuizionare;
      TextView tvTitleQuizionare = rootView.findViewById(id);
      if (tvTitleQuizionare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the two found views are stored
      // by reference, so changes made through the binding act on the live tree.
      return new ViewChooseQuizionareBinding((LinearLayout) rootView, rvChooseOption,
          tvTitleQuizionare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
