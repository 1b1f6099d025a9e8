/*
 * Runs search-suggestion queries through a SuggestionsAdapter behind Android's Filter API.
 * performFiltering queries and wraps the cursor with its row count, and publishResults passes a
 * new cursor to the adapter. adapter must be set, and be a SuggestionsAdapter, before any method
 * runs, because each method casts it.
 */
package search;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import io.sentry.android.core.SentryLogcatAdapter;

public final class SuggestionsFilter extends Filter {
    public CursorListAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        CursorListAdapter cursorAdapter = adapter;
        return ((SuggestionsAdapter)cursorAdapter).d((Cursor)resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter)adapter;
        View view = suggestionsAdapter.k;
        // A null constraint is queried as the empty string, not skipped.
        String query = constraint == null ? "" : constraint.toString();
        lookup: {
            // Only query while the view is shown
            if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
                try {
                    Cursor queried;
                    cursor = queried = suggestionsAdapter.h(suggestionsAdapter.l, query);
                    if (queried != null) {
                        // getCount runs inside the try, so a RuntimeException while counting is
                        // also caught and gives no results.
                        queried.getCount();
                        cursor = queried;
                    }
                    break lookup;
                }
                catch (RuntimeException runtimeException) {
                    SentryLogcatAdapter.f("SuggestionsAdapter", "Search suggestions query threw an exception.", runtimeException);
                }
            }
            cursor = null;
        }
        FilterResults filterResults = new FilterResults();
        // An empty cursor still counts as a result, with count 0; only a null cursor gives null
        // values.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
            return filterResults;
        }
        filterResults.count = 0;
        filterResults.values = null;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorListAdapter cursorAdapter = adapter;
        Cursor cursor = cursorAdapter.cursor;
        // Null results, or the cursor already held, are not passed to the adapter again.
        if (results.values != null && results.values != cursor) {
            cursor = (Cursor)results.values;
            ((SuggestionsAdapter)cursorAdapter).c(cursor);
        }
    }
}
