/*
 * Holds one action entry: a url and title of any type plus an optional path, tag, key, module
 * name, id, state and placeholder flag. Only state and showPlaceholder can be changed from outside
 * after construction. areItemTheSame treats two items as the same when their titles are equal,
 * while equals requires every field to match.
 */
package com.landaza.launcher.viewholders

import androidx.annotation.Keep

@Keep
class IndexActionItem(
    url: Any, title: Any, path: String?,
    tag: Int = 0,
    titleKey: String = "",
    moduleName: String = "",
    id: String = "",
    state: Int = 0,
    showPlaceholder: Boolean = false,
) {
    var url: Any
        private set

    var title: Any
        private set

    var path: String? = null
        private set

    var tag: Int = 0
        private set

    var titleKey = ""
        private set

    var id = ""
        private set

    var state: Int

    var showPlaceholder: Boolean

    var moduleName = ""
        private set

    init {
        this.url = url
        this.title = title
        this.path = path
        this.tag = tag
        this.titleKey = titleKey
        this.moduleName = moduleName
        this.id = id
        this.state = state
        this.showPlaceholder = showPlaceholder
    }

    fun areItemTheSame(other: Any?): Boolean {
        try {
            if (other is IndexActionItem) {
                return this.title == other.title
            }
        } catch (e: Exception) {
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (other is IndexActionItem) {
                // This is Kotlin's String?.equals extension, so two null paths count as equal and
                // a null path on either side never throws.
                return this.id == other.id && this.url == other.url && this.title == other.title && this.path.equals(
                    other.path,
                    ignoreCase = false
                ) && this.tag == other.tag && this.titleKey == other.titleKey && this.moduleName == other.moduleName && this.state == other.state && this.showPlaceholder == other.showPlaceholder
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * state and showPlaceholder are left out, so changing them keeps the hash, and items that are
     * equal still share a hash because every hashed field is also compared in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + tag
        result = 31 * result + titleKey.hashCode()
        result = 31 * result + moduleName.hashCode()
        return result
    }

}
