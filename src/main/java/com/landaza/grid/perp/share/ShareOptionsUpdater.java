/*
 * Click handler that selects one share-card background. invoke copies the captured options with
 * the captured index and sends the copy to onOptionsChange. The copy starts from the options as
 * they were when this handler was made, not from any later ones.
 */
package com.landaza.grid.perp.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareOptionsUpdater implements Function0 {
    public final Function1 onOptionsChange;
    public final PerpGridShareOptions options;
    public final int backgroundIndex;

    public ShareOptionsUpdater(Function1 onOptionsChange, PerpGridShareOptions options, int backgroundIndex) {
        this.onOptionsChange = onOptionsChange;
        this.options = options;
        this.backgroundIndex = backgroundIndex;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onOptionsChange;
        // mask 14 keeps every flag and replaces only the background index
        PerpGridShareOptions updated = PerpGridShareOptions.copy$default(this.options, this.backgroundIndex, false, false, false, 14);
        function1.invoke(updated);
        return Unit.INSTANCE;
    }
}
