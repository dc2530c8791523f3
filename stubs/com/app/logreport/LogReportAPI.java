// Stand-in for LogReportAPI of the company's log-report library (com.app.logreport, not served):
// keeps each log record, with the time it was saved, as one JSON line in the app's files
// (logreport/logs.txt), and logs it (tag LogReportAPI). The report rules (ReportConfig) are fetched
// by nothing, so nothing is sent.
package com.app.logreport;

import android.content.Context;
import android.util.Log;

import com.app.logreport.beans.LogInfo;
import com.app.logreport.utils.ContextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class LogReportAPI {

    private static final String TAG = "LogReportAPI";

    private static File logFile;

    public static void init(Context context) {
        ContextUtils.setContext(context);
        File dir = new File(context.getFilesDir(), "logreport");
        dir.mkdirs();
        logFile = new File(dir, "logs.txt");
    }

    /** Appends the record; before init, or when the file cannot be written, it is only logged. */
    public static synchronized void saveLogicLogInfo(LogInfo info) {
        JsonObject record = new Gson().toJsonTree(info).getAsJsonObject();
        record.addProperty("time", System.currentTimeMillis());
        String line = record.toString();
        if (logFile == null) {
            Log.w(TAG, "not initialised, record dropped: " + line);
            return;
        }
        try (OutputStream out = new FileOutputStream(logFile, true)) {
            out.write((line + "\n").getBytes(Charset.forName("UTF-8")));
            Log.d(TAG, "kept: " + line);
        } catch (IOException e) {
            Log.w(TAG, "record not saved: " + line, e);
        }
    }
}
