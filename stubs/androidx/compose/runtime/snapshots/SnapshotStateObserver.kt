// Stand-in for Compose (androidx.compose.runtime.snapshots): SnapshotStateObserver under the R8 member
// names the app's copies of the text context menu's lambdas call. The stand-in follows no reads: a block
// runs at once and no scope is ever told of a change.
package androidx.compose.runtime.snapshots

class SnapshotStateObserver {
    /** SnapshotStateObserver(onChangedExecutor): the stand-in is told of no change, so it has no command to hand on. */
    constructor()
    constructor(onChangedExecutor: Function1<*, *>)

    /** observeReads: runs [block] now; [onValueChangedForScope] is never called, as nothing is followed. */
    fun <T : Any> d(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        block()
    }

    /** start: there is nothing to follow. */
    fun e() {}
}
