/*
 * Base for result callbacks tied to a view's lifecycle. The constructor creates a LifecycleState
 * that starts active and, when a live view is given, adds an observer for it to the fitting
 * lifecycle. The view is kept only through a weak reference, so the callback alone does not keep
 * it reachable. LifecycleResultObserver routes results through successHandler and errorHandler,
 * and scope is built only on first access.
 */
package lifecycle.callbacks;

import jx.CallbackAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import com.landaza.util.AppConfig;
import com.landaza.util.MainThreadHandler;
import com.landaza.util.model.MvpView;

import app.futures.helpers.ActionDispatcher;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycleutil.LifecycleState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LifecycleBoundCallback<T> {

    @NotNull
    public final WeakReference<MvpView> ownerRef;
    @NotNull
    public final LifecycleState lifecycleState;
    @NotNull
    public Function1<? super T, Unit> successHandler;
    @NotNull
    public Function1<? super Throwable, Unit> errorHandler;
    @NotNull
    public final Lazy scope;

    public LifecycleBoundCallback(@Nullable MvpView view) {
        LifecycleState lifecycleState = new LifecycleState();
        lifecycleState.active = true;
        // The main-thread check runs only when AppConfig.debugEnabled is set, and other builds
        // skip it.
        if (AppConfig.debugEnabled) {
            MainThreadHandler.checkMainThread();
        }

        // A null view gets no observer, and so does a view whose lifecycle is below INITIALIZED
        // (that is, DESTROYED), so lifecycleState keeps its initial values.
        if (view != null && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            if (view instanceof Fragment) {
                // A fragment that is already STARTED observes its view lifecycle owner. An earlier
                // fragment observes its own lifecycle and hands itself to the observer, because
                // its view lifecycle owner may not exist yet.
                if (view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    Lifecycle lifecycle = ((Fragment) view).getViewLifecycleOwner().getLifecycle();
                    lifecycle.addObserver(new LifecycleState.Observer(lifecycleState, null));
                } else {
                    Lifecycle lifecycle2 = view.getLifecycle();
                    lifecycle2.addObserver(new LifecycleState.Observer(lifecycleState, (Fragment) view));
                }
            } else {
                view.getLifecycle().addObserver(new LifecycleState.Observer(lifecycleState, null));
            }
        }
        this.lifecycleState = lifecycleState;
        this.ownerRef = new WeakReference<>(view);
        this.successHandler = (Function1) new TradeDialogCallback(this, 17);
        this.errorHandler = (Function1) new CallbackAdapter(this, 3);
        this.scope = LazyKt.lazy(new ActionDispatcher(this, 7));

    }

    public abstract void onSuccess(@Nullable T t);

    public abstract void onError(@NotNull Throwable th2);
}
