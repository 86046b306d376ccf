/*
 * Holds integer ids for bindable variable names, which act as keys when setting variables on
 * generated bindings; 0 is _all, which the data binding library uses to signal that every property
 * changed.
 */
package com.welvorio.xq.merlotmoment;

public class BR {
  public static final int _all = 0;

  public static final int babyCookBookItem = 1;

  public static final int bcbcItem = 2;

  public static final int childItemViewModel = 3;

  public static final int item = 4;

  public static final int itemViewModel = 5;

  public static final int rollCallItem = 6;

  public static final int selectTheClassViewModel = 7;

  public static final int titleViewModel = 8;

  public static final int vieModel = 9;

  public static final int viewMedol = 10;

  public static final int viewModel = 11;

  public static final int viewModle = 12;
}
