/*
 * Holds one optional Gson JsonObject, which stays null unless set at construction.
 */
package com.landaza.data.beans

import com.google.gson.JsonObject
import sc.a_2
import sc.c

data class AssetAliasData(
    @a_2
    @c("assetAliasMap")
    val assetAliasMap: JsonObject? = null,
)
