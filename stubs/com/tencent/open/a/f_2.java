// Stand-in for the QQ Open SDK's log (obfuscated name f_2): hands on to android.util.Log.
package com.tencent.open.a;

import android.util.Log;

public class f_2 {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
