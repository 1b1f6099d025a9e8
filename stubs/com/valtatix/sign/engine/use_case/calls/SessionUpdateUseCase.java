// Stand-in for the WalletConnect sign engine's session-update use case (not rebuilt): nothing constructs
// it; its compiled success callback (calls.k_2, id 1) only hands it on to SessionUpdateUseCase$sessionUpdate$2.
package com.valtatix.sign.engine.use_case.calls;

public class SessionUpdateUseCase {
}
