// Stand-in for the statistics library's session callback (com.analysis.statistics, not served):
// told the new session id whenever a session starts (first record, or after the session delay).
package com.analysis.statistics.http;

public interface RequestSessionIdChange {

    void onSessionIdChange(String sessionId);
}
