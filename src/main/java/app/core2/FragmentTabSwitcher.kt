/*
 * Shows one fragment at a time from a list of tab pages. It reuses a fragment already registered
 * under the page's class-name tag, or creates one through the fragment factory with the page's
 * arguments. Callers must set fragmentManager and tabContainerId before calling selectTab.
 * Selecting the current index or an out-of-range one does nothing. Each switch runs one
 * transaction that resumes and shows the chosen fragment, and caps every other visible tab at
 * STARTED while hiding it.
 */
package app.core2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import orderdetail.pager.TabPageBean2

class FragmentTabSwitcher(val tabs: ArrayList<TabPageBean2>) {
    var currentIndex: Int = -1
    var fragmentManager: FragmentManager? = null
    var tabContainer: ViewGroup? = null
    var tabContainerId: Int = 0

    fun selectTab(index: Int) {
        if (fragmentManager == null || index < 0 || index > tabs.size - 1 || currentIndex == index) {
            return
        }
        val tab = tabs.get(index)
        val fragment = tab.fragmentClazzName?.let {
            fragmentManager?.findFragmentByTag(it) ?: fragmentManager?.fragmentFactory?.instantiate(
                FragmentTabSwitcher::class.java.classLoader,
                it
            )?.apply { arguments = tab.args }
        } ?: return

        // This is set only after a fragment is found or created, so a page with no class name
        // leaves the previous selection in place.
        currentIndex = index

        val transaction = fragmentManager?.beginTransaction()
        if (!fragment.isAdded) {
            transaction?.add(tabContainerId, fragment, fragment::class.java.name)
        } else {
            val view = fragment.view
            val viewGroup = tabContainer
            // An already added fragment whose view sits outside tabContainer is moved in, after
            // the container is cleared.
            if (view != null && viewGroup != null && view.parent != viewGroup) {
                if (viewGroup.childCount > 0) {
                    viewGroup.removeAllViews()
                }
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                viewGroup.addView(view)
            }
        }
        tabs.forEach {
            if (it == tab) {
                transaction?.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                transaction?.show(fragment)
            } else {
                fragmentManager?.findFragmentByTag(it.fragmentClazzName)?.takeUnless { f ->
                    f.isHidden
                }?.let { f ->
                    transaction?.setMaxLifecycle(f, Lifecycle.State.STARTED)
                    transaction?.hide(f)
                }
            }
        }
        transaction?.commit()
    }
}
