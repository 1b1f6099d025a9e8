package app.block;

import com.data.datacentral.SimpleDataBlock;

/**
 * A data block refreshed on request. DataBlockRunner (kind 0) runs onRefreshDone as the request's
 * doFinally: no refresh is in flight any more.
 */
public class RefreshDataBlock extends SimpleDataBlock<Object> {
    public boolean refreshing;

    public static void onRefreshDone(RefreshDataBlock block) {
        block.refreshing = false;
    }
}
