package com.landaza.launcher.dex.feature.featurehub

import reflect.TypeTokenBase

/**
 * Type token for a plain string list.
 */
class StringListTypeToken : TypeTokenBase<List<String>>()
