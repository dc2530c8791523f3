// Stand-in for the QQ Open SDK's helper (obfuscated name h_2) that unpacks the native secure-input
// library. The stand-in has no native library, so there is nothing to unpack.
package com.tencent.open.utils;

public class h_2 {

    /** Returns whether a library file was unpacked: never, here. */
    public static boolean a(String fileName, String libName, int version) {
        return false;
    }
}
