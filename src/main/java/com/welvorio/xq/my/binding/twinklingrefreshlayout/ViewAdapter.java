/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.welvorio.xq.my.binding.twinklingrefreshlayout;

public class ViewAdapter {


}
