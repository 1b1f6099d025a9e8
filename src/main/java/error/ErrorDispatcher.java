/*
 * Routes a throwable to at most one ErrorHandler. It reads the lazily created ErrorConfig and
 * drops or rethrows throwables whose exact class name is not listed. It then builds a candidate
 * list anew on each call, through z_2.r over config.handlers plus two built-in handlers. The first
 * candidate whose canHandle accepts the error handles it.
 */
package error;

import app.dialog2.DeriveKeySignErrorHandler;
import app.dialog2.NetworkErrorHandler;
import app.selector.DefaultValueSupplier;

import com.landaza.util.AppConfig;
import com.landaza.util.model.MvpView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.z_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorDispatcher {

    @NotNull
    public static final Lazy configLazy = LazyKt.lazy(new DefaultValueSupplier(1));

    public static void dispatch(@NotNull MvpView view, @Nullable Throwable tr) {
        ErrorHandler handler;
        ErrorConfig config = (ErrorConfig) configLazy.getValue();
        // A null throwable does nothing.
        if (tr != null) {
            ErrorInfo errorInfo = new ErrorInfo(view, tr);
            if (AppConfig.debugEnabled) {
                tr.printStackTrace();
            }
            if (!config.ignoredExceptionNames.contains(tr.getClass().getName())) {
                if (AppConfig.debugEnabled) {
                    // An unlisted throwable, such as an IllegalStateException, crashes debug
                    // builds as an UnknownError carrying its stack trace text. Other builds drop
                    // it silently.
                    throw new UnknownError(ExceptionsKt.stackTraceToString(tr));
                }
                return;
            }
            ArrayList list = new ArrayList();
            z_2.r(config.handlers, list);
            Objects.requireNonNull(androidx.compose.foundation.gestures.snapping.h_2.b);
            ArrayList list1 = new ArrayList();
            list1.add(new DeriveKeySignErrorHandler());
            list1.add(new NetworkErrorHandler());
            // The two built-in handlers go after whatever z_2.r placed in list, so they are tried
            // last, with DeriveKeySignErrorHandler before NetworkErrorHandler.
            list.addAll(list1);
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    handler = null;
                    break;
                } else {
                    handler = (ErrorHandler) it.next();
                    if (handler.canHandle(errorInfo)) {
                        break;
                    }
                }
            }
            if (handler != null) {
                handler.handle(errorInfo);
            }
        }
    }
}
