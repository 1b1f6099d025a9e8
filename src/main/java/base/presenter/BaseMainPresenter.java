/*
 * Base for presenters that follow the DexMainActivity lifecycle. As a DefaultLifecycleObserver it
 * creates a fresh CompositeDisposable in onCreate, then disposes and nulls it in onDestroy. As a
 * result, disposables is usable only between those two callbacks. Subclasses must implement
 * onBackground and onForeground, while onInit and onActivityAttached default to doing nothing.
 */
package base.presenter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.data.datacentral.DataCentral;
import com.landaza.launcher.dex.feature.main.DexMainActivity;

public abstract class BaseMainPresenter implements DefaultLifecycleObserver {
    public DexMainActivity activity;
    public io.reactivex.disposables.CompositeDisposable disposables;
    public final DataCentral dataCentral = DataCentral.INSTANCE;

    public void onInit() {
    }

    public abstract void onBackground(boolean z);

    public abstract void onForeground(boolean z);

    public void onActivityAttached(DexMainActivity dexMainActivity) {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }
        this.disposables = null;
    }
}
