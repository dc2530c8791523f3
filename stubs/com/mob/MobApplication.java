// Stand-in for MobSDK's MobApplication, the Application base class the share SDK asks for. Nothing
// is set up here: the share stand-ins need no start-up.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
