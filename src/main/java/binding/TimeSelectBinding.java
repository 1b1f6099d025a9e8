package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the hour buttons (fix_hour_select_layout) inflated into a TimeSelectView, which is
 * the root; the merged lambdas look the buttons up and build it.
 */
public final class TimeSelectBinding implements ViewBinding {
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

    public TimeSelectBinding(@NonNull ViewGroup rootView, @NonNull TextView tv12h,
            @NonNull TextView tv1h, @NonNull TextView tv24h, @NonNull TextView tv6h) {
        this.rootView = rootView;
        this.tv12h = tv12h;
        this.tv1h = tv1h;
        this.tv24h = tv24h;
        this.tv6h = tv6h;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
