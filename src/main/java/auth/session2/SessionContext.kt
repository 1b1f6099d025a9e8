package auth.session2

import renrarex.LanviraLoggerImpl

/** What the auth repository reports session-mapping problems to: the SDK's logger. */
internal class SessionContext(val logger: LanviraLoggerImpl)
