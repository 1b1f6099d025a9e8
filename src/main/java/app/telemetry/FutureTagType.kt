package app.telemetry

import typetoken.TypeTokenBase

/**
 * A separate subclass gives the future tag its own token type.
 */
class FutureTagType : TypeTokenBase<Any>()
