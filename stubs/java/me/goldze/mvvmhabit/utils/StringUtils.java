// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
