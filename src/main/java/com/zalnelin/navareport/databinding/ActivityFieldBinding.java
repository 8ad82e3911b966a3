/*
 * Binds the view tree of R.layout.activity_field, whose root is a CoordinatorLayout, to an object
 * with a typed field for each of twenty-three views found by id plus rootLayout, which is the root
 * itself. inflate builds the tree and passes it to bind, and bind may also be called on a tree
 * that already exists. bind resolves ids one at a time, keeps the current id so a failure can be
 * named, and builds the binding through the private constructor only when every lookup has
 * succeeded. Every field is final, so a binding stays tied to the tree it was built from.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnelin.navareport.NonScrollExpandableListView;
import com.zalnelin.navareport.R;

public final class ActivityFieldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * The view carrying this id must be the project's NonScrollExpandableListView or a subclass of
   * it. A plain ExpandableListView would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NonScrollExpandableListView expandedlistview;

  @NonNull
  public final RecyclerView historyMenuList;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivReportIssue;

  @NonNull
  public final ImageView ivUploadAllData;

  @NonNull
  public final LinearLayout lnBoxSeeMore;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike every other public field, this one is not found by id. It refers to the same
   * CoordinatorLayout as rootView and getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the androidx Toolbar, so the layout must use that class or a subclass for this id. A
   * framework android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandType;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvKecamatan;

  @NonNull
  public final TextView tvKelurahan;

  @NonNull
  public final TextView tvKota;

  @NonNull
  public final TextView tvSamplingName;

  @NonNull
  public final TextView tvSamplingType;

  @NonNull
  public final TextView tvSeeMap;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Typed as AppCompatTextView, so the view with this id must be an AppCompatTextView or a
   * subclass, while the other text fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVenueName;

  /**
   * Private, so instances come only from bind. It takes the same CoordinatorLayout twice, once as
   * rootView and once as rootLayout.
   */
  private ActivityFieldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull NonScrollExpandableListView expandedlistview,
      @NonNull RecyclerView historyMenuList, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivReportIssue, @NonNull ImageView ivUploadAllData,
      @NonNull LinearLayout lnBoxSeeMore, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar tbToolbar, @NonNull TextView tvAddress, @NonNull TextView tvBrandType,
      @NonNull TextView tvChannelType, @NonNull TextView tvDateTime, @NonNull TextView tvKecamatan,
      @NonNull TextView tvKelurahan, @NonNull TextView tvKota, @NonNull TextView tvSamplingName,
      @NonNull TextView tvSamplingType, @NonNull TextView tvSeeMap, @NonNull TextView tvSeeMore,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVenueName) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.expandedlistview = expandedlistview;
    this.historyMenuList = historyMenuList;
    this.ivBackButton = ivBackButton;
    this.ivReportIssue = ivReportIssue;
    this.ivUploadAllData = ivUploadAllData;
    this.lnBoxSeeMore = lnBoxSeeMore;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tbToolbar = tbToolbar;
    this.tvAddress = tvAddress;
    this.tvBrandType = tvBrandType;
    this.tvChannelType = tvChannelType;
    this.tvDateTime = tvDateTime;
    this.tvKecamatan = tvKecamatan;
    this.tvKelurahan = tvKelurahan;
    this.tvKota = tvKota;
    this.tvSamplingName = tvSamplingName;
    this.tvSamplingType = tvSamplingType;
    this.tvSeeMap = tvSeeMap;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.tvVenueName = tvVenueName;
  }

  /**
   * The return type is narrowed to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no LayoutParams from a container, so layout_
   * attributes on the root element are ignored, and the result is detached.
   */
  @NonNull
  public static ActivityFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams, because attachToRoot is false.
    // Attaching is left to the next check.
    View root = inflater.inflate(R.layout.activity_field, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails as soon as it
    // is inflated.
    return bind(root);
  }

  /**
   * Resolves twenty-three ids through findViewById, which searches rootView and all of its
   * descendants, in a fixed order. The first id not found ends the search, and the failure names
   * only that one id.
   */
  @NonNull
  public static ActivityFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is set before each lookup so it holds the failing id at any break. For example, if
      // the first seven lookups succeed and progressBar is absent, the message names progressBar.
      id = R.id.barLayout;
      AppBarLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.expandedlistview;
      NonScrollExpandableListView expandedlistview = rootView.findViewById(id);
      if (expandedlistview == null) {
        break missingId;
      }

      id = R.id.historyMenuList;
      RecyclerView historyMenuList = rootView.findViewById(id);
      if (historyMenuList == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivReportIssue;
      ImageView ivReportIssue = rootView.findViewById(id);
      if (ivReportIssue == null) {
        break missingId;
      }

      id = R.id.ivUploadAllData;
      ImageView ivUploadAllData = rootView.findViewById(id);
      if (ivUploadAllData == null) {
        break missingId;
      }

      id = R.id.lnBoxSeeMore;
      LinearLayout lnBoxSeeMore = rootView.findViewById(id);
      if (lnBoxSeeMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup, so this step has no null check and cannot break out of the
      // block. The cast runs after the first eight lookups and before the remaining fifteen, so a
      // root that is not a CoordinatorLayout throws ClassCastException partway through the search.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // The lookups resume here with id updated again. A failure from this point on still names
      // the right view, because the step above never changed id.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBrandType;
      TextView tvBrandType = rootView.findViewById(id);
      if (tvBrandType == null) {
        break missingId;
      }

      id = R.id.tvChannelType;
      TextView tvChannelType = rootView.findViewById(id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvKecamatan;
      TextView tvKecamatan = rootView.findViewById(id);
      if (tvKecamatan == null) {
        break missingId;
      }

      id = R.id.tvKelurahan;
      TextView tvKelurahan = rootView.findViewById(id);
      if (tvKelurahan == null) {
        break missingId;
      }

      id = R.id.tvKota;
      TextView tvKota = rootView.findViewById(id);
      if (tvKota == null) {
        break missingId;
      }

      id = R.id.tvSamplingName;
      TextView tvSamplingName = rootView.findViewById(id);
      if (tvSamplingName == null) {
        break missingId;
      }

      id = R.id.tvSamplingType;
      TextView tvSamplingType = rootView.findViewById(id);
      if (tvSamplingType == null) {
        break missingId;
      }

      id = R.id.tvSeeMap;
      TextView tvSeeMap = rootView.findViewById(id);
      if (tvSeeMap == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // findViewById's result is cast to AppCompatTextView here, so a plain TextView under this id
      // throws ClassCastException, not the missing-view error.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      TextView tvVenueName = rootView.findViewById(id);
      if (tvVenueName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. rootView is cast again, to the same
      // object already held as rootLayout, so both constructor arguments refer to one view.
      return new ActivityFieldBinding((CoordinatorLayout) rootView, barLayout, expandedlistview,
          historyMenuList, ivBackButton, ivReportIssue, ivUploadAllData, lnBoxSeeMore, progressBar,
          rootLayout, swipeRefreshLayout, tbToolbar, tvAddress, tvBrandType, tvChannelType,
          tvDateTime, tvKecamatan, tvKelurahan, tvKota, tvSamplingName, tvSamplingType, tvSeeMap,
          tvSeeMore, tvTitle, tvVenueName);
    }
    // Turns the id kept from the failed step into its package:id/entry resource name, for example
    // one ending in id/tvSeeMap if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a binding with null fields, which keeps every field
    // of a returned binding non-null, as its @NonNull annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
