package locator

import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock

/**
 * Finds the app's shared data blocks and services, one instance per class, in [DataCentral]:
 * a lookup creates the instance on its first request. The lookups go by several names in the
 * callers (get, find, resolve, obtain, ...); they are the same lookup.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> get(type: Class<T>?): T? = if (type == null) null else DataCentral.get(type, true)

    @JvmStatic
    fun <T> find(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> getService(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> findService(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> getBlock(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> obtain(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> resolve(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> ensure(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> lookup(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> locate(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> findDataBlock(type: Class<T>?): T? = get(type)

    @JvmStatic
    fun <T> addBlock(type: Class<T>?): T? = get(type)

    /** Creates the instance so that it is held before anyone observes it. */
    @JvmStatic
    fun <T> register(type: Class<T>?): T? = get(type)

    /** The shield history pages' listeners of a picked date range, each held until its owner is destroyed. */
    private val rangeListeners = LinkedHashMap<androidx.lifecycle.LifecycleOwner, (app.phase3.EpochTimeRange) -> Unit>()

    /** Registers [listener] for the date ranges the shield history screen picks, for as long as [owner] lives. */
    @JvmStatic
    fun register(owner: androidx.lifecycle.LifecycleOwner, listener: (app.phase3.EpochTimeRange) -> Unit) {
        rangeListeners[owner] = listener
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) rangeListeners.remove(owner)
        })
    }

    /** Hands a picked date range on to the registered listeners. */
    @JvmStatic
    fun postRange(range: app.phase3.EpochTimeRange) {
        rangeListeners.values.toList().forEach { it(range) }
    }

    /** Registers a block held the same way, one that the callers keep past the background. */
    @JvmStatic
    fun <T> registerPersistent(type: Class<T>?): T? = get(type)

    /** Creates the block and loads its data when it has none yet. */
    @JvmStatic
    fun load(type: Class<*>?) {
        if (type != null) {
            DataCentral.prefetch(type)
        }
    }

    @JvmStatic
    fun preload(type: Class<*>?) = load(type)

    @JvmStatic
    fun prepare(type: Class<*>?) = load(type)

    @JvmStatic
    fun subscribe(type: Class<*>?) = load(type)

    /** Fetches the block's data again; a null class does nothing. */
    @JvmStatic
    fun refresh(type: Class<*>?) {
        (get(type) as? SimpleDataBlock<*>)?.refresh()
    }

    @JvmStatic
    fun invalidate(type: Class<*>?) = refresh(type)

    @JvmStatic
    fun reload(type: Class<*>?) = refresh(type)

    /** Fetches the given account block's data again; null does nothing. */
    @JvmStatic
    fun subscribeAccount(block: Any?) {
        (block as? SimpleDataBlock<*>)?.refresh()
    }

    /** Drops the held instance, so the next lookup creates a new one. */
    @JvmStatic
    fun unregister(type: Class<*>?) {
        if (type != null) {
            DataCentral.registry.remove(type.name)
        }
    }

    @JvmStatic
    fun release(type: Class<*>?) = unregister(type)
}
