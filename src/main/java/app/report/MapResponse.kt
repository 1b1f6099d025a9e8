package app.report

import app.reflect.TypeTokenBase

/**
 * Subclassing keeps the Map<String,Any?> type argument readable at runtime.
 */
class MapResponse : TypeTokenBase<Map<String,Any?>>() {
}
