/*
 * Holds typed references to the views of the activity_report_issue layout and to the bound
 * ReportIssueViewModel, and offers static inflate and bind factories that return this type. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_report_issue; the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. A concrete
 * subclass supplies setVmReportIssue and the code that moves values between the view model and
 * these views.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnelin.navareport.R;
import com.zalnelin.navareport.viewmodel.ReportIssueViewModel;

public abstract class ActivityReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final Button btnSolve;

  @NonNull
  public final Button btnSubmitReport;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ConstraintLayout llButton;

  @NonNull
  public final NestedScrollView nsContentIssue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUploadPhoto;

  @NonNull
  public final AppCompatSpinner sProblemType;

  @NonNull
  public final AppCompatSpinner sStatus;

  @NonNull
  public final Toolbar tbToolbarIssue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitleIssue;

  @NonNull
  public final TextView tvUploadPhoto;

  @Bindable
  protected ReportIssueViewModel mVmReportIssue;

  /**
   * The views arrive already located and are stored once, so every view field stays non-null for
   * the binding's lifetime; _localFieldCount tells the base class how many observable fields the
   * subclass will register.
   */
  protected ActivityReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLayout, Button btnSolve, Button btnSubmitReport,
      TextInputEditText etDescription, ConstraintLayout llButton, NestedScrollView nsContentIssue,
      ProgressBar progressBar, RecyclerView rvUploadPhoto, AppCompatSpinner sProblemType,
      AppCompatSpinner sStatus, Toolbar tbToolbarIssue, TextView tvDescription,
      TextView tvProblemType, TextView tvStatus, AppCompatTextView tvTitleIssue,
      TextView tvUploadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.btnSolve = btnSolve;
    this.btnSubmitReport = btnSubmitReport;
    this.etDescription = etDescription;
    this.llButton = llButton;
    this.nsContentIssue = nsContentIssue;
    this.progressBar = progressBar;
    this.rvUploadPhoto = rvUploadPhoto;
    this.sProblemType = sProblemType;
    this.sStatus = sStatus;
    this.tbToolbarIssue = tbToolbarIssue;
    this.tvDescription = tvDescription;
    this.tvProblemType = tvProblemType;
    this.tvStatus = tvStatus;
    this.tvTitleIssue = tvTitleIssue;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  /**
   * The implementation must store the model, mark the binding dirty and request a rebind;
   * assigning mVmReportIssue alone would not refresh the views.
   */
  public abstract void setVmReportIssue(@Nullable ReportIssueViewModel vmReportIssue);

  @Nullable
  public ReportIssueViewModel getVmReportIssue() {
    return mVmReportIssue;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers that do not supply one still reach the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_issue under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without parent layout
    // parameters and is left unattached.
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, null, false, component);
  }

  public static ActivityReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree that was already inflated from
    // activity_report_issue; the cast relies on that layout id.
    return (ActivityReportIssueBinding)bind(component, view, R.layout.activity_report_issue);
  }
}
