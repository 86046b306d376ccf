/*
 * Empty class with no fields or methods.
 */
package com.welvorio.xq.ui.view;

public class ClassSwitchDialog {
}
