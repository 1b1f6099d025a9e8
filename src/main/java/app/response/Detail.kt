/*
 * Pairs a description with its language, both nullable strings defaulting to empty, with
 * value-based equality.
 */
package app.response

import sc.a_2
import sc.c

class Detail {
    @c("description")
    @a_2
    val description: String? = ""

    @c("language")
    @a_2
    val language: String? = ""

    // region ================================= 方法区 =================================

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Detail) {
            return false
        }

        if (description != other.description) {
            return false
        }
        if (language != other.language) {
            return false
        }

        return true
    }

    /**
     * Null fields hash as 0 via Any?.hashCode(), and so does an empty string: description "" with
     * language null gives 31*0+0 = 0, the same as both null, though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "Detail(description=$description, language=$language)"
    }

    // endregion
}
