// Stand-in for JPush's TagAliasCallback: told when an alias or tags have been set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
