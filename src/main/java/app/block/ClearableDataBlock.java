package app.block;

import com.data.datacentral.SimpleDataBlock;

/**
 * A data block that loads through one request at a time: {@link #loading} is up while the request
 * runs, and the request's doFinally step ({@link DataBlockAction} type 0) takes it down.
 */
public abstract class ClearableDataBlock<T> extends SimpleDataBlock<T> {
    public volatile boolean loading;

    /** The request's doFinally step. */
    public static void onCleared(ClearableDataBlock block) {
        block.loading = false;
    }
}
