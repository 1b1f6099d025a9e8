package logging

/** The SDK's logger under the names these callers import: the same class as [renrarex.LanviraLoggerImpl]. */
typealias LoggerImpl = renrarex.LanviraLoggerImpl

typealias SdkLogger = renrarex.LanviraLoggerImpl
