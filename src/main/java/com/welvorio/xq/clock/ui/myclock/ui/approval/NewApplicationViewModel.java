/*
 * Declares an empty class with no fields or methods.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval;

public class NewApplicationViewModel {

}
