/*
 * Binds one IssueListModel to a list row of four text views. setIssue stores the model, sets a
 * dirty bit and schedules a rebind; invalidateAll does the same with a different bit.
 * executeBindings later takes and clears the bits under the lock, reads the model's fields and
 * passes each text through tvSamplingTextbind. The status view also gets a color chosen from
 * statusInt. mDirtyFlags is the state shared between the setters and executeBindings.
 */
package com.zalnelin.navareport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.R;

public class ViewItemIssueBindingImpl extends ViewItemIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // pending-change bits, read and cleared by executeBindings
    private long mDirtyFlags = -1L;

    public ViewItemIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into the array. Slot 0 is the root layout and slots 1 to
        // 4 are the text views, which the private constructor passes on in the order the
        // superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to find the views during mapping, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvIssueDate.setTag(null);
        this.tvIssueDesc.setTag(null);
        this.tvIssueStat.setTag(null);
        this.tvIssueTitle.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the first frame is bound even if setIssue is never
        // called. With no model, every text is null and the status color is green.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means setIssue was called.
                // executeBindings treats either bit the same way through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, where the field starts at -1, until executeBindings
            // zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false and leaves the model unchanged, and a
        // value of another type fails the cast with ClassCastException.
        if (5 == variableId) {
            setIssue((com.zalnelin.navareport.model.IssueListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIssue(@Nullable com.zalnelin.navareport.model.IssueListModel Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are told first, and the views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String issueTypeDesc = null;
        java.lang.String issueDate = null;
        java.lang.String issueEventName = null;
        int issueStatusColor = 0;
        com.zalnelin.navareport.model.IssueListModel issue = mIssue;
        int issueStatus = 0;
        java.lang.String issueStatusString = null;
        boolean issueStatusIsOne = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (issue != null) {
                    // read issue.type_desc
                    issueTypeDesc = issue.getType_desc();
                    // read issue.date
                    issueDate = issue.getDate();
                    // read issue.event_name
                    issueEventName = issue.getEvent_name();
                    // read issue.status
                    issueStatusString = issue.getStatus();
                    // read issue.statusInt
                    issueStatus = issue.getStatusInt();
                }


                // read issue.statusInt == 1
                issueStatusIsOne = issueStatus == 1;
            // Bits 0x8 and 0x4 record the orange or green branch in the local copy only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, statusInt 1 gives the orange color. Any other value gives green,
                // including 0 when issue is null.
                if(issueStatusIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read issue.statusInt == 1 ? nava_orange_color : nava_green_color
                issueStatusColor = issueStatusIsOne ? getColorFromResource(tvIssueStat, R.color.nava_orange_color) : getColorFromResource(tvIssueStat, R.color.nava_green_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvIssueDate, issueDate);
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvIssueDesc, issueTypeDesc);
            // The color is applied before the status text. Both are applied again on every pass
            // where bit 0x1 or 0x2 is set.
            this.tvIssueStat.setTextColor(issueStatusColor);
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvIssueStat, issueStatusString);
            SamplingBindingAdapterKt.tvSamplingTextbind(this.tvIssueTitle, issueEventName);
        }
    }
}
