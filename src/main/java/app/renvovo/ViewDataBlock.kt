/*
 * Inflates a subclass-defined list of layout ids asynchronously and holds the results as a map
 * from id to view. inflate starts one async inflation per id, and each callback hands its view and
 * the shared map to PutViewAction on an IO task. A lifecycle observer calls release when the owner
 * is destroyed.
 */
package app.renvovo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.inflate.AsyncLayoutInflaterManager
import com.cloud.hydrogen.utils.TaskDispatcher
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.util.AppConfig

abstract class ViewDataBlock(tradeType: String) : SimpleDataBlock<Map<Int, View>>() {

  private val className = this::class.java.simpleName
  var isInflated: Boolean = false
  val tradeType: String = tradeType

  abstract fun getViewIds(): List<Int>

  fun inflate(context: Context, inflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
    // This is set before any inflation finishes, so it means inflation has started, not that the
    // views exist.
    isInflated = true
    val map = HashMap<Int, View>(getViewIds().size)
    getViewIds().forEach {
      AsyncLayoutInflaterManager.inflate(
          context, it, lifecycleOwner, null, false,
          ViewInflateCallback(map, it, this))
    }
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
      }
    })
  }

  // Drops this block's registration from the data center
  override fun release() {
    if (AppConfig.debugEnabled) Log.d(className, "release")
    // The entry is keyed by the runtime class name, so each subclass removes only its own entry.
    DataCentral.blockRefs.remove(this.javaClass.name)
  }

  fun getHasAllViews(): Boolean {
    val cur = value
    // True only when every id has a view; for example, with three ids and two stored views, 3 != 2
    // gives false.
    return cur != null && cur.isNotEmpty() && getViewIds().size == cur.size
  }

  @Suppress("EmptyMethod")
  override fun refresh() = Unit

  override fun isEmpty(): Boolean {
    val cur = value
    return cur == null || cur.isEmpty()
  }

  class ViewInflateCallback(
    private val views: HashMap<Int, View>, private val viewId: Int, private val dataBlock: ViewDataBlock) :
      AsyncLayoutInflaterManager.OnInflateFinishedListener {

    override fun onInflateFinished(view: View?, resId: Int, parent: ViewGroup?) {
      TaskDispatcher.runOnIo { PutViewAction(views, viewId, view, dataBlock).invoke() }
    }
  }
}
