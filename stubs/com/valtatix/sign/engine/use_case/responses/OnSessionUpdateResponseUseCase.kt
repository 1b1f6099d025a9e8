// Stand-in for the WalletConnect sign engine's use case that handles a wallet's session update response
// (not rebuilt): only the type the sign module's Koin body registers; no response comes without the relay.
package com.valtatix.sign.engine.use_case.responses

class OnSessionUpdateResponseUseCase
