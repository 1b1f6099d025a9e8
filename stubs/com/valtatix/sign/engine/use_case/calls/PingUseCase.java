// Stand-in for the WalletConnect sign engine's ping use case (not rebuilt): nothing constructs it; its
// compiled ping-answer callback (calls.PingResultCallback) only hands it on to PingUseCase$onPingSuccess$1$1.
package com.valtatix.sign.engine.use_case.calls;

public class PingUseCase {
}
