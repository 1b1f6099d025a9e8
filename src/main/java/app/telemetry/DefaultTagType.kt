package app.telemetry

import typetoken.TypeTokenBase

/**
 * A separate subclass gives the default tag its own token type.
 */
class DefaultTagType : TypeTokenBase<Any>()
