/*
 * Packages a callback and its arguments into a Runnable so it can be posted and run later. run
 * switches on type to choose the call, then casts the stored objects to the types that call needs.
 */
package com.misanor.startup.dispatcher;

import com.misanor.startup.api.IInitializer;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.ISpan;

/**
 * Runs either an initializer's dependency callback (type 0) or a Sentry
 * lifecycle integration callback (any other type).
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object p2;
    public final Object p3;

    public DispatchTask(Object target, int type, Object p2, Object p3) {
        this.type = type;
        this.target = target;
        this.p2 = p2;
        this.p3 = p3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((IInitializer) target).onDependenciesCompleted((IInitializer) p2, this.p3);
                return;
            default:
                // Any type other than 0 reaches here, so target must be an
                // ActivityLifecycleIntegration and p2 and p3 must be ISpan.
                ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) target;
                ISpan first = (ISpan) p2;
                ISpan second = (ISpan) p3;
                int ignored = ActivityLifecycleIntegration.w;
                integration.h(first, second);
                return;
        }
    }
}
