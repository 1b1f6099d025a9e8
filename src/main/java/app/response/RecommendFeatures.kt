/*
 * Holds a recommendation's content, title, optional icon and RecommendOption list as private
 * constructor properties, which only equals, hashCode and toString read.
 */
package app.response

import com.landaza.launcher.api.pojo.RecommendOption
import sc.a_2
import sc.c

class RecommendFeatures(
    @field:c("content")
    @field:a_2
    private val content: String,

    @field:c("options")
    @field:a_2
    private val options: List<RecommendOption>?,

    @field:c("title")
    @field:a_2
    private val title: String,

    @field:c("titleIcon")
    @field:a_2
    private val titleIcon: String?
) {

    // region ================================= 方法区 =================================

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecommendFeatures) {
            return false
        }

        if (content != other.content) {
            return false
        }

        if (options != other.options) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (titleIcon != other.titleIcon) {
            return false
        }

        return true
    }

    /**
     * options hashes through Any?.hashCode() and titleIcon through an explicit ?: 0; both give 0
     * for null, so either style keeps hashCode in line with equals.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (titleIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecommendFeatures(content=$content, options=$options, title=$title, titleIcon=$titleIcon)"
    }

    // endregion
}
