/*
 * Draws n random integers from min up to but not including max, redrawing any value already in the
 * result. randomCommon requires the values to be distinct, while randomCommonOr switches to plain
 * draws that may repeat when the range has too few values for n.
 */
package com.welvorio.xq.utils;

import android.util.Log;

import java.util.Arrays;

public class RandomUtils {
    public static int[] randomCommon(int min, int max, int n) {
        // Null when max < min or when n exceeds the count of values from min to max - 1.
        if (n > (max - min) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() is always below 1, so the cast truncates into min..max-1; for min=2
            // and max=5 each draw is 2, 3 or 4.
            int num = (int) (Math.random() * (max - min)) + min;
            boolean flag = true;
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }

            if (flag) {
                result[count] = num;
                count++;
            }

        }
        return result;
    }

    public static int[] randomCommonOr(int min, int max, int n) {
        if (max <= min) {
            return null;
        }
        int[] result1 = new int[n];
        // When n equals max - min it still takes the distinct branch below: min=0, max=3, n=3
        // gives a shuffle of 0, 1, 2, while n=4 gives four draws that may repeat.
        if (n >= max - min + 1) {
            for (int k = 0; k < n; k++) {
                result1[k] = (int) (Math.random() * (max - min)) + min;
            }
            return result1;
        }
        int[] result = new int[n];
        int count = 0;
        while(count < n) {
            int num = (int) (Math.random() * (max - min)) + min;
            boolean flag = true;
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }

            if (flag) {
                result[count] = num;
                count++;
            }
            Log.e("111111",count + "===n"+n);
        }
        Log.e("111111",Arrays.toString(result));
        return result;
    }
}
