/*
 * Holds the integer ids for bindable names, numbered 0 through 17 in alphabetical order of name;
 * InnerBrLookup in DataBinderMapperImpl maps the same numbers back to these names as strings.
 */
package com.zalnelin.navareport;

public class BR {
  /**
   * Each value here must equal the key InnerBrLookup stores for the same name, or
   * convertBrIdToString returns the wrong string.
   */
  public static final int _all = 0;

  public static final int addPhoto = 1;

  public static final int addPhotoOther = 2;

  public static final int event = 3;

  public static final int history = 4;

  public static final int issue = 5;

  public static final int photo = 6;

  public static final int photoOther = 7;

  public static final int sampling = 8;

  public static final int suppItem = 9;

  public static final int viewModel = 10;

  public static final int vmAttendaceIn = 11;

  public static final int vmHistory = 12;

  public static final int vmIssue = 13;

  public static final int vmLogin = 14;

  public static final int vmOtherInformation = 15;

  public static final int vmReportIssue = 16;

  public static final int vmSampling = 17;
}
