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
}
