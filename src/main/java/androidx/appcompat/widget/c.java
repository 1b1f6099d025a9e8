package androidx.appcompat.widget;

import android.content.Context;
import android.util.TypedValue;

import java.util.Collections;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import router.RouteBuilder;

/**
 * Shared helpers the app's code calls under this name: routes, dimensions and hashes; an instance is
 * the source of a Single or an Observable, by kind: 10 and 11 give an empty list, 19 an empty params map.
 */
public final class c implements SingleOnSubscribe<Object>, ObservableOnSubscribe<Object> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    /** A route to the path. */
    public static RouteBuilder l(String path) {
        return new RouteBuilder().path(path);
    }

    /** TypedValue.applyDimension: the value in the unit (1 dp, 2 sp) as pixels. */
    public static float b(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** One step of a hash: hash * multiplier + the value's hash. */
    public static int d(int hash, int multiplier, Object value) {
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        emitter.onSuccess(Collections.emptyList());
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        if (kind == 19) {
            emitter.onNext(Collections.emptyMap());
        } else {
            emitter.onNext(Collections.emptyList());
        }
        emitter.onComplete();
    }
}
