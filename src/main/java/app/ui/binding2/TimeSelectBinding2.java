/*
 * Builds the selector's views at construction time rather than taking them ready-made. It inflates
 * the layout into the caller's ViewGroup and then searches that group for the four hour TextViews,
 * keeping each in a final field.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.R;

/**
 * The hour buttons of a TimeSelectView: fix_hour_select_layout inflated into the given parent,
 * which is the root. A button missing from the layout fails with its resource name.
 */
public final class TimeSelectBinding2 implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView tv12h;
    @NonNull
    public final TextView tv1h;
    @NonNull
    public final TextView tv24h;
    @NonNull
    public final TextView tv6h;

    public TimeSelectBinding2(@NonNull Context context, @NonNull ViewGroup parent) {
        // Passing parent as the root attaches the inflated views to it, which is why the lookups
        // below search parent; building a second binding on the same parent inflates the layout
        // again.
        LayoutInflater.from(context).inflate(R.layout.fix_hour_select_layout, parent);
        this.rootView = parent;
        this.tv12h = find(parent, R.id.tv_12h);
        this.tv1h = find(parent, R.id.tv_1h);
        this.tv24h = find(parent, R.id.tv_24h);
        this.tv6h = find(parent, R.id.tv_6h);
    }

    /**
     * findViewById searches parent and its descendants. On a miss the method throws with the id's
     * resource name, so a layout without tv_6h fails during construction rather than later.
     */
    private static TextView find(ViewGroup parent, int id) {
        TextView view = parent.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Returns the caller's parent, which also keeps any children it had before inflation.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
