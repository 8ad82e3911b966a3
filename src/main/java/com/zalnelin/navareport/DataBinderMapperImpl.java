/*
 * Maps layout resource ids and view tags to binding classes for 23 layouts. An R.layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 23. getDataBinder
 * then switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from a tag string back
 * to the R.layout id, and convertBrIdToString turns a BR number into its name. All lookup tables
 * are static and filled once in static initializers, and collectDependencies returns one further
 * mapper, the library base adapters mapper.
 */
package com.zalnelin.navareport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnelin.navareport.databinding.ActivityAttendaceInBindingImpl;
import com.zalnelin.navareport.databinding.ActivityForgotPasswordBindingImpl;
import com.zalnelin.navareport.databinding.ActivityLoginBindingImpl;
import com.zalnelin.navareport.databinding.ActivityOtherInformationBindingImpl;
import com.zalnelin.navareport.databinding.ActivityReportIssueBindingImpl;
import com.zalnelin.navareport.databinding.ActivityReportIssueListBindingImpl;
import com.zalnelin.navareport.databinding.ActivityResetPasswordBindingImpl;
import com.zalnelin.navareport.databinding.EventListFragmentBindingImpl;
import com.zalnelin.navareport.databinding.EventViewItemBindingImpl;
import com.zalnelin.navareport.databinding.FragmentHistoryBindingImpl;
import com.zalnelin.navareport.databinding.FragmentSamplingBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemAddPhotoBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemHistoryBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemIssueBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemMyteamBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemOptionchooseQuizionerBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemPhotoBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemSamplingBindingImpl;
import com.zalnelin.navareport.databinding.ViewItemStockinoutBindingImpl;
import com.zalnelin.navareport.databinding.ViewSubItemTeamtargetBindingImpl;
import com.zalnelin.navareport.databinding.ViewSubMyteamTargetBindingImpl;
import com.zalnelin.navareport.databinding.ViewSupportingItemBindingImpl;
import com.zalnelin.navareport.databinding.ViewSupportingItemHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYATTENDACEIN = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYOTHERINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYREPORTISSUE = 5;

  private static final int LAYOUT_ACTIVITYREPORTISSUELIST = 6;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 7;

  private static final int LAYOUT_EVENTLISTFRAGMENT = 8;

  private static final int LAYOUT_EVENTVIEWITEM = 9;

  private static final int LAYOUT_FRAGMENTHISTORY = 10;

  private static final int LAYOUT_FRAGMENTSAMPLING = 11;

  private static final int LAYOUT_VIEWITEMADDPHOTO = 12;

  private static final int LAYOUT_VIEWITEMHISTORY = 13;

  private static final int LAYOUT_VIEWITEMISSUE = 14;

  private static final int LAYOUT_VIEWITEMMYTEAM = 15;

  private static final int LAYOUT_VIEWITEMOPTIONCHOOSEQUIZIONER = 16;

  private static final int LAYOUT_VIEWITEMPHOTO = 17;

  private static final int LAYOUT_VIEWITEMSAMPLING = 18;

  private static final int LAYOUT_VIEWITEMSTOCKINOUT = 19;

  private static final int LAYOUT_VIEWSUBITEMTEAMTARGET = 20;

  private static final int LAYOUT_VIEWSUBMYTEAMTARGET = 21;

  private static final int LAYOUT_VIEWSUPPORTINGITEM = 22;

  private static final int LAYOUT_VIEWSUPPORTINGITEMHISTORY = 23;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; the capacity of 23 matches the 23
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a resource id with its local number; a layout left out here makes
    // getDataBinder return null even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendace_in, LAYOUT_ACTIVITYATTENDACEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_information, LAYOUT_ACTIVITYOTHERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_issue, LAYOUT_ACTIVITYREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_issue_list, LAYOUT_ACTIVITYREPORTISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_fragment, LAYOUT_EVENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_item, LAYOUT_EVENTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sampling, LAYOUT_FRAGMENTSAMPLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_add_photo, LAYOUT_VIEWITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_history, LAYOUT_VIEWITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_issue, LAYOUT_VIEWITEMISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_myteam, LAYOUT_VIEWITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_optionchoose_quizioner, LAYOUT_VIEWITEMOPTIONCHOOSEQUIZIONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_photo, LAYOUT_VIEWITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_sampling, LAYOUT_VIEWITEMSAMPLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_stockinout, LAYOUT_VIEWITEMSTOCKINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_item_teamtarget, LAYOUT_VIEWSUBITEMTEAMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_myteam_target, LAYOUT_VIEWSUBMYTEAMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supporting_item, LAYOUT_VIEWSUPPORTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supporting_item_history, LAYOUT_VIEWSUPPORTINGITEMHISTORY);
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId yields null, a known one with
   * no tag throws RuntimeException, and a tag that differs from the expected string throws
   * IllegalArgumentException. Example: R.layout.activity_login looks up 3, so the tag must equal
   * "layout/activity_login_0" for an ActivityLoginBindingImpl to be returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, and the check below turns that into
    // the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control reaches the final return null only for
      // layouts missing from the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENDACEIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match rather than throwing.
          if ("layout/activity_attendace_in_0".equals(tag)) {
            return new ActivityAttendaceInBindingImpl(bindingComponent, view);
          }
          // Reached when a tag is present but is not exactly this string; the message includes the
          // received tag to show which layout was actually inflated.
          throw new IllegalArgumentException("The tag for activity_attendace_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERINFORMATION: {
          if ("layout/activity_other_information_0".equals(tag)) {
            return new ActivityOtherInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTISSUE: {
          if ("layout/activity_report_issue_0".equals(tag)) {
            return new ActivityReportIssueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTISSUELIST: {
          if ("layout/activity_report_issue_list_0".equals(tag)) {
            return new ActivityReportIssueListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_issue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFRAGMENT: {
          if ("layout/event_list_fragment_0".equals(tag)) {
            return new EventListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTVIEWITEM: {
          if ("layout/event_view_item_0".equals(tag)) {
            return new EventViewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLING: {
          if ("layout/fragment_sampling_0".equals(tag)) {
            return new FragmentSamplingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sampling is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADDPHOTO: {
          if ("layout/view_item_add_photo_0".equals(tag)) {
            return new ViewItemAddPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHISTORY: {
          if ("layout/view_item_history_0".equals(tag)) {
            return new ViewItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMISSUE: {
          if ("layout/view_item_issue_0".equals(tag)) {
            return new ViewItemIssueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMYTEAM: {
          if ("layout/view_item_myteam_0".equals(tag)) {
            return new ViewItemMyteamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_myteam is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMOPTIONCHOOSEQUIZIONER: {
          if ("layout/view_item_optionchoose_quizioner_0".equals(tag)) {
            return new ViewItemOptionchooseQuizionerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_optionchoose_quizioner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPHOTO: {
          if ("layout/view_item_photo_0".equals(tag)) {
            return new ViewItemPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSAMPLING: {
          if ("layout/view_item_sampling_0".equals(tag)) {
            return new ViewItemSamplingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_sampling is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTOCKINOUT: {
          if ("layout/view_item_stockinout_0".equals(tag)) {
            return new ViewItemStockinoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_stockinout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBITEMTEAMTARGET: {
          if ("layout/view_sub_item_teamtarget_0".equals(tag)) {
            return new ViewSubItemTeamtargetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_item_teamtarget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBMYTEAMTARGET: {
          if ("layout/view_sub_myteam_target_0".equals(tag)) {
            return new ViewSubMyteamTargetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_myteam_target is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPORTINGITEM: {
          if ("layout/view_supporting_item_0".equals(tag)) {
            return new ViewSupportingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_supporting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPORTINGITEMHISTORY: {
          if ("layout/view_supporting_item_history_0".equals(tag)) {
            return new ViewSupportingItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_supporting_item_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form of getDataBinder. Null or empty arrays give null. For a known layout the first view
   * must carry a tag, but no case here builds a binding from an array, so the result is always
   * null unless the missing-tag exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking first keeps views[0] from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag-to-layout mapping: a null tag or one absent from InnerLayoutIdLookup yields
   * 0, otherwise the R.layout id. For example, "layout/fragment_history_0" gives
   * R.layout.fragment_history.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first loads that class and runs its static initializer,
    // so the HashMap is built on first use rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; returning tmpVal directly for an absent tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR name for localId, or null for any id outside 0 to 17, since SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 1 fits the single dependency added. The mapper created is the DataBinderMapperImpl
   * from the library's baseAdapters package, a different class from this one despite the shared
   * simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in its own nested class, so it is built only when
   * convertBrIdToString first touches it; its entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 matches ids 0 through 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addPhoto");
      sKeys.put(2, "addPhotoOther");
      sKeys.put(3, "event");
      sKeys.put(4, "history");
      sKeys.put(5, "issue");
      sKeys.put(6, "photo");
      sKeys.put(7, "photoOther");
      sKeys.put(8, "sampling");
      sKeys.put(9, "suppItem");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "vmAttendaceIn");
      sKeys.put(12, "vmHistory");
      sKeys.put(13, "vmIssue");
      sKeys.put(14, "vmLogin");
      sKeys.put(15, "vmOtherInformation");
      sKeys.put(16, "vmReportIssue");
      sKeys.put(17, "vmSampling");
    }
  }

  /**
   * Tag-to-R.layout table used by getLayoutId. Its keys are the same strings getDataBinder
   * compares against, so adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP, a
   * LAYOUT_ constant and a switch case together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0"; for example,
      // view_item_photo is keyed by "layout/view_item_photo_0".
      sKeys.put("layout/activity_attendace_in_0", com.zalnelin.navareport.R.layout.activity_attendace_in);
      sKeys.put("layout/activity_forgot_password_0", com.zalnelin.navareport.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.zalnelin.navareport.R.layout.activity_login);
      sKeys.put("layout/activity_other_information_0", com.zalnelin.navareport.R.layout.activity_other_information);
      sKeys.put("layout/activity_report_issue_0", com.zalnelin.navareport.R.layout.activity_report_issue);
      sKeys.put("layout/activity_report_issue_list_0", com.zalnelin.navareport.R.layout.activity_report_issue_list);
      sKeys.put("layout/activity_reset_password_0", com.zalnelin.navareport.R.layout.activity_reset_password);
      sKeys.put("layout/event_list_fragment_0", com.zalnelin.navareport.R.layout.event_list_fragment);
      sKeys.put("layout/event_view_item_0", com.zalnelin.navareport.R.layout.event_view_item);
      sKeys.put("layout/fragment_history_0", com.zalnelin.navareport.R.layout.fragment_history);
      sKeys.put("layout/fragment_sampling_0", com.zalnelin.navareport.R.layout.fragment_sampling);
      sKeys.put("layout/view_item_add_photo_0", com.zalnelin.navareport.R.layout.view_item_add_photo);
      sKeys.put("layout/view_item_history_0", com.zalnelin.navareport.R.layout.view_item_history);
      sKeys.put("layout/view_item_issue_0", com.zalnelin.navareport.R.layout.view_item_issue);
      sKeys.put("layout/view_item_myteam_0", com.zalnelin.navareport.R.layout.view_item_myteam);
      sKeys.put("layout/view_item_optionchoose_quizioner_0", com.zalnelin.navareport.R.layout.view_item_optionchoose_quizioner);
      sKeys.put("layout/view_item_photo_0", com.zalnelin.navareport.R.layout.view_item_photo);
      sKeys.put("layout/view_item_sampling_0", com.zalnelin.navareport.R.layout.view_item_sampling);
      sKeys.put("layout/view_item_stockinout_0", com.zalnelin.navareport.R.layout.view_item_stockinout);
      sKeys.put("layout/view_sub_item_teamtarget_0", com.zalnelin.navareport.R.layout.view_sub_item_teamtarget);
      sKeys.put("layout/view_sub_myteam_target_0", com.zalnelin.navareport.R.layout.view_sub_myteam_target);
      sKeys.put("layout/view_supporting_item_0", com.zalnelin.navareport.R.layout.view_supporting_item);
      sKeys.put("layout/view_supporting_item_history_0", com.zalnelin.navareport.R.layout.view_supporting_item_history);
    }
  }
}
