// Stand-in: navigation-runtime's NavController internals under the R8 names that the merged lambda
// app.ui.lifecycle.EventDispatchObserver (its host-lifecycle observer, kinds other than 0) reads; the
// served NavController keeps them internal and observes its host itself. The host's lifecycle state,
// the graph (null until one is set) and the back stack, root first.
package navigationcore;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavGraph;

import kotlin.collections.ArrayDeque;

import navigation.ComposableEntry;

public class GridRepository {
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;

    public NavGraph graph;

    public final ArrayDeque<ComposableEntry> backStack = new ArrayDeque<>();
}
