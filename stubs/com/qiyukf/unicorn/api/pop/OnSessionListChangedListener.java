// Stand-in for Qiyu's OnSessionListChangedListener: told when chats with shops change or go.
package com.qiyukf.unicorn.api.pop;

import java.util.List;

public interface OnSessionListChangedListener {

    void onSessionUpdate(List<Session> sessions);

    void onSessionDelete(String contactId);
}
