// Stand-in for the WalletConnect sign engine's use case that answers a session request (not
// rebuilt): the type the compiled callbacks hand on.
package com.valtatix.sign.engine.use_case.calls

class RespondSessionRequestUseCase
