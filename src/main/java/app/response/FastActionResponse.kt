/*
 * Groups the FastAction lists and the FastActionGroup list of one features payload with an isNew
 * flag. Equality, hashing and toString all cover the same six fields.
 */
package app.response

import com.landaza.launcher.api.pojo.FastAction
import com.landaza.launcher.api.pojo.FastActionGroup
import sc.a_2
import sc.c

class FastActionResponse {

    @c("fourFeatures")
    @a_2
    val fourFeatures: List<FastAction>? = null

    @c("fourFeaturesNew")
    @a_2
    val fourFeaturesNew: List<FastAction>? = null

    @c("recommendFeatures")
    @a_2
    val recommendFeatures: List<FastAction>? = null

    @c("features")
    @a_2
    val features: List<FastAction>? = null

    @c("more")
    @a_2
    val more: List<FastActionGroup>? = null

    @c("isNew")
    @a_2
    val isNew: Boolean = false

    // region ================================= 方法区 =================================

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FastActionResponse) {
            return false
        }

        // List equality is element by element and order-sensitive, so the same actions in another
        // order make two responses unequal.
        if (fourFeatures != other.fourFeatures) {
            return false
        }

        if (fourFeaturesNew != other.fourFeaturesNew) {
            return false
        }

        if (recommendFeatures != other.recommendFeatures) {
            return false
        }

        if (features != other.features) {
            return false
        }

        if (more != other.more) {
            return false
        }

        if (isNew != other.isNew) {
            return false
        }

        return true
    }

    /**
     * Null lists hash as 0 and false as 1237, so a response with every list null and isNew false
     * hashes to 31*0+1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = fourFeatures.hashCode()
        result = 31 * result + fourFeaturesNew.hashCode()
        result = 31 * result + recommendFeatures.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + more.hashCode()
        result = 31 * result + isNew.hashCode()
        return result
    }

    /**
     * Labels differ from the field names: fourFeatures prints as features, fourFeaturesNew as
     * sevenFeatures and features as userFeatures, so match log text by position.
     */
    override fun toString(): String {
        return "FastActionResponse(" +
                "features=$fourFeatures, " +
                "sevenFeatures=$fourFeaturesNew, " +
                "recommendFeatures=$recommendFeatures, " +
                "userFeatures=$features, " +
                "more=$more, " +
                "isNew=$isNew" +
                ")"
    }

    // endregion
}
