/*
 * Checks that ContextUtils.applyIoToMain subscribes on the io scheduler and delivers on the main
 * looper. The io scheduler is swapped for trampoline so that subscription runs inline, and the
 * main looper is idled so the queued emission is delivered before the assertions run.
 */
package com.landaza.base.ext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest {
    @After
    public void tearDown() {
        // Resetting the plugins after each test keeps the io override from leaking into other
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void applyIoToMainSubscribesAndDeliversOnTheMainThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Thread> threads = new ArrayList<>();
        TestObserver<Object> observer = ContextUtils.applyIoToMain(Observable.just("BTCUSDT"))
                .doOnNext(value -> threads.add(Thread.currentThread()))
                .test();
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertNoErrors();
        observer.assertValue("BTCUSDT");
        observer.assertComplete();
        // The thread captured in doOnNext, downstream of the transformer, must be the main
        // looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
