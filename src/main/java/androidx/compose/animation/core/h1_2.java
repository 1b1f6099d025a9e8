package androidx.compose.animation.core;

import android.content.Context;

import app.log.ErrorLogger;
import app.startup2.StartupState;

import com.landaza.base.tools.NamedElasticExecutor;
import com.landaza.launcher.startup.init.net.CertVerifyHandler;
import com.landaza.util.AppConfig;
import com.misanor.startup.StartupConfig2;
import com.misanor.startup.log.StartupLogLevel;
import com.misanor.thread.elasticexecutor.task.ElasticTask;
import com.squareup.moshi.Moshi;
import com.valtatix.sign.di.JsonListColumnAdapter;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

import tracker.StartupTimeTracker;

/**
 * The app's lazy initializers that capture one object, merged under one class: {@link #a} picks
 * the value built.
 */
public final class h1_2 implements Function0 {
    public final Object b;
    public final int a;

    public h1_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 5:
                // Decides, when a certificate fails verification, whether the request may go on.
                return new CertVerifyHandler((Context) this.b);
            case 8: {
                // The JSON adapter of the list column: the scope's Moshi over the column's list type.
                JsonListColumnAdapter columnAdapter = (JsonListColumnAdapter) this.b;
                Moshi moshi = (Moshi) columnAdapter.scope.getValue();
                return moshi.adapter((Type) columnAdapter.listType.getValue());
            }
            case 9: {
                // StartupState.lazyFirst: the configuration the start's StartupManager (lazySecond)
                // runs under. Its tracker hands the dispatcher this start's state, where each
                // initializer's timing is kept, and logs initializers that failed.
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
                return new StartupConfig2(level, new NamedElasticExecutor("startup-initializer", ElasticTask.Priority.NORMAL), tracker);
            }
            case 2:
                // The node's read observer: the Compose stand-in gives the node no composition
                // locals to read, so nothing is read and no effect node is attached.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("h1_2: no initializer of kind " + this.a);
        }
    }
}
