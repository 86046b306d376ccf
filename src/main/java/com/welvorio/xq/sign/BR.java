/*
 * Gives each bindable variable name in the sign module a fixed integer id from 0 to 12, the same
 * pairs that InnerBrLookup in DataBinderMapperImpl turns back into names.
 */
package com.welvorio.xq.sign;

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
