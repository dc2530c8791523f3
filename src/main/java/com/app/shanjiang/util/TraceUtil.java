package com.app.shanjiang.util;

import android.content.Context;

import com.analysis.statistics.dao.CbdAnalysis;

/**
 * Click and push tracing.
 */
public class TraceUtil {

    /** A fresh trace record; the caller names the function and its parameters. */
    public static CbdAnalysis getBaseCbdAnalysis(Context context) {
        return new CbdAnalysis();
    }
}
