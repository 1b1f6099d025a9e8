// Stand-in for the WalletConnect sign engine's session-reject use case (not rebuilt): nothing constructs it;
// its compiled failure callback (calls.a_2, id 2) only hands it on to RejectSessionUseCase$reject$2.
package com.valtatix.sign.engine.use_case.calls;

public class RejectSessionUseCase {
}
