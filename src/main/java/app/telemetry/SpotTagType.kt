package app.telemetry

import typetoken.TypeTokenBase

/**
 * A separate subclass gives the spot tag its own token type.
 */
class SpotTagType : TypeTokenBase<Any>()
