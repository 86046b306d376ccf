package com.welvorio.xq.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the phone number and password sent to the server: AES/ECB/PKCS5Padding with
 * a fixed 16-byte key, output as Base64 without line breaks.
 */
public class AESUtil {

    private static final String KEY = "WelvorioXqApp#16";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Returns null for a null input. The key and mode are fixed, so the cipher does not fail for
     * any text; if the platform lacks AES the error is thrown unchecked.
     */
    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES加密失败", e);
        }
    }
}
