package com.landaza.launcher.dex.feature.featurehub

import reflect.TypeTokenBase

/**
 * Type token for reading the stored shortcut id list.
 * Used by [FeatureHubViewModel] when loading persisted shortcut state.
 */
class ShortcutIdsTypeToken : TypeTokenBase<List<String>>()
