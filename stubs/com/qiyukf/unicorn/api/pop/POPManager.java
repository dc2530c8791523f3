// Stand-in for Qiyu's POPManager: the chats with shops that Unicorn.openServiceActivity opened in
// this run, and those kept from earlier runs that -Dstub.qiyu.sessions names with their unread
// counts (contact id = shop id, content = the last product card's title), newest first. A shop is
// named by the title its first chat was opened with and has no avatar. No staff answers here, so no
// new message comes in; clearing sets a count to 0 and tells the listeners.
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POPManager {
    private static final Map<String, Session> sessions = new HashMap<String, Session>();
    private static final Map<String, ShopInfo> shops = new HashMap<String, ShopInfo>();
    private static final List<OnSessionListChangedListener> listeners = new ArrayList<OnSessionListChangedListener>();

    static {
        // Chats of earlier runs, which the chat service keeps: -Dstub.qiyu.sessions=shopId:name:unread,...
        for (String chat : System.getProperty("stub.qiyu.sessions", "").split(",")) {
            String[] fields = chat.split(":");
            if (fields.length < 3) continue;
            onSessionOpened(fields[0], fields[1], null);
            sessions.get(fields[0]).unreadCount = Integer.parseInt(fields[2]);
        }
    }

    public static List<Session> getSessionList() {
        List<Session> list = new ArrayList<Session>(sessions.values());
        Collections.sort(list, new Comparator<Session>() {
            @Override
            public int compare(Session a, Session b) {
                return a.time < b.time ? 1 : (a.time == b.time ? 0 : -1);
            }
        });
        return list;
    }

    public static ShopInfo getShopInfo(String shopId) {
        return shops.get(shopId);
    }

    public static void clearUnreadCount(String shopId) {
        Session session = sessions.get(shopId);
        if (session != null && session.unreadCount != 0) {
            session.unreadCount = 0;
            notifyUpdate(session);
        }
    }

    /** Adds the listener when register is true, removes it otherwise. */
    public static void addOnSessionListChangedListener(OnSessionListChangedListener listener, boolean register) {
        listeners.remove(listener);
        if (register) {
            listeners.add(listener);
        }
    }

    /** Called by Unicorn.openServiceActivity for a chat with a shop. */
    public static void onSessionOpened(String shopId, String title, String productTitle) {
        Session session = sessions.get(shopId);
        if (session == null) {
            session = new Session(shopId);
            session.content = "";
            sessions.put(shopId, session);
            shops.put(shopId, new ShopInfo(title, ""));
        }
        if (productTitle != null) {
            session.content = productTitle;
        }
        session.time = System.currentTimeMillis();
        notifyUpdate(session);
    }

    private static void notifyUpdate(Session session) {
        List<Session> changed = Collections.singletonList(session);
        for (OnSessionListChangedListener listener : new ArrayList<OnSessionListChangedListener>(listeners)) {
            listener.onSessionUpdate(changed);
        }
    }
}
