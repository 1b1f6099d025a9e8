package androidx.compose.ui.graphics;

import android.widget.TextView;

import com.therouter.router.RouteItem;
import com.therouter.router.g_2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The app's own helpers merged under a Compose package: `l` sets a text view's text to three parts
 * joined, `m` adds a route of the generated route maps to the router's table; an instance is an Rx
 * function that hands each value to the function it wraps.
 */
public final class o0_2 implements Function<Object, Object> {
    private final Function1<Object, Object> function;

    public o0_2(Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }

    /** Sets the text of {@code view} to {@code first + second + third}. */
    public static void l(String first, String second, String third, TextView view) {
        view.setText(first + second + third);
    }

    /** Adds the route from {@code path} to the activity {@code className}. */
    public static void m(String path, String className, String action, String description) {
        g_2.a(new RouteItem(path, className, action, description));
    }
}
