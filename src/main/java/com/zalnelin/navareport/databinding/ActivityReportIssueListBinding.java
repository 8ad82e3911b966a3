/*
 * Holds typed references to the views of the activity_report_issue_list layout and to the bound
 * ReportIssueListViewModel, and offers static inflate and bind factories. Every factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_report_issue_list; the overloads without a component use DataBindingUtil's
 * default one. A concrete subclass implements setVmIssue and the binding logic.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.ReportIssueListViewModel;

public abstract class ActivityReportIssueListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIssueList;

  @NonNull
  public final Toolbar tbToolbarIssue;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitleIssue;

  /**
   * Bound list view model; null until setVmIssue is called, and getVmIssue returns it unchanged.
   */
  @Bindable
  protected ReportIssueListViewModel mVmIssue;

  /**
   * The views arrive already located and are stored once, so the view fields never change after
   * construction.
   */
  protected ActivityReportIssueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout barLayout, ImageView imageEmpty, ProgressBar progressBar,
      RecyclerView rvIssueList, Toolbar tbToolbarIssue, TextView tvEmpty,
      AppCompatTextView tvTitleIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.imageEmpty = imageEmpty;
    this.progressBar = progressBar;
    this.rvIssueList = rvIssueList;
    this.tbToolbarIssue = tbToolbarIssue;
    this.tvEmpty = tvEmpty;
    this.tvTitleIssue = tvTitleIssue;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind, not only assign
   * mVmIssue.
   */
  public abstract void setVmIssue(@Nullable ReportIssueListViewModel vmIssue);

  @Nullable
  public ReportIssueListViewModel getVmIssue() {
    return mVmIssue;
  }

  @NonNull
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_issue_list under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportIssueListBinding>inflateInternal(inflater, R.layout.activity_report_issue_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityReportIssueListBinding>inflateInternal(inflater, R.layout.activity_report_issue_list, null, false, component);
  }

  public static ActivityReportIssueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportIssueListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree already inflated from activity_report_issue_list; the
    // cast relies on that layout id.
    return (ActivityReportIssueListBinding)bind(component, view, R.layout.activity_report_issue_list);
  }
}
