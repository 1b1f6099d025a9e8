// Stand-in: navigation-runtime's back stack entry (NavBackStackEntry) under the R8 name that
// app.ui.lifecycle.EventDispatchObserver uses: the entry's lifecycle state (sortOrder).
package navigation;

import navigationcore.GridSortOrder;

public class ComposableEntry {
    public final GridSortOrder sortOrder = new GridSortOrder();
}
