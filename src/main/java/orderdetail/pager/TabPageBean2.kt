/*
 * Describes one pager tab: its title, its tag, the fragment class name to build and the Bundle of
 * arguments, with value equality over all four fields.
 */
package orderdetail.pager

import android.os.Bundle

class TabPageBean2(
    var title: String,
    val tag: String,
    /**
     * fragment ClassName
     */
    val fragmentClazzName: String?,
    var args: Bundle?
) {
    /**
     * title and args are mutable and feed hashCode, so changing them while the bean sits in a
     * hashed collection leaves it filed under its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPageBean2) return false

        if (title != other.title) return false
        if (tag != other.tag) return false
        if (fragmentClazzName != other.fragmentClazzName) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + (fragmentClazzName?.hashCode() ?: 0)
        result = 31 * result + (args?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TabPageBean(title=$title, tag=$tag, fragmentClazzName=$fragmentClazzName, args=$args)"
    }


}
