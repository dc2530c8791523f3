/*
 * Checks Util's static helpers under Robolectric, so string resources and the default time zone
 * behave as on a device. It covers version comparison, price formatting and where the price sits
 * in the cart total text, masking of phone-number user names, and turning epoch-second timestamps
 * into date strings.
 */
package com.app.shanjiang.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.app.shanjiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

/** Version checks and the texts Util formats for prices, user names and times. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void compareVersionIsTrueOnlyForANewerVersion() {
        // As these cases pin down, the result is true only for a strictly newer first argument:
        // parts compare as numbers, so 10 beats 9, and an empty string is older than any version.
        assertTrue(Util.compare_version("4.10.0", "4.9.2"));
        assertTrue(Util.compare_version("4.1.1", "4.1"));
        assertTrue(Util.compare_version("2.0", ""));
        assertFalse(Util.compare_version("4.9.2", "4.10.0"));
        assertFalse(Util.compare_version("4.1", "4.1.0"));
        assertFalse(Util.compare_version("", "1.0"));
    }

    @Test
    public void cartTotalTextEndsWithThePrice() {
        // MainApp.setAllPrice styles the last price-length + 1 characters of this text.
        Context context = RuntimeEnvironment.getApplication();
        // Prices keep at most two decimals and drop trailing zeros, as the asserts below show.
        String price = Util.floatTrans(19.9f);
        // The count 3 and the price fill the format; only the tail is asserted.
        String text = String.format(context.getString(R.string.order_total_price_format), 3, price);
        assertEquals("19.9", price);
        assertTrue(text, text.endsWith("¥19.9"));
        assertEquals("20", Util.floatTrans(20f));
        assertEquals("0.35", Util.floatTrans(0.345f));
    }

    @Test
    public void userNamesAndTimesAreFormatted() {
        // An 11-digit name keeps its first three and last four digits, for example 138 + **** +
        // 5678; other names pass through unchanged.
        assertEquals("138****5678", Util.getFormatUserName("13812345678"));
        assertEquals("nick", Util.getFormatUserName("nick"));
        // The default zone is saved, forced to GMT+8 so the expected strings are fixed, and
        // restored in finally so later tests don't inherit it.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            // 1577923200 seconds is 2020-01-02 00:00 UTC, which is 08:00 on the same day in GMT+8.
            assertEquals("2020-01-02", Util.getDataTime("1577923200"));
            assertEquals("2020-01-02 08:00:00", Util.getFullDataTime(1577923200L));
            assertEquals("2020.01.02", Util.getTimeStr(1577923200L, "yyyy.MM.dd"));
            // Input that is not a number comes back unchanged instead of throwing.
            assertEquals("soon", Util.getDataTime("soon"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
