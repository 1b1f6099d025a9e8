package errors;

import androidx.fragment.app.Fragment;

import com.landaza.util.model.MvpView;

/**
 * Reports a request's failure on the screen it came from (see {@link app.errors.ErrorReporter}):
 * the screen is the activity or fragment itself when it is an MvpView, else the fragment's
 * activity. A failure that is not a network error arrives as null and is not reported.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Object screen, Throwable e) {
        if (e == null) {
            return;
        }
        app.errors.ErrorReporter.reportError(viewOf(screen), e);
    }

    /** The MvpView a screen reports through, or null when it has none. */
    public static MvpView viewOf(Object screen) {
        if (screen instanceof MvpView) {
            return (MvpView) screen;
        }
        if (screen instanceof Fragment && ((Fragment) screen).getActivity() instanceof MvpView) {
            return (MvpView) ((Fragment) screen).getActivity();
        }
        return null;
    }
}
