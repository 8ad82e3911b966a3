/*
 * Declares the data-binding type for an issue list row. It exposes date, description, status and
 * title TextViews and one bindable IssueListModel slot whose setter a subclass provides. Every
 * static inflate and bind overload resolves R.layout.view_item_issue through ViewDataBinding, and
 * the non-deprecated overloads fill in DataBindingUtil's default component. A caller gets a
 * binding from inflate or bind and then hands it the issue model.
 */
package com.zalnelin.navareport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;
import com.zalnelin.navareport.model.IssueListModel;

public abstract class ViewItemIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueDesc;

  @NonNull
  public final TextView tvIssueStat;

  @NonNull
  public final TextView tvIssueTitle;

  /**
   * Set only through the subclass setter, so getIssue returns null until a model has been
   * assigned.
   */
  @Bindable
  protected IssueListModel mIssue;

  protected ViewItemIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIssueDate, TextView tvIssueDesc, TextView tvIssueStat, TextView tvIssueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDesc = tvIssueDesc;
    this.tvIssueStat = tvIssueStat;
    this.tvIssueTitle = tvIssueTitle;
  }

  /**
   * Implementations decide how the four TextViews are refreshed from the given model, including
   * when it is null.
   */
  public abstract void setIssue(@Nullable IssueListModel issue);

  @Nullable
  public IssueListModel getIssue() {
    return mIssue;
  }

  @NonNull
  public static ViewItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is left detached for
    // the caller or list to add.
    return ViewDataBinding.<ViewItemIssueBinding>inflateInternal(inflater, R.layout.view_item_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row has no container layout params.
    return ViewDataBinding.<ViewItemIssueBinding>inflateInternal(inflater, R.layout.view_item_issue, null, false, component);
  }

  public static ViewItemIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_issue.
    return (ViewItemIssueBinding)bind(component, view, R.layout.view_item_issue);
  }
}
