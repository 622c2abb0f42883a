/*
 * Integer ids for the bindable properties and layout variables. The binding classes compare
 * against these; for example, 7 selects viewModel in setVariable.
 */
package com.ixdetra.login;

public class BR {
  public static final int _all = 0;

  public static final int hint = 1;

  public static final int name = 2;

  public static final int selectFile = 3;

  public static final int selectState = 4;

  public static final int selectedData = 5;

  public static final int showResultInfo = 6;

  public static final int viewModel = 7;
}
