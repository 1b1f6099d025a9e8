/*
 * Score payload read from the probe endpoint's JSON under key "score".
 */
package com.evvitix.android.probe

import serialization.JsonField
import serialization.SerializedName

data class DataScore(
        @SerializedName("score")
        @JsonField
        val score: Double)
