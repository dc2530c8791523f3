// Stand-in for the NetEase live player SDK's StringUtil (only its empty-string check is used).
package com.netease.neliveplayer.util.string;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
