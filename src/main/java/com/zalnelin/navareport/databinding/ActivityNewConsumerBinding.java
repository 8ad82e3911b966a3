/*
 * Gives typed access to the seventeen public view fields of the new-consumer layout, whose root is
 * a SwipeRefreshLayout. Instances come only from bind, which both inflate overloads also call
 * after inflating the layout. bind finds sixteen of the fields by id and takes the remaining one,
 * swipeRefreshLayout, from the root itself. A missing view stops construction with a
 * NullPointerException that names the absent id, so every view that bind looks up is non-null in a
 * returned binding.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnelin.navareport.R;

public final class ActivityNewConsumerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cvConsumerData;

  @NonNull
  public final CardView cvQuizioner;

  @NonNull
  public final CardView cvSelling;

  @NonNull
  public final ImageView ivArrowLeftConsumerData;

  @NonNull
  public final ImageView ivArrowLeftQuizioner;

  @NonNull
  public final ImageView ivArrowLeftSelling;

  @NonNull
  public final ImageView ivCheckListData;

  @NonNull
  public final ImageView ivCheckListQuiz;

  @NonNull
  public final ImageView ivCheckListSelling;

  /**
   * Refers to the root view itself rather than to a child; it is set from the cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChooseConsumer;

  @NonNull
  public final TextView tvConsumerData;

  @NonNull
  public final TextView tvNoDataConsumerData;

  @NonNull
  public final TextView tvNoDataQuizioner;

  @NonNull
  public final TextView tvNoDataSelling;

  @NonNull
  public final TextView tvQuizioner;

  @NonNull
  public final TextView tvSelling;

  private ActivityNewConsumerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cvConsumerData, @NonNull CardView cvQuizioner, @NonNull CardView cvSelling,
      @NonNull ImageView ivArrowLeftConsumerData, @NonNull ImageView ivArrowLeftQuizioner,
      @NonNull ImageView ivArrowLeftSelling, @NonNull ImageView ivCheckListData,
      @NonNull ImageView ivCheckListQuiz, @NonNull ImageView ivCheckListSelling,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvChooseConsumer,
      @NonNull TextView tvConsumerData, @NonNull TextView tvNoDataConsumerData,
      @NonNull TextView tvNoDataQuizioner, @NonNull TextView tvNoDataSelling,
      @NonNull TextView tvQuizioner, @NonNull TextView tvSelling) {
    this.rootView = rootView;
    this.cvConsumerData = cvConsumerData;
    this.cvQuizioner = cvQuizioner;
    this.cvSelling = cvSelling;
    this.ivArrowLeftConsumerData = ivArrowLeftConsumerData;
    this.ivArrowLeftQuizioner = ivArrowLeftQuizioner;
    this.ivArrowLeftSelling = ivArrowLeftSelling;
    this.ivCheckListData = ivCheckListData;
    this.ivCheckListQuiz = ivCheckListQuiz;
    this.ivCheckListSelling = ivCheckListSelling;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChooseConsumer = tvChooseConsumer;
    this.tvConsumerData = tvConsumerData;
    this.tvNoDataConsumerData = tvNoDataConsumerData;
    this.tvNoDataQuizioner = tvNoDataQuizioner;
    this.tvNoDataSelling = tvNoDataSelling;
    this.tvQuizioner = tvQuizioner;
    this.tvSelling = tvSelling;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand when asked; attachToParent
    // set to true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_new_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewConsumerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in field order, and on the first miss the block is left with id set to that
    // view's id. For example, if tvQuizioner is absent, id is R.id.tvQuizioner and the two lookups
    // after it are skipped.
    missingId: {
      id = R.id.cvConsumerData;
      CardView cvConsumerData = rootView.findViewById(id);
      if (cvConsumerData == null) {
        break missingId;
      }

      id = R.id.cvQuizioner;
      CardView cvQuizioner = rootView.findViewById(id);
      if (cvQuizioner == null) {
        break missingId;
      }

      id = R.id.cvSelling;
      CardView cvSelling = rootView.findViewById(id);
      if (cvSelling == null) {
        break missingId;
      }

      id = R.id.ivArrowLeftConsumerData;
      ImageView ivArrowLeftConsumerData = rootView.findViewById(id);
      if (ivArrowLeftConsumerData == null) {
        break missingId;
      }

      id = R.id.ivArrowLeftQuizioner;
      ImageView ivArrowLeftQuizioner = rootView.findViewById(id);
      if (ivArrowLeftQuizioner == null) {
        break missingId;
      }

      id = R.id.ivArrowLeftSelling;
      ImageView ivArrowLeftSelling = rootView.findViewById(id);
      if (ivArrowLeftSelling == null) {
        break missingId;
      }

      id = R.id.ivCheckListData;
      ImageView ivCheckListData = rootView.findViewById(id);
      if (ivCheckListData == null) {
        break missingId;
      }

      id = R.id.ivCheckListQuiz;
      ImageView ivCheckListQuiz = rootView.findViewById(id);
      if (ivCheckListQuiz == null) {
        break missingId;
      }

      id = R.id.ivCheckListSelling;
      ImageView ivCheckListSelling = rootView.findViewById(id);
      if (ivCheckListSelling == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a SwipeRefreshLayout root and
      // throws a ClassCastException otherwise; no null check is needed because rootView is already
      // in hand.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvChooseConsumer;
      TextView tvChooseConsumer = rootView.findViewById(id);
      if (tvChooseConsumer == null) {
        break missingId;
      }

      id = R.id.tvConsumerData;
      TextView tvConsumerData = rootView.findViewById(id);
      if (tvConsumerData == null) {
        break missingId;
      }

      id = R.id.tvNoDataConsumerData;
      TextView tvNoDataConsumerData = rootView.findViewById(id);
      if (tvNoDataConsumerData == null) {
        break missingId;
      }

      id = R.id.tvNoDataQuizioner;
      TextView tvNoDataQuizioner = rootView.findViewById(id);
      if (tvNoDataQuizioner == null) {
        break missingId;
      }

      id = R.id.tvNoDataSelling;
      TextView tvNoDataSelling = rootView.findViewById(id);
      if (tvNoDataSelling == null) {
        break missingId;
      }

      id = R.id.tvQuizioner;
      TextView tvQuizioner = rootView.findViewById(id);
      if (tvQuizioner == null) {
        break missingId;
      }

      id = R.id.tvSelling;
      TextView tvSelling = rootView.findViewById(id);
      if (tvSelling == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are passed as the same object, which fills both the
      // private root field and the public field.
      return new ActivityNewConsumerBinding((SwipeRefreshLayout) rootView, cvConsumerData,
          cvQuizioner, cvSelling, ivArrowLeftConsumerData, ivArrowLeftQuizioner, ivArrowLeftSelling,
          ivCheckListData, ivCheckListQuiz, ivCheckListSelling, swipeRefreshLayout,
          tvChooseConsumer, tvConsumerData, tvNoDataConsumerData, tvNoDataQuizioner,
          tvNoDataSelling, tvQuizioner, tvSelling);
    }
    // Reached only through break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
