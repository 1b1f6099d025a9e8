// Stand-in for the WalletConnect sign engine's session-extend use case (not rebuilt): nothing constructs
// it; its compiled success callback (calls.k_2, id 0) only hands it on to ExtendSessionUseCase$extend$2.
package com.valtatix.sign.engine.use_case.calls;

public class ExtendSessionUseCase {
}
