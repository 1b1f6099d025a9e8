/*
 * Shows one fragment at a time from a list of tab items inside a container, creating it through
 * the FragmentManager's factory when no fragment with the item's tag exists yet. fragmentManager,
 * containerId and, optionally, container must be set before showFragment is called. showFragment
 * records currentIndex and adds the fragment, or moves its existing view into the container. Then,
 * in one transaction, it shows and resumes the chosen fragment while hiding the other visible ones
 * and capping them at STARTED.
 */
package app.fragment.switcher

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import orderdetail.pager.TabPageBean2

class FragmentSwitcher(
    val items: ArrayList<TabPageBean2>
) {

    var containerId: Int = 0

    var container: ViewGroup? = null

    var fragmentManager: FragmentManager? = null

    /**
     * -1 means nothing is shown yet, so the first call with any valid index goes through.
     */
    var currentIndex = -1

    fun showFragment(index: Int): Fragment? {

        val fragmentManager = this.fragmentManager ?: return null

        // An index out of range, such as 3 with three items, returns null and leaves currentIndex
        // unchanged.
        if (index < 0 || index > items.size - 1) {
            return null
        }

        // Selecting the tab that is already current returns null, not the fragment.
        if (currentIndex == index) {
            return null
        }

        val acquiredItem = items[index]

        // Looking up by tag finds a fragment the manager restored, so no duplicate is created.
        var fragment = fragmentManager.findFragmentByTag(acquiredItem.tag)
        if (fragment == null) {
            if (acquiredItem.fragmentClazzName != null) {
                fragment = fragmentManager.fragmentFactory.instantiate(
                    FragmentSwitcher::class.java.classLoader,
                    acquiredItem.fragmentClazzName!!
                ).apply {
                    arguments = acquiredItem.args
                }
            }
        }

        if (fragment == null) {
            return null
        }

        // This is set only once a fragment exists, so a failed lookup keeps the previous
        // selection.
        currentIndex = index

        val fragmentTransaction = fragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            fragmentTransaction.add(containerId, fragment, acquiredItem.tag)
        } else {
            // Move an already added fragment's view into the container if it sits elsewhere
            val v = fragment.view
            val container = this.container
            if (v != null && container != null && container != v.parent) {
                if (container.childCount > 0) {
                    container.removeAllViews()
                }
                if (v.parent != null) {
                    (v.parent as ViewGroup).removeView(v)
                }
                container.addView(v)
            }
        }

        for (pageBean in items) {
            if (pageBean == acquiredItem) {
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                fragmentTransaction.show(fragment)
            } else {
                val fragmentItem = fragmentManager.findFragmentByTag(pageBean.tag)
                // Fragments that are already hidden are skipped, so they get no extra lifecycle
                // change.
                if (fragmentItem != null && !fragmentItem.isHidden) {
                    fragmentTransaction.setMaxLifecycle(fragmentItem, Lifecycle.State.STARTED)
                    fragmentTransaction.hide(fragmentItem)
                }
            }
        }

        // The transaction is committed even after the host's state has been saved, where commit()
        // would throw.
        fragmentTransaction.commitAllowingStateLoss()
        return fragment
    }
}
