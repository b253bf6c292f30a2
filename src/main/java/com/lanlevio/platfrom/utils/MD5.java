/*
 * Lowercase hex MD5 of a string's UTF-8 bytes, always 32 characters long. Masking with 0xff turns
 * a byte such as -1 into 255, which prints as ff.
 */
package com.lanlevio.platfrom.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {
    public static String getStringMD5String(String str) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
