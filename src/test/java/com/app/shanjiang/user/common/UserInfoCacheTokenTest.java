/*
 * Checks that UserInfoCache keeps the login token in its shared preferences only in encrypted form
 * and returns it decrypted. It also checks that UserInfoCache's decrypt gives an empty string on
 * bad input, while AESCrypt itself throws.
 */
package com.app.shanjiang.user.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.app.shanjiang.util.AESCrypt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.GeneralSecurityException;

/** The login token is stored encrypted (AESCrypt) and read back in clear. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCacheTokenTest {

    @Test
    public void tokenIsStoredEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        UserInfoCache cache = UserInfoCache.getInstance();
        cache.setToken(context, "token-中文-123");
        // Reads the raw value under the key token directly, without UserInfoCache, to see what is
        // actually stored.
        String stored = context.getSharedPreferences(UserInfoCache.USER, 0).getString("token", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains("token"));
        assertEquals("token-中文-123", cache.getToken(context));
    }

    @Test
    public void wrongSeedOrDamagedTextGivesNoToken() throws GeneralSecurityException {
        String first = UserInfoCache.encrypt("seed", "abc");
        // Encrypting equal text twice gives different output, so decrypting depends on the seed
        // and not on one fixed cipher text.
        assertNotEquals(first, UserInfoCache.encrypt("seed", "abc"));
        assertEquals("abc", UserInfoCache.decrypt("seed", first));
        // A wrong seed or a non-Base64 string makes UserInfoCache.decrypt return an empty string
        // instead of throwing.
        assertEquals("", UserInfoCache.decrypt("other", first));
        assertEquals("", UserInfoCache.decrypt("seed", "not base64 !"));
        assertEquals("", UserInfoCache.encrypt("seed", ""));
        try {
            // AESCrypt itself refuses this too-short input with a GeneralSecurityException. The
            // empty-string result above comes only from UserInfoCache's wrapper.
            AESCrypt.decrypt("seed", "AAAA");
            fail("short input must be refused");
        } catch (GeneralSecurityException expected) {
            // refused
        }
    }
}
