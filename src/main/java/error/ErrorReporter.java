/*
 * Prints the stack trace in debug builds, then forwards the throwable to ErrorDispatcher only if
 * it is an instance of one of the four checked exception types. Any other throwable goes nowhere.
 */
package error;

import com.teltevo.exception.AquariusNetworkException;
import com.teltevo.exception.HandleResponseException;
import com.teltevo.exception.RequestFailedException;
import com.teltevo.exception.ResponseSyntaxException;

import com.landaza.util.AppConfig;
import com.landaza.util.model.MvpView;

import org.jetbrains.annotations.NotNull;

public final class ErrorReporter {

    public static final void report(@NotNull MvpView view, @NotNull Throwable throwable) {
        if (AppConfig.debugEnabled) {
            throwable.printStackTrace();
        }
        // These instanceof checks accept subclasses, but dispatch matches exact class names. A
        // subclass that passes here is still dropped or rethrown there unless its own name is
        // listed in ErrorConfig.
        if (throwable instanceof ResponseSyntaxException) {
            ErrorDispatcher.dispatch(view, (AquariusNetworkException) throwable);
        } else if (throwable instanceof HandleResponseException) {
            ErrorDispatcher.dispatch(view, (AquariusNetworkException) throwable);
        } else if (throwable instanceof RequestFailedException) {
            ErrorDispatcher.dispatch(view, (AquariusNetworkException) throwable);
        } else if (throwable instanceof AquariusNetworkException) {
            ErrorDispatcher.dispatch(view, (AquariusNetworkException) throwable);
        }
    }
}
