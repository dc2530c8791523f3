// Stand-in for PushNotificationRecord of the company's statistics library (com.analysis.statistics,
// not served): keeps a record of each push notification opened, for LoopPushMessageService to
// upload.
package com.analysis.statistics;

import android.content.Context;

import com.analysis.statistics.dao.CbdAnalysis;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationRecord {

    private static final PushNotificationRecord INSTANCE = new PushNotificationRecord();

    private final List<String> records = new ArrayList<>();

    public static PushNotificationRecord getInstance() {
        return INSTANCE;
    }

    /** A null analysis (a push the app does not count) is not kept. */
    public synchronized void onNotificationsClicked(Context context, CbdAnalysis analysis) {
        if (analysis == null) {
            return;
        }
        AnalysisManager.init(context);
        records.add(AnalysisManager.eventParams(analysis, AnalysisManager.getLastPageCode()).formJsonString());
    }

    /** The kept records as a JSON array, and forgets them; null when there are none. */
    synchronized String takeRecords() {
        if (records.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < records.size(); i++) {
            builder.append(i == 0 ? "" : ",").append(records.get(i));
        }
        records.clear();
        return builder.append(']').toString();
    }
}
