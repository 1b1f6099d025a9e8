package app.block;

import com.data.datacentral.SimpleDataBlock;

/**
 * The relay's data block. ActionRunner (kind 1) runs onComplete when its request completes: no
 * request is in flight any more.
 */
public class RelayDataBlock extends SimpleDataBlock<Object> {
    public boolean loading;

    public static void onComplete(RelayDataBlock block) {
        block.loading = false;
    }

    /** The static forwarder CallbackAdapter (type 1) goes through: the callback receives the value. */
    public static void forwardValue(kotlin.jvm.functions.Function1<Object, Object> callback, Object value) {
        callback.invoke(value);
    }
}
