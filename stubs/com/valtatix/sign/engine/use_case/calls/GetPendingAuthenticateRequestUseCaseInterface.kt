// Stand-in for the WalletConnect sign engine's pending-authenticate-request use case (not rebuilt):
// only the type the sign module's Koin definitions register; there is never a pending request.
package com.valtatix.sign.engine.use_case.calls

interface GetPendingAuthenticateRequestUseCaseInterface
