/*
 * Gson-mapped response with a string-to-string map under "presignedUrlMap" and a string under
 * "urlKey".
 */
package app.upload.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PresignedUrlsResp(
    @Expose
    @SerializedName("presignedUrlMap")
    var presignedUrlMap : Map<String, String>,
    @Expose
    @SerializedName("urlKey")
    var urlKey : String
    )
