package androidx.compose.foundation;

import app.log.ErrorLogger;
import app.startup2.StartupState;

import com.landaza.base.tools.NamedElasticExecutor;
import com.landaza.util.AppConfig;
import com.misanor.startup.StartupConfig2;
import com.misanor.startup.StartupManager;
import com.misanor.startup.log.StartupLogLevel;
import com.misanor.thread.elasticexecutor.task.ElasticTask;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import tracker.StartupTimeTracker;

/**
 * The app's lazy initializers that capture one object, merged under one class: {@link #a} picks
 * the value built. Kind 6 is StartupState.lazySecond, the start's StartupManager.
 */
public final class a_2 implements Function0 {
    public final Object b;
    public final int a;

    public a_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 6: {
                // The manager of this start: its dispatcher is the application, the initializer list
                // starts empty (onCreate fills it), and its tracker hands the dispatcher this
                // start's state, where each initializer's timing is kept.
                StartupState state = (StartupState) this.b;
                StartupTimeTracker tracker = new StartupTimeTracker() {
                    @Override
                    public Object getStartupState() {
                        return state;
                    }

                    @Override
                    public void onError(Throwable error) {
                        ErrorLogger.logError(error);
                    }
                };
                StartupLogLevel level = AppConfig.debugEnabled ? StartupLogLevel.DEBUG : StartupLogLevel.ERROR;
                return new StartupManager(state.config, new ArrayList<>(),
                        new StartupConfig2(level, new NamedElasticExecutor("startup-initializer", ElasticTask.Priority.NORMAL), tracker));
            }
            default:
                throw new IllegalArgumentException("no lazy initializer of kind " + this.a);
        }
    }
}
