/*
 * Turns any text into a 32-character string, two hex digits for each of the 16 digest bytes; a
 * null text throws at getBytes.
 */
package com.torvelio.mifengwangnew.ui.templateMain.model;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature: the lower-case hex MD5 of a text's UTF-8 bytes.
 */
public class MD5Util {
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive: byte -1 becomes 255, written
                // ff, and 10 is written 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is only a wrap into an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
