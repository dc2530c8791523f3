// Stand-in for the statistics library's heartbeat callback (com.analysis.statistics, not served):
// called on each round of LoopPushMessageService while it runs.
package com.analysis.statistics.http;

public interface RequestHealthBeat {

    void healthBeat();
}
