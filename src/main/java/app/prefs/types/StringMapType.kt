package app.prefs.types

import app.reflect.TypeTokenBase

/**
 * Subclassing records Map<String, String> in the superclass signature, so it survives erasure.
 */
class StringMapType : TypeTokenBase<Map<String, String>>()
