package startup.hooks;

import android.util.Log;

import androidx.compose.foundation.layout.h0_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.landaza.launcher.startup.init.net.SmartRoutingInitializer;

import app.callbacks3.Provider2;
import app.callbacks3.ResultCallback;
import app.inject.Key2;
import app.spot.AutoClearStringBlock;

import functions.ConsumerFunction;
import functions.MappingFunction;
import functions.TestPredicate;

import inject.ComponentContainer;
import inject.ComponentFactory;

import io.flutter.plugin.common.BasicMessageChannel;
import io.sentry.Session;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;
import io.sentry.n1_2;
import io.sentry.ObjectReader;
import io.sentry.util.LazyEvaluator;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One adapter class that implements many single-method callback interfaces. Each method casts the
 * stored target to the type it needs and hands the call to it. The kind value matters only in run;
 * elsewhere it only records which constructor argument was passed. An instance should be called
 * only through the interface that matches its target, because every other method's cast would
 * throw ClassCastException.
 */
public final class CallbackAdapter implements MappingFunction, ResultCallback.ResultListener, com.google.android.gms.tasks.Continuation, ComponentFactory, ObjectConstructor, ConsumerFunction, BasicMessageChannel.MessageHandler, n1_2.b_2, ScopeCallback, LazyEvaluator.Evaluator, TestPredicate {
    public final int kind;
    public final Object target;

    /**
     * Only the transaction is kept, and kind 9 makes run bind it to the scope.
     */
    public CallbackAdapter(ActivityLifecycleIntegration activityLifecycleIntegration, ITransaction target) {
        this.kind = 9;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Returns the target function's result cast to List.
        return (List) ((androidx.compose.runtime.snapshots.m_2) this.target).invoke(obj);
    }

    @Override
    public Object construct() {
        // Always throws, carrying the stored string as the message, so asking this constructor for
        // an instance yields a JsonIOException instead.
        throw new JsonIOException((String) this.target);
    }

    @Override
    public Object e() throws IOException {
        // Reads the next string from the target reader; any IOException it raises passes straight
        // to the caller.
        return ((ObjectReader) this.target).nextString();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds the component by handing the stored key and the container to the registrar.
        return FirebaseMessagingRegistrar.a((Key2) this.target, container);
    }

    @Override
    public Object evaluate() {
        // Returns the options' executor service only when the lazy evaluator runs.
        return ((SentryAndroidOptions) this.target).getExecutorService();
    }

    @Override
    public void onResult(Provider2 provider2) {
        com.google.firebase.crashlytics.internal.c crashlytics = (com.google.firebase.crashlytics.internal.c) this.target;
        // Level 3 is Log.DEBUG, so the message is written only when the tag is loggable at debug
        // level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the native component that the provider supplies into the target's field b.
        crashlytics.b.set((com.google.firebase.crashlytics.internal.a_2) provider2.get());
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Sends the message and its reply on to the SharedPreferencesApi handler held as target.
        io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi.g((io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi) this.target, obj, reply);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 5:
                // Kind 5 goes through SmartRoutingInitializer's synthetic lambda bridge, which
                // invokes target as the other kinds do.
                ((h0_2) this.target).invoke(obj);
                break;
            default:
                ((h0_2) this.target).invoke(obj);
                break;
        }
    }

    @Override
    public boolean test(Object obj) {
        // The predicate's result comes entirely from filterValue applied to the target and the
        // value.
        return AutoClearStringBlock.filterValue((h0_2) this.target, obj);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void run(final IScope scope) {
        // Kind 9 holds a transaction and every other kind holds an AtomicBoolean, matching the
        // constructor used.
        switch (this.kind) {
            case 9:
                ITransaction lifecycleTarget = (ITransaction) this.target;
                // The activity's transaction is bound to the scope only when the scope has none.
                scope.withTransaction(current -> {
                    if (current == null) {
                        scope.setTransaction(lifecycleTarget);
                    }
                });
                break;
            default:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                Session session = scope.getSession();
                // The flag is set only when the scope holds a session whose start time is set,
                // and it is never cleared here.
                if (session != null && session.getStarted() != null) {
                    atomicBoolean.set(true);
                    break;
                }
                break;
        }
    }
}
