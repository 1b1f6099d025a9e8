package app.block;

import com.data.datacentral.SimpleDataBlock;

import java.util.List;

/**
 * The symbols' data block. ActionRunner (kind 0) runs onComplete when its request completes, and
 * ToastDismissRunner (kind 0) runs onDispose when it is disposed: either way no request is in flight.
 */
public class SymbolDataBlock extends SimpleDataBlock<List<String>> {
    public boolean loading;

    public static void onComplete(SymbolDataBlock block) {
        block.loading = false;
    }

    public static void onDispose(SymbolDataBlock block) {
        block.loading = false;
    }

    /** The static forwarder CallbackAdapter (type 0) goes through: the callback receives the value. */
    public static void forwardValue(kotlin.jvm.functions.Function1<Object, Object> callback, Object value) {
        callback.invoke(value);
    }
}
