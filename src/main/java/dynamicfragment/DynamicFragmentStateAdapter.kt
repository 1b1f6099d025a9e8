/*
 * Keeps a FragmentStateAdapter in step with a list of fragment instances supplied from outside.
 * setFragmentsAndUpdate swaps the list, rebuilds itemIds from fragment hash codes and dispatches a
 * DiffUtil result, which keeps getItemId and containsItemId consistent with fragments.
 * createFragment returns the stored instance rather than creating a new one.
 */
package dynamicfragment

import adapter.FragmentStateAdapter
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.util.AppConfig
import app.log.LoganLogger

class DynamicFragmentStateAdapter(fragment: BaseAppFragment) : FragmentStateAdapter(fragment) {

    val tag: String = "DynamicFragmentStateAdapter"
    val itemIds = ArrayList<Long>()
    val fragments = ArrayList<Fragment>()

    /**
     * This must agree with getItemId: both use the fragment's hashCode, so the adapter can tell
     * which stored fragments are still present.
     */
    override fun containsItemId(itemId: Long): Boolean = itemId in itemIds
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long {
        val fragment = fragments[position]
        return fragment.hashCode().toLong()
    }

    /** Replaces the fragments and dispatches the changes, unless the new list is empty or unchanged. */
    fun setFragmentsAndUpdate(newFragments: List<Fragment>) {
        try {
            if (newFragments.isNotEmpty()) {
                // A list counts as changed when its size differs or any position holds an unequal
                // fragment. An empty list skips everything, so the adapter is never cleared
                // through this method.
                if (newFragments.size != fragments.size || run {
                        for (index in 0 until fragments.size) {
                            if (fragments[index] != newFragments[index]) return@run true
                        }
                        return@run false
                    }) {
                    if (AppConfig.debugEnabled) {
                        Log.d(tag, "setFragmentsAndUpdate:${newFragments.size}")
                    }
                    // The diff has to be computed before fragments is cleared, because
                    // FragmentDiffCallback holds this same list object as its old list.
                    val diffResult: DiffUtil.DiffResult =
                        DiffUtil.calculateDiff(FragmentDiffCallback(newFragments, fragments))
                    fragments.clear()
                    fragments.addAll(newFragments)

                    itemIds.clear()
                    // Equal hash codes are stored once, so itemIds can end up shorter than
                    // fragments.
                    fragments.forEach { fragment ->
                        val hashCode = fragment.hashCode().toLong()
                        if (hashCode !in itemIds) {
                            itemIds += hashCode
                        }
                    }
                    diffResult.dispatchUpdatesTo(this)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged as non-fatal rather than thrown to the caller.
            LoganLogger.logNonFatal(tag, e)
        }
    }

    class FragmentDiffCallback(
        val newFragments: List<Fragment>,
        val oldFragments: List<Fragment>,
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newFragments[newItemPosition] == oldFragments[oldItemPosition]
        /**
         * Contents count as the same when both fragments have the same class simple name, even if
         * the instances differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newFragments[newItemPosition]::class.java.simpleName == oldFragments[oldItemPosition]::class.java.simpleName
        override fun getOldListSize(): Int = oldFragments.size
        override fun getNewListSize(): Int = newFragments.size
    }
}
