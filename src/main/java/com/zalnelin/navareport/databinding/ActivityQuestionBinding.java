/*
 * Gives typed access to the question screen's views under a SwipeRefreshLayout root: a save
 * button, a name field with its label, a progress bar, an empty-state block with image and text,
 * and four RecyclerViews. inflate builds the layout detached and hands the root to bind. bind
 * looks up each view by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming its resource id. The root itself serves as swipeRefreshLayout, so
 * the layout's top element must be a SwipeRefreshLayout.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnSaveNextQuizionare;

  @NonNull
  public final EditText etNamaKonsumen;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar progressBarQuestion;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvConsumerInteraction;

  @NonNull
  public final RecyclerView rvConsumerInteractionAnswer;

  @NonNull
  public final RecyclerView rvConsumerInteractionAnswerSub;

  @NonNull
  public final RecyclerView rvConsumerInteractionAnswerSubOldConsumer;

  /**
   * Same object as rootView; bind assigns the root to both fields instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLableNamaKonsumen;

  private ActivityQuestionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnSaveNextQuizionare, @NonNull EditText etNamaKonsumen,
      @NonNull ImageView imageEmpty, @NonNull LinearLayout linearLayout4,
      @NonNull ProgressBar progressBarQuestion, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvConsumerInteraction,
      @NonNull RecyclerView rvConsumerInteractionAnswer,
      @NonNull RecyclerView rvConsumerInteractionAnswerSub,
      @NonNull RecyclerView rvConsumerInteractionAnswerSubOldConsumer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvLableNamaKonsumen) {
    this.rootView = rootView;
    this.btnSaveNextQuizionare = btnSaveNextQuizionare;
    this.etNamaKonsumen = etNamaKonsumen;
    this.imageEmpty = imageEmpty;
    this.linearLayout4 = linearLayout4;
    this.progressBarQuestion = progressBarQuestion;
    this.rlNoData = rlNoData;
    this.rvConsumerInteraction = rvConsumerInteraction;
    this.rvConsumerInteractionAnswer = rvConsumerInteractionAnswer;
    this.rvConsumerInteractionAnswerSub = rvConsumerInteractionAnswerSub;
    this.rvConsumerInteractionAnswerSubOldConsumer = rvConsumerInteractionAnswerSubOldConsumer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvLableNamaKonsumen = tvLableNamaKonsumen;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, inflation is detached and the root is added only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order, and if several views are absent only the first one in this order is
   * reported. Every reference except swipeRefreshLayout comes from findViewById on the root.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveNextQuizionare;
      Button btnSaveNextQuizionare = rootView.findViewById(id);
      if (btnSaveNextQuizionare == null) {
        break missingId;
      }

      id = R.id.etNamaKonsumen;
      EditText etNamaKonsumen = rootView.findViewById(id);
      if (etNamaKonsumen == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.progressBarQuestion;
      ProgressBar progressBarQuestion = rootView.findViewById(id);
      if (progressBarQuestion == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvConsumerInteraction;
      RecyclerView rvConsumerInteraction = rootView.findViewById(id);
      if (rvConsumerInteraction == null) {
        break missingId;
      }

      id = R.id.rvConsumerInteractionAnswer;
      RecyclerView rvConsumerInteractionAnswer = rootView.findViewById(id);
      if (rvConsumerInteractionAnswer == null) {
        break missingId;
      }

      id = R.id.rvConsumerInteractionAnswerSub;
      RecyclerView rvConsumerInteractionAnswerSub = rootView.findViewById(id);
      if (rvConsumerInteractionAnswerSub == null) {
        break missingId;
      }

      id = R.id.rvConsumerInteractionAnswerSubOldConsumer;
      RecyclerView rvConsumerInteractionAnswerSubOldConsumer = rootView.findViewById(id);
      if (rvConsumerInteractionAnswerSubOldConsumer == null) {
        break missingId;
      }

      // Not searched and not null-checked: the root is cast directly. A root of another type fails
      // here with ClassCastException, before tvEmpty and tvLableNamaKonsumen are looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLableNamaKonsumen;
      TextView tvLableNamaKonsumen = rootView.findViewById(id);
      if (tvLableNamaKonsumen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as swipeRefreshLayout.
      return new ActivityQuestionBinding((SwipeRefreshLayout) rootView, btnSaveNextQuizionare,
          etNamaKonsumen, imageEmpty, linearLayout4, progressBarQuestion, rlNoData,
          rvConsumerInteraction, rvConsumerInteractionAnswer, rvConsumerInteractionAnswerSub,
          rvConsumerInteractionAnswerSubOldConsumer, swipeRefreshLayout, tvEmpty,
          tvLableNamaKonsumen);
    }
    // id still holds the id of the view whose lookup failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
