/*
 * Name and value pair mapped to JSON keys "name" and "value", both defaulting to empty strings.
 */
package app.upload.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedbackScenario(
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("value")
    val value: String = "",
)
