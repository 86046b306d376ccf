/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.welvorio.xq.model;

import java.io.Serializable;

public class TimeLineBean implements Serializable {
}
