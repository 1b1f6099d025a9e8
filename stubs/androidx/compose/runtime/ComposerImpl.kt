// Stand-in for Compose (androidx.compose.runtime): the one Composer implementation; runs a composition once.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs a composition once: every group executes (skipping is always false, changed() always true,
 * defaults always recomputed), remember always recomputes (rememberedValue() is always Composer.Empty),
 * nothing is cached or drawn. Keeps the CompositionLocal provider stack and records effects.
 * The decompiled Java reads `S` (inserting) and `T` (the composite key hash) as fields.
 */
open class ComposerImpl : k_2 {
    /** LaunchedEffect/DisposableEffect blocks, in call order (not run: a caller may run them). */
    val effects = mutableListOf<suspend CoroutineScope.() -> Unit>()
    /** Nodes created by the Java-shaped layout calls, counted. */
    var nodeCount = 0
        private set
    var groupDepth = 0
        private set
    private val providers = ArrayList<Map<CompositionLocal<*>, Any?>>()

    /** Java: `composer.S` (inserting: every node is new in a composition that runs once). */
    @JvmField
    var S: Boolean = true

    /** Java: `composer.T` (the composite key hash). */
    @JvmField
    var T: Long = 0L

    override fun h(key: Int): m_2 { startRestartGroup(key); return this as m_2 }

    override fun startRestartGroup(key: Int): Composer { enter(key); return this }
    override fun endRestartGroup(): ScopeUpdateScope? { leave(); return null }
    override fun startReplaceGroup(key: Int) = enter(key)
    override fun endReplaceGroup() = leave()
    override fun startMovableGroup(key: Int, dataKey: Any?) = enter(key)
    override fun endMovableGroup() = leave()
    override fun startDefaults() {}
    override fun endDefaults() {}
    override val defaultsInvalid: Boolean get() = true
    override val skipping: Boolean get() = false
    override fun skipToGroupEnd() {}
    override fun joinKey(left: Any?, right: Any?): Any = listOf(left, right)
    override fun rememberedValue(): Any? = Composer.Empty
    override fun updateRememberedValue(value: Any?) {}
    override fun changed(value: Any?) = true

    override val inserting: Boolean get() = S
    override val applier: Applier<*> get() = c.ROOT
    override val compositeKeyHashCode: Long get() = T
    override val currentCompositionLocalMap: CompositionLocalMap
        get() {
            val all = LinkedHashMap<CompositionLocal<*>, Any?>()
            for (map in providers) all.putAll(map)
            return b2_2(all)
        }

    override fun startNode() { nodeCount++; enter(0) }
    override fun startReusableNode() = startNode()
    /** The node the last createNode made; Updater sets values on it. */
    var currentNode: Any? = null
        private set

    override fun <T> createNode(factory: () -> T) { currentNode = factory() }
    override fun useNode() {}
    override fun endNode() = leave()
    override fun end(isNode: Boolean) = leave()

    private fun enter(key: Int) { groupDepth++; T = T * 31 + key }
    private fun leave() { if (groupDepth > 0) groupDepth-- }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in providers.indices.reversed()) {
            val map = providers[i]
            if (map.containsKey(key)) return map[key] as T
        }
        return key.defaultValue()
    }

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        providers += values.associate { it.compositionLocal to it.value }
    }

    override fun endProviders() {
        if (providers.isNotEmpty()) providers.removeAt(providers.size - 1)
    }

    override fun recordEffect(effect: suspend CoroutineScope.() -> Unit) {
        effects += effect
    }

    /** Runs the recorded effect blocks to completion on the calling thread. */
    fun runEffectsBlocking() = runBlocking {
        for (effect in effects) launch { effect() }
    }
}

/** Runs [content] once through a fresh composer and returns it. */
fun composeOnce(composer: ComposerImpl = m_2(), content: @Composable () -> Unit): ComposerImpl {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return composer
}
