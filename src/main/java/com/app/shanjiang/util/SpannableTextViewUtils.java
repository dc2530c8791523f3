package com.app.shanjiang.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Styled texts: a money amount with a small currency sign, a text with one part in colour.
 */
public class SpannableTextViewUtils {

    /** Shows the text with its first character (the "¥" sign) at {@code signSizeDp} dp. */
    public static void setTextViewSpannabel(TextView textView, String text, int signSizeDp) {
        SpannableString spannable = new SpannableString(text);
        if (text.length() > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(signSizeDp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /** The text with the first occurrence of {@code highlight} in the given colour. */
    public static CharSequence getHighlightStyle(String highlight, String text, int color) {
        SpannableString spannable = new SpannableString(text);
        int start = highlight == null || highlight.length() == 0 ? -1 : text.indexOf(highlight);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
