// Stand-in for the statistics library's page callback (com.analysis.statistics, not served): the
// app gets each finished page record here; actionTime is when the page was shown (ms).
package com.analysis.statistics.http;

public interface RequestActionPage {

    void action(long actionTime, RequestParams params);
}
