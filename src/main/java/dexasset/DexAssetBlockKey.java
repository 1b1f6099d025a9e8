package dexasset;

import com.data.datacentral.SimpleDataBlock;

/**
 * The futures parent screen's tab-reselect signal, one instance shared through DataCentral: the
 * tab bar (ParentTabAdapter) hands on the position of a tab tapped again, and the parent screen
 * observes it (TwapCallbackHandler kind 3, from FutureParentFragment.onLazyLoad).
 */
public class DexAssetBlockKey extends SimpleDataBlock<Integer> {

    /** Publishes the reselected tab's position to the observers; called on the main thread. */
    public void notifyTabClick(int position) {
        setValue(position);
    }
}
