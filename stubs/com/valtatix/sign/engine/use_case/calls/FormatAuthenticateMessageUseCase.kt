// Stand-in for the WalletConnect sign engine's use case that formats an authenticate message (not
// rebuilt): the sign module's Koin body makes it with no dependencies; no message is formatted here.
package com.valtatix.sign.engine.use_case.calls

class FormatAuthenticateMessageUseCase
