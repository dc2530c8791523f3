// Stand-in for the statistics library's batch-upload callback (com.analysis.statistics, not
// served): LoopPushMessageService hands it the push-notification records kept since the last
// round, as a JSON array.
package com.analysis.statistics.http;

public interface UploadActionEvent {

    void upload(String jsonArray);
}
