/*
 * Wraps one index payload: the features block, a menu header and four untyped lists. Equality and
 * hashing are structural and reach into FastActionResponse and RecommendFeatures through their own
 * equals and hashCode.
 */
package app.response

import sc.a_2
import sc.c

class IndexResponse {
    @c("appFeaturesResponse")
    @a_2
    val features: FastActionResponse? = null

    @c("appMenuItemHeaderVo")
    @a_2
    val menuHeader: RecommendFeatures? = null

    /**
     * Elements are typed as Any, so equality and hashing of these four lists depend on whatever
     * objects fill them.
     */
    @c("appBannerConfigs")
    @a_2
    val appBannerConfigs: List<Any>? = null

    @c("notices")
    @a_2
    val notices: List<Any>? = null

    @c("recommendAssets")
    @a_2
    val recommendAssets: List<Any>? = null

    @c("banners")
    @a_2
    val banners: List<Any>? = null

    // region ================================= 方法区 =================================

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndexResponse) {
            return false
        }

        if (features != other.features) {
            return false
        }

        if (menuHeader != other.menuHeader) {
            return false
        }

        if (appBannerConfigs != other.appBannerConfigs) {
            return false
        }

        if (notices != other.notices) {
            return false
        }

        if (recommendAssets != other.recommendAssets) {
            return false
        }

        if (banners != other.banners) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // With every field null each step adds 0, so the result is 0.
        var result = features.hashCode()
        result = 31 * result + menuHeader.hashCode()
        result = 31 * result + appBannerConfigs.hashCode()
        result = 31 * result + notices.hashCode()
        result = 31 * result + recommendAssets.hashCode()
        result = 31 * result + banners.hashCode()
        return result
    }


    /**
     * The printed class name is IndexRespWrap and menuHeader is labelled buyCrypto, so log text
     * does not match these names.
     */
    override fun toString(): String {
        return "IndexRespWrap(" +
                "features=$features, " +
                "buyCrypto=$menuHeader, " +
                "appBannerConfigs=$appBannerConfigs, " +
                "notices=$notices, " +
                "recommendAssets=$recommendAssets, " +
                "banners=$banners" +
                ")"
    }

    // endregion
}
