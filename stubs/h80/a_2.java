// Stand-in for RxAndroid's AndroidSchedulers under the short name the app names: a() is the
// main-thread scheduler of the served io.reactivex.rxjava2:rxandroid.
package h80;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
