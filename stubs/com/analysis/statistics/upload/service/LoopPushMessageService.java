// Stand-in for LoopPushMessageService of the company's statistics library (com.analysis.statistics,
// not served): while started, each minute it sends the app's heartbeat and uploads the kept
// push-notification records (AnalysisManager.pushLoop). Needs a <service> entry in the manifest.
package com.analysis.statistics.upload.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.analysis.statistics.AnalysisManager;

public class LoopPushMessageService extends Service {

    private static final long LOOP_INTERVAL = 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            AnalysisManager.pushLoop();
            handler.postDelayed(this, LOOP_INTERVAL);
        }
    };

    public static void startService(Context context) {
        context.startService(new Intent(context, LoopPushMessageService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, LoopPushMessageService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.post(loop);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(loop);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
