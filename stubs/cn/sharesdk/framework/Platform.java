// Stand-in for ShareSDK's Platform (a social network to sign in with or share to). No network and no
// client app are used: signing in completes with the stand-in account named by the system properties
// stub.share.userId and stub.share.userName, and a share completes at once. Results reach the listener
// on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    private void signIn(int action) {
        String userId = System.getProperty("stub.share.userId", "standin-user-1");
        String userName = System.getProperty("stub.share.userName", "Stand-in User");
        db.putUser(userId, userName);
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("openid", userId);
        res.put("unionid", userId);
        res.put("nickname", userName);
        complete(action, res);
    }

    protected void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, action, res);
            }
        });
    }

    /** Tells the listener the sign-in was given up. */
    protected void cancel(int action) {
        if (listener != null) {
            listener.onCancel(this, action);
        }
    }

    /** What to share; the stand-in only keeps it. */
    public static class ShareParams {
        private int shareType;
        private boolean wxWithShareTicket;
        private String wxPath;
        private String imageUrl;
        private String url;
        private String title;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxWithShareTicket(boolean wxWithShareTicket) {
            this.wxWithShareTicket = wxWithShareTicket;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
