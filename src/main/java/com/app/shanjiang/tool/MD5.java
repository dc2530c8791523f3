/*
 * Hashes a string's UTF-8 bytes with MD5 and spells the 16-byte digest as hex, two digits per
 * byte.
 */
package com.app.shanjiang.tool;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5 {

    /** The MD5 digest of the UTF-8 text as 32 lower-case hex digits. */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // The mask undoes sign extension: byte 0xAB is -85, so b >> 4 is -6 and & 0xf
                // gives 10 ("a"), then b & 0xf gives 11 ("b").
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
