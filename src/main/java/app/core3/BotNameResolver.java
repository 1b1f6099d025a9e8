package app.core3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * The analytics preset property $bot_name: the name of the automated client driving the app (the
 * platform's monkey or a test harness), null when a person uses it.
 */
public final class BotNameResolver {

    public static String getBotName(Context context) {
        if (ActivityManager.isUserAMonkey()) {
            return "monkey";
        }
        if (Build.VERSION.SDK_INT >= 29 && ActivityManager.isRunningInUserTestHarness()) {
            return "test_harness";
        }
        return null;
    }
}
