/*
 * When cold start reports ready, stores the login state, a constant true under "pro" and the debug
 * flag in ColdStartTracker.stageTimes. Then, only with AppConfig.debugEnabled set, it hands the
 * shared StartupState entries to SlowInitializerChecker for slow-initializer warnings.
 */
package app.startup2;

import com.cloud.hydrogen.utils.MiscUtils;
import com.misanor.apm.coldstart.ColdStartTracker;
import com.landaza.base.manager.LoginManager;
import com.landaza.util.AppConfig;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * 冷启动初始化进度回调
 */
public final class ColdStartCallback implements ColdStartTracker.ColdStartListener {

    @Override
    public final void onReady() {
        ArrayList createdActivities = ColdStartTracker.createdActivities;
        boolean isLogin = LoginManager.isLoggedIn();
        // Each of the three keys is written only when StringsKt.isBlank returns false for it.
        if (!StringsKt.isBlank("lg")) {
            ColdStartTracker.stageTimes.put("lg", isLogin);
        }
        if (!StringsKt.isBlank("pro")) {
            ColdStartTracker.stageTimes.put("pro", Boolean.TRUE);
        }
        boolean isDebugMode = AppConfig.debugEnabled;
        if (!StringsKt.isBlank("db")) {
            ColdStartTracker.stageTimes.put("db", isDebugMode);
        }
        StartupPerfTimings.INSTANCE.getClass();
        // The entries map is the same one StartupPerfReporter later uploads; warnSlowInitializers
        // checks debugEnabled again on its own.
        if (AppConfig.debugEnabled) {
            // 检查初始化器耗时并弹出警告
            StartupState startupState = MiscUtils.sharedHandler;
            SlowInitializerChecker.warnSlowInitializers(startupState.entries);
        }
    }
}
