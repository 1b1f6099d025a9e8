/*
 * Runs the clear callback for a data block: type 0 selects ClearableDataBlock.onCleared and any
 * other type selects AutoClearStringBlock.onCleared.
 */
package app.block;

import app.spot.AutoClearStringBlock;

import com.data.datacentral.SimpleDataBlock;

import app.network3.ActionFunction;

public final class DataBlockAction implements ActionFunction {
    public final int type;
    public final SimpleDataBlock block;

    public DataBlockAction(SimpleDataBlock block, int type) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ClearableDataBlock.onCleared((ClearableDataBlock) block);
                return;
            // The block must be of the class the type selects, or the cast throws
            // ClassCastException.
            default:
                AutoClearStringBlock.onCleared((AutoClearStringBlock) block);
                return;
        }
    }
}
