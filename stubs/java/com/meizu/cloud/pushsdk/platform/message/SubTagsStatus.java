/*
 * Stand-in for a status of the Meizu push SDK (not served); the plain push stand-in never makes one.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {}
