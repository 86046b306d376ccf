/*
 * Reads every phone entry from the device contacts provider, normalizes each number and passes the
 * numbers that pass a prefix check to the callback as a list of strings. loadContects runs the
 * query and the callback synchronously on the calling thread. getFormatPhone strips separators and
 * an optional +86 prefix, and isPhoneNumber applies the final filter.
 */
package com.veltera.im.mvp.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.veltera.im.mvp.BaseCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactModel {

    public static void loadContects(Context context, final BaseCallback callback) {
        ContentResolver resolver = context.getContentResolver();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Only the display-name and number columns are requested. The query needs the contacts
        // read permission.
        final Cursor cursor = resolver.query(phoneUri,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null,
                null,
                null);

        ArrayList<String> phones = new ArrayList<>();
        try {
        while (cursor.moveToNext()) {
            String contactName = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNumber = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER));
            phoneNumber = getFormatPhone(phoneNumber);
            if (isPhoneNumber(phoneNumber)) {
                phones.add(phoneNumber);
            }
        }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // onSuccess is called once, after the cursor is closed. A number listed under several
        // contacts appears once per entry, because nothing removes duplicates.
        callback.onSuccess(phones);
    }

    /**
     * Returns the number with '-' and spaces removed and any leading +86 or 86 cut off. It returns
     * an empty string when the cleaned value is not an optional prefix followed by 1 and ten
     * digits. Example: '+86 138-0000-0000' cleans to '+8613800000000', which matches and yields
     * '13800000000'.
     */
    private static String getFormatPhone(String phone) {
        StringBuffer newPhone = new StringBuffer();
        phone = phone.replace("-", "");
        phone = phone.replace(" ", "");
        if (Pattern.compile("^((\\+{0,1}86){0,1})1[0-9]{10}").matcher(phone).matches()) {
            // strip an optional +86 / 86 country prefix
            Pattern pattern = Pattern.compile("^((\\+{0,1}86){0,1})");
            Matcher matcher = pattern.matcher(phone);
            // The pattern is anchored, so it matches only at the start and removes at most one
            // prefix; appendTail then copies the remaining digits.
            while (matcher.find()) {
                matcher.appendReplacement(newPhone, "");
            }
            matcher.appendTail(newPhone);
        }
        return newPhone.toString();
    }

    private static boolean isPhoneNumber(String inputText) {
        // Accepts exactly 11 digits that start with 13x, 15x other than 154, or 18x other than
        // 184. The '|' inside the brackets is a literal character, and it cannot appear after
        // getFormatPhone. The empty string returned for unformattable input fails here.
        Pattern p = Pattern.compile("((13[0-9]|15[0-3|5-9]|18[0|1|2|3|5-9])\\d{8})");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }
}
