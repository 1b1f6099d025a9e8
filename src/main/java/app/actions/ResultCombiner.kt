package app.actions

/** The zipper of ActionThunk kind 0, picked by kind: kind 0 pairs the primary result with the secondary one for [host]. */
class ResultCombiner(private val host: PairedRequestHost, private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(primary: Any, secondary: Any): Any = Pair(primary, secondary)
}
