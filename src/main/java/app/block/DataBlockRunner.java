/*
 * Ends a refresh on a data block: type 0 calls RefreshDataBlock.onRefreshDone, and any other type
 * clears a PeriodicRefreshBlock's in-flight flag.
 */
package app.block;

import app.futures.data.PeriodicRefreshBlock;

import com.data.datacentral.SimpleDataBlock;

import app.network3.ActionFunction;

public final class DataBlockRunner implements ActionFunction {
    public final int type;
    public final SimpleDataBlock block;

    public DataBlockRunner(SimpleDataBlock block, int type) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final void run() {
        // The block must match the class its type selects. A mismatch throws ClassCastException
        // when run is called.
        switch (type) {
            case 0:
                RefreshDataBlock.onRefreshDone((RefreshDataBlock) block);
                return;
            default:
                // The block's doFinally: no request is in flight any more.
                ((PeriodicRefreshBlock) block).setInFlight(false);
                return;
        }
    }
}
