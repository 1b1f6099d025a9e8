package dispatch

import android.os.Handler
import android.os.Looper
import com.data.datacentral.SimpleDataBlock
import com.landaza.dexcore.datablock.CurrentConnectPo
import java.lang.ref.WeakReference

/**
 * The wallet connection in use (address, chain, connect type). The callers reach it under several
 * class names; every instance shows the same connection, and the connection is kept on disk
 * through [CurrentConnectBlock], so it is restored on the next start.
 */
open class ConnectionService : SimpleDataBlock<CurrentConnectPo>() {

    init {
        synchronized(instances) {
            instances.removeAll { it.get() == null }
            instances.add(WeakReference(this))
        }
        shared?.let { super.setValue(it) }
    }

    fun getCurrentConnect(): CurrentConnectPo? = value

    fun currentConnect(): CurrentConnectPo? = value

    /** Restores the stored connection when none is held. */
    override fun loadData() {
        if (shared == null) {
            store().load(TABLE_NAME)?.let { postValue(it) }
        }
    }

    /** Sets the connection on every instance and stores it; null means disconnected. */
    override fun setValue(value: CurrentConnectPo?) {
        shared = value
        val all = synchronized(instances) { instances.mapNotNull { it.get() } }
        all.forEach { it.setOwnValue(value) }
        store().save(value)
    }

    private fun setOwnValue(value: CurrentConnectPo?) {
        super.setValue(value)
    }

    /** Logout's "release the current connection": every instance and the stored copy go disconnected. */
    override fun release() {
        updateCurrentConnect(this, null)
    }

    companion object {
        const val TABLE_NAME = "CurrentConnectDataBlock"

        @Volatile
        private var shared: CurrentConnectPo? = null
        private val instances = ArrayList<WeakReference<ConnectionService>>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun store() = CurrentConnectBlock()

        /** Sets [connect] as the current connection, on the main thread. */
        @JvmStatic
        fun updateCurrentConnect(service: ConnectionService, connect: CurrentConnectPo?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                service.setValue(connect)
            } else {
                mainHandler.post(DispatchRunnable(0, service, connect))
            }
        }

        /** Same as [updateCurrentConnect]: applies a connection the wallet reported. */
        @JvmStatic
        fun applyCurrentConnect(service: ConnectionService, connect: CurrentConnectPo?) =
            updateCurrentConnect(service, connect)

        /** Reloads the stored connection into [service] and notifies its observers. */
        @JvmStatic
        fun refreshCurrentConnect(service: ConnectionService) {
            val stored = shared ?: store().load(TABLE_NAME)
            updateCurrentConnect(service, stored)
        }
    }
}
