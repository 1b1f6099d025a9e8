// Stand-in for the WalletConnect sign engine's session-disconnect use case (not rebuilt): nothing constructs
// it; its compiled failure callback (calls.a_2, id 1) only hands it on to DisconnectSessionUseCase$disconnect$2.
package com.valtatix.sign.engine.use_case.calls;

public class DisconnectSessionUseCase {
}
