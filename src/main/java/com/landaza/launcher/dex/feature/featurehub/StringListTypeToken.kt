package com.landaza.launcher.dex.feature.featurehub

import com.google.gson.reflect.TypeToken

/**
 * Type token for a plain string list.
 */
class StringListTypeToken : TypeToken<List<String>>()
