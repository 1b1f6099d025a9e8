/*
 * Holds one serialized report record whose JSON keys are short single-letter names.
 */
package app.report

import sc.JsonField
import sc.SerializedName

data class SentryData private constructor(
    @JsonField
    @SerializedName("c")
    val code:Int,
    @JsonField
    @SerializedName("cs")
    val codeStr:String,
    @JsonField
    @SerializedName("bc")
    val businessCode:String?,
    @JsonField
    @SerializedName("u")
    val url:String?,
    @JsonField
    @SerializedName("d")
    val time:Long,
    @JsonField
    @SerializedName("t")
    val type:String,
){
    /**
     * Fills in the fixed code 610000, the businessCode "SessionException", the current
     * epoch-millisecond time and the type "SENTRY", so callers supply only codeStr and url.
     */
    constructor(codeStr:String, url:String?) : this(610000, codeStr, "SessionException", url, System.currentTimeMillis(), "SENTRY")
}
