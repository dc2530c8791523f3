// Stand-in for the statistics library's event callback (com.analysis.statistics, not served): the
// app gets each click event record here.
package com.analysis.statistics.http;

public interface RequestActionEvent {

    void actionEvent(RequestParams params);
}
