package com.veltera.baseim.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.veltera.baseim.model.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers of the IM module: blank checks, dates, running services, the soft keyboard, the
 * clipboard and the resend countdown of the verification code.
 */
public class CommonUtil {

    private static final String COUNTDOWN_PREFS = "im_countdown";

    /** True for null, a blank string, an empty collection or map. */
    public static boolean isBlank(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return object.toString().trim().length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return false;
    }

    /** True when a service of the given class name runs in this app. */
    public static boolean isWorked(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** The contact-list index letter of the user: the first letter of the name, "#" if not a-z. */
    public static void setUserInitialLetter(UserInfo user) {
        String name = !isBlank(user.getRemark()) ? user.getRemark() : user.getName();
        String letter = "#";
        if (!isBlank(name)) {
            char c = Character.toUpperCase(name.trim().charAt(0));
            if (c >= 'A' && c <= 'Z') {
                letter = String.valueOf(c);
            }
        }
        user.setInitialLetter(letter);
    }

    /** True for an image file URL or path (by its extension). */
    public static boolean isPicture(String url) {
        if (isBlank(url)) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds as text; "" if it does not parse. */
    public static String getStringToDate(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** Milliseconds as text to "yy-MM-dd HH:mm:ss"; the text itself if it is no number. */
    public static String getDateToString(String millis) {
        try {
            return new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException | NullPointerException e) {
            return millis;
        }
    }

    /** Milliseconds as text to "yyyy-MM-dd"; the text itself if it is no number. */
    public static String getDateToString3(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException | NullPointerException e) {
            return millis;
        }
    }

    /** How long ago time was at now (both "yyyy-MM-dd HH:mm:ss"): 刚刚, n分钟前, n小时前, n天前, else the date. */
    public static String getDuration(Context context, String time, String now) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long diff = format.parse(now).getTime() - format.parse(time).getTime();
            long minutes = diff / (60 * 1000);
            if (minutes < 1) {
                return "刚刚";
            } else if (minutes < 60) {
                return minutes + "分钟前";
            } else if (minutes < 24 * 60) {
                return minutes / 60 + "小时前";
            } else if (minutes < 30 * 24 * 60) {
                return minutes / (24 * 60) + "天前";
            }
            return time.substring(0, 10);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** True when version a ("1.2.10") is higher than b, compared number by number. */
    public static boolean isHigherVersion(String a, String b) {
        if (isBlank(a)) {
            return false;
        }
        if (isBlank(b)) {
            return true;
        }
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? parse(as[i]) : 0;
            int y = i < bs.length ? parse(bs[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Copies text to the clipboard and says so. */
    public static void contentClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort(context, "已复制");
    }

    /** Copies the content of a message. */
    public static void contentClipboard(Context context, com.veltera.baseim.model.ChatMessage message) {
        contentClipboard(context, message.getContent());
    }

    /** The MD5 of text in lower-case hex, as the pay password is sent. */
    public static String payMD5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The text with its emoticon names as they are (the emoticons are shown as pictures only in the chat). */
    public static SpannableString getExpressionString(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }

    /** What the resend countdown of the code for phone holds: "60" (none running) or its start time in ms. */
    public static String getCountDown(Context context, String phone) {
        return context.getSharedPreferences(COUNTDOWN_PREFS, Context.MODE_PRIVATE).getString(phone, "60");
    }

    public static void setCountDown(Context context, String phone, String value) {
        context.getSharedPreferences(COUNTDOWN_PREFS, Context.MODE_PRIVATE).edit().putString(phone, value).apply();
    }

    /** Height the soft keyboard takes from the window (0 when hidden). */
    public static int getSupportSoftInputHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        return Math.max(0, screenHeight - r.bottom - getSoftButtonsBarHeight(activity));
    }

    private static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible, ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener);
    }

    /** Tells the listener whenever the soft keyboard shows or hides, with its height. */
    public static void observeSoftKeyboard(final Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int previousHeight = -1;

            @Override
            public void onGlobalLayout() {
                int height = getSupportSoftInputHeight(activity);
                if (height != previousHeight) {
                    previousHeight = height;
                    listener.onSoftKeyBoardChange(height, height > 0, this);
                }
            }
        });
    }
}
