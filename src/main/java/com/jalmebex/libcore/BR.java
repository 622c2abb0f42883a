/*
 * Integer ids for bindable properties used by data binding layouts; 0 (_all) stands for every
 * property, the rest run from 1 to 7.
 */
package com.jalmebex.libcore;

public class BR {
  public static final int _all = 0;
  public static final int hint = 1;
  public static final int name;
  public static final int selectFile;
  public static final int selectState;
  public static final int selectedData;
  public static final int showResultInfo;
  public static final int viewModel = 7;

  static {
    name = 2;
    selectFile = 3;
    selectState = 4;
    selectedData = 5;
    showResultInfo = 6;
  }
}
