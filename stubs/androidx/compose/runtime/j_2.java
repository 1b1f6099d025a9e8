// Stand-in for Compose (androidx.compose.runtime): ComposeNodeLifecycleCallback under its R8 name, the
// slot values app.wiring.ComposeSwitchFunction kind 1 hands to the dispatcher's releasing set. The
// stand-in composes no nodes, so nothing implements it.
package androidx.compose.runtime;

public interface j_2 {
}
