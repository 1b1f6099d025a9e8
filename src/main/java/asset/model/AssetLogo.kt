package asset.model

import sc.a_2
import sc.c

/**
 * 资产logo
 */
data class AssetLogo(

        /**资产*/
        @c("asset")
        @a_2
        var asset: String = "",

        /**资产图标*/
        @c("pic")
        @a_2
        var pic: String = ""

)
