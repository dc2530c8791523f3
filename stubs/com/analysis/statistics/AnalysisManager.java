// Stand-in for AnalysisManager of the company's statistics library (com.analysis.statistics, not
// served): keeps the page being shown, the last page code and the session, and hands page, event,
// session, upload and heartbeat work to the callbacks the app registers.
package com.analysis.statistics;

import android.content.Context;

import com.analysis.statistics.dao.CbdAnalysis;
import com.analysis.statistics.http.RequestActionEvent;
import com.analysis.statistics.http.RequestActionPage;
import com.analysis.statistics.http.RequestHealthBeat;
import com.analysis.statistics.http.RequestParams;
import com.analysis.statistics.http.RequestSessionIdChange;
import com.analysis.statistics.http.UploadActionEvent;

import java.util.UUID;

public final class AnalysisManager {

    private static Context context;
    private static long sessionDelayTime = 30 * 60 * 1000L;
    private static String sessionId;
    private static RequestActionPage requestActionPage;
    private static RequestActionEvent requestActionEvent;
    private static RequestSessionIdChange requestSessionIdChange;
    private static UploadActionEvent uploadActionEvent;
    private static RequestHealthBeat healthBeatAction;

    /** The page being shown, sent by requestPageActionHttp. */
    private static RequestParams pageActionParams;
    private static long startTime;
    private static String lastPageCode = "";

    private AnalysisManager() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** A session ends when no page or event was recorded for this long (ms). */
    public static void setSessionDelayTime(long delay) {
        sessionDelayTime = delay;
    }

    public static void setRequestActionPage(RequestActionPage action) {
        requestActionPage = action;
    }

    public static void setRequestActionEvent(RequestActionEvent action) {
        requestActionEvent = action;
    }

    public static void setRequestSessionIdChange(RequestSessionIdChange action) {
        requestSessionIdChange = action;
    }

    public static void setUploadActionEvent(UploadActionEvent action) {
        uploadActionEvent = action;
    }

    public static void setHealthBeatAction(RequestHealthBeat action) {
        healthBeatAction = action;
    }

    /** Starts the record of a shown page; the session id goes into it. */
    public static void setPageActionParams(RequestParams params) {
        params.put("session_id", sessionId());
        pageActionParams = params;
    }

    public static void setStartTime(long time) {
        startTime = time;
    }

    public static String getLastPageCode() {
        return lastPageCode;
    }

    public static void setLastPageCode(String pageCode) {
        lastPageCode = pageCode;
    }

    /** Sends the record of the page being shown, with the time it stayed, once. */
    public static void requestPageActionHttp() {
        RequestParams params = pageActionParams;
        pageActionParams = null;
        if (params == null || requestActionPage == null) {
            return;
        }
        params.put("stay_time", String.valueOf(System.currentTimeMillis() - startTime));
        requestActionPage.action(startTime, params);
    }

    /** Sends the record of the page being shown, if any, and starts one for pageCode. */
    public static void startPage(String pageCode, String referrer) {
        requestPageActionHttp();
        RequestParams params = new RequestParams();
        params.put("c_page_code", pageCode);
        params.put("last_page_code", referrer);
        setPageActionParams(params);
        setStartTime(System.currentTimeMillis());
        setLastPageCode(pageCode);
    }

    /** Sends the record of the page being shown, naming the page it leaves for (null: none). */
    public static void endPage(String nextPage) {
        if (pageActionParams != null && nextPage != null) {
            pageActionParams.put("next_page", nextPage);
        }
        requestPageActionHttp();
    }

    /** Hands a click event on the page with the given code to the app's event callback. */
    public static void actionEvent(CbdAnalysis analysis, String pageCode) {
        if (requestActionEvent != null) {
            requestActionEvent.actionEvent(eventParams(analysis, pageCode));
        }
    }

    static RequestParams eventParams(CbdAnalysis analysis, String pageCode) {
        RequestParams params = new RequestParams();
        params.put("fun_name", analysis.getFunName());
        params.put("fun_type", analysis.getFunType());
        params.put("param1", analysis.getParam1());
        params.put("param2", analysis.getParam2());
        params.put("c_page_code", pageCode);
        params.put("session_id", sessionId());
        params.put("action_time", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /** One round of LoopPushMessageService: heartbeat, then the push records kept so far. */
    public static void pushLoop() {
        if (healthBeatAction != null) {
            healthBeatAction.healthBeat();
        }
        if (uploadActionEvent != null) {
            String records = PushNotificationRecord.getInstance().takeRecords();
            if (records != null) {
                uploadActionEvent.upload(records);
            }
        }
    }

    /**
     * The current session id. A new session starts when there is none, or when the last record
     * ("last_click_time", which the app resets to 0 at start) is older than the session delay.
     */
    private static String sessionId() {
        long now = System.currentTimeMillis();
        long last = context == null ? now : Long.parseLong(SPUtils.get("last_click_time", "0", context));
        if (sessionId == null || now - last > sessionDelayTime) {
            sessionId = UUID.randomUUID().toString();
            if (requestSessionIdChange != null) {
                requestSessionIdChange.onSessionIdChange(sessionId);
            }
        }
        if (context != null) {
            SPUtils.put("last_click_time", now, context);
        }
        return sessionId;
    }
}
