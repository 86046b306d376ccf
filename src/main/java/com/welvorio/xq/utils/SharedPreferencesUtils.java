/*
 * Stores app settings in Android SharedPreferences, with one static getter/setter pair per
 * setting; each call fetches the preference file again from the BaseApplication instance. Most
 * fixed settings use a file whose name equals its key, and the parameterised methods take the file
 * name, the key or both from the caller. Mode 0 is Context.MODE_PRIVATE. Every setter writes with
 * commit(), which blocks the calling thread until the write completes, and its boolean result is
 * not checked.
 */
package com.welvorio.xq.utils;

import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SharedPreferencesUtils {

    /**
     * Each constant is a preference file name, a key, or both; SP_MESSAGE through SP_HUAWEITOKEN
     * serve as file name and key at once.
     */
    public static final String SP_MESSAGE = "sp_message";
    public static final String SP_WIDGET = "sp_widget";
    public static final String SP_BASE_URL = "sp_baseUrl";
    public static final String SP_IMG_URL = "sp_imgUrl";
    public static final String SP_MEIZUPUSHID = "sp_meiZuPushId";
    public static final String SP_HUAWEITOKEN = "sp_huaWeiToken";
    public static final String SP_ACCOUNT = "sp_cccount";
    public static final String SP_EMOTION_TU = "emotion_tu";
    public static final String SP_EMOTION_UP = "emotion_up";
    public static final String SP_EMOTION_NEWTU = "emotion_newtu";
    public static final String SP_Notice_Apply = "Notice_Apply_Index";
    public static final String SP_Notice_Friends = "Notice_Friends_Index";
    public static final String SP_Notice_System = "Notice_System_Index";
    public static final String SP_Club_Apply = "Notice_Club_Index";
    public static final String SP_CITY = "sp_city";
    public static final String SP_REDBOMB_NUM = "sp_redbomb_num";

    /**
     * Returns 0 until setRevMessage has stored a value.
     */
    public static int getRevMessage() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_MESSAGE, 0);
        return sharedPreferences.getInt(SP_MESSAGE, 0);
    }

    public static void setRevMessage(int open) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_MESSAGE, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SP_MESSAGE, open);
        editor.commit();
    }

    /**
     * An empty string means no value has been stored yet.
     */
    public static String getDownloadWidget() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_WIDGET, 0);
        return sharedPreferences.getString(SP_WIDGET, "");
    }

    public static void setDownloadWidget(String downType) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_WIDGET, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_WIDGET, downType);
        editor.commit();
    }

    /**
     * Returns an empty string when no base address has been saved, so callers must handle that
     * case before building requests from it.
     */
    public static String getBaseUrl() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_BASE_URL, 0);
        return sharedPreferences.getString(SP_BASE_URL, "");
    }

    public static void setBaseUrl(String uri) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_BASE_URL, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_BASE_URL, uri);
        editor.commit();
    }

    public static String getImgUrl() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_IMG_URL, 0);
        return sharedPreferences.getString(SP_IMG_URL, "");
    }

    public static void setImgUrl(String imgUrl) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_IMG_URL, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_IMG_URL, imgUrl);
        editor.commit();
    }

    /**
     * Like the other fixed string getters, this returns an empty string until setMeizuPushId has
     * stored a value.
     */
    public static String getMeizuPushId() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_MEIZUPUSHID, 0);
        return sharedPreferences.getString(SP_MEIZUPUSHID, "");
    }

    public static void setMeizuPushId(String pushId) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_MEIZUPUSHID, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_MEIZUPUSHID, pushId);
        editor.commit();
    }

    public static String getHuaWeiToken() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_HUAWEITOKEN, 0);
        return sharedPreferences.getString(SP_HUAWEITOKEN, "");
    }

    public static void setHuaWeiToken(String pushId) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_HUAWEITOKEN, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SP_HUAWEITOKEN, pushId);
        editor.commit();
    }

    public static String getAccount() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_ACCOUNT, 0);
        // Unlike the other entries, the account sits under the key "welvorioIm" inside the
        // SP_ACCOUNT file, not under the file's own name.
        return sharedPreferences.getString("welvorioIm", "");
    }

    /**
     * Must write the same "welvorioIm" key that getAccount reads; changing one without the other
     * makes the stored account unreachable.
     */
    public static void setAccount(String welvorioIms) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(SP_ACCOUNT, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("welvorioIm", welvorioIms);
        editor.commit();
    }

    /**
     * comment names the preference file and type names the key; an entry that was never written
     * reads as the string "0", not as an empty string.
     */
    public static String getEmotionSP(String comment,String type) {

        SharedPreferences commentEmotionVIew = BaseApplication.getInstance().getSharedPreferences(comment,0);
        return commentEmotionVIew.getString(type,"0");
    }
    /**
     * Writes into the file named by comment, so a read only sees this value when it passes the
     * same comment and type pair.
     */
    public static void setEmotionSP(String comment,String type,String haveemotion) {
        SharedPreferences commentEmotionVIew =BaseApplication.getInstance().getSharedPreferences(comment,0);
        SharedPreferences.Editor editor = commentEmotionVIew.edit();
        editor.putString(type, haveemotion);
        editor.commit();
    }

    /**
     * Reads the SP_CITY entry under key commentSp and falls back to 北京 when it is unset; it uses
     * the same file and keys as getSpCity, so the two return the same value.
     */
    public static String getScreen(String commentSp){
        SharedPreferences spCityView1 =BaseApplication.getInstance().getSharedPreferences(SP_CITY,0);
        return spCityView1.getString(commentSp, "北京");
    }
    /**
     * Has the same effect as setSpCity: both write commentSp into the SP_CITY file, so a value
     * stored by either one is seen by both getScreen and getSpCity.
     */
    public static void setScreen(String commentSp,String city){
        SharedPreferences spCityView =BaseApplication.getInstance().getSharedPreferences(SP_CITY,0);
        SharedPreferences.Editor editorCity = spCityView.edit();
        editorCity.putString(commentSp, city);
        editorCity.commit();
    }
    public static String getSpCity(String commentSp){
        SharedPreferences spCityView1 =BaseApplication.getInstance().getSharedPreferences(SP_CITY,0);
        return spCityView1.getString(commentSp, "北京");
    }

    public static void setSpCity(String commentSp,String city){
        SharedPreferences spCityView =BaseApplication.getInstance().getSharedPreferences(SP_CITY,0);
        SharedPreferences.Editor editorCity =spCityView.edit();
        editorCity.putString(commentSp, city);
        editorCity.commit();
    }


    /**
     * The argument order differs from the emotion methods: params is the key and type is the file
     * name. An unwritten key yields "0".
     */
    public static String getNoticeFriendsIndex(String params, String type) {
        SharedPreferences noticeFriendsView = BaseApplication.getInstance().getSharedPreferences(type,0);
        return noticeFriendsView.getString(params,"0");
    }

    /**
     * Stores index under key params in the file named by type; reads must use the same params and
     * type to see it.
     */
    public static void setNoticeFriendsIndex(String params,String index,String type) {
        SharedPreferences friendsView = BaseApplication.getInstance().getSharedPreferences(type,0);
        SharedPreferences.Editor editor = friendsView.edit();
        editor.putString(params, index);
        editor.commit();
    }



    /**
     * Unlike the emotion and notice getters, this one defaults to an empty string rather than "0".
     */
    public static String getSpRedbombNum(String commentSp) {
        SharedPreferences noticeFriendsView =BaseApplication.getInstance().getSharedPreferences(SP_REDBOMB_NUM,0);
        return noticeFriendsView.getString(commentSp, "");
    }

    public static void setSpRedbombNum(String commentSp, String boomNum) {
        SharedPreferences notice =  BaseApplication.getInstance().getSharedPreferences(SP_REDBOMB_NUM,0);
        SharedPreferences.Editor editor4 = notice.edit();
        editor4.putString(commentSp, boomNum);
        editor4.commit();
    }
    /**
     * Removes every key in the SP_REDBOMB_NUM file at once, so each entry set by setSpRedbombNum
     * reads as empty afterwards.
     */
    public static void clearRedbombNum() {
        SharedPreferences notice =  BaseApplication.getInstance().getSharedPreferences(SP_REDBOMB_NUM,0);
        SharedPreferences.Editor editor4 = notice.edit();
        editor4.clear();
        editor4.commit();
    }
}
