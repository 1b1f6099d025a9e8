/*
 * Exposes a CursorWrapper as a CrossProcessCursor by sending window calls to the public
 * windowedCursor field rather than to the cursor given to the constructor. That field must be
 * assigned before fillWindow, getWindow, getWrappedCursor or onMove is called, or each of them
 * throws NullPointerException. getWrappedCursor returns that field, not the constructor's cursor.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    public AbstractWindowedCursor windowedCursor;

    public WindowedCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final void fillWindow(final int i, @NonNull final CursorWindow Window) {
        windowedCursor.fillWindow(i, Window);
    }

    @ResultIgnorabilityUnspecified
    @Override
    public final CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @NonNull
    @Override
    public final Cursor getWrappedCursor() {
        return windowedCursor;
    }

    @ResultIgnorabilityUnspecified
    @Override
    public final boolean onMove(final int oldPosition, final int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }
}
