package callbacks

/**
 * A click action that does nothing: set on a sheet so that its clicks are taken there and don't
 * reach the dismissing scrim. [kind] tells the places that use it apart.
 */
class IndexedAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
