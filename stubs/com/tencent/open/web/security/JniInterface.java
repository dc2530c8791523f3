// Stand-in for the QQ Open SDK's JniInterface, the native secure input of the sign-in page. The
// stand-in's sign-in page takes no password, so there is no native part: loadSo marks it ready and
// there are no passwords to clear.
package com.tencent.open.web.security;

public class JniInterface {
    public static boolean isJniOk;

    public static void loadSo() {
        isJniOk = true;
    }

    public static void clearAllPWD() {
    }
}
