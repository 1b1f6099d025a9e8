package com.landaza.launcher.dex.feature.featurehub

import com.google.gson.reflect.TypeToken

/**
 * Type token for reading the stored shortcut id list.
 * Used by [FeatureHubViewModel] when loading persisted shortcut state.
 */
class ShortcutIdsTypeToken : TypeToken<List<String>>()
