// Stand-in for the WalletConnect sign engine's emit-event use case (not rebuilt): nothing constructs
// it; its compiled error callback (calls.j_2, id 0) only hands it on to EmitEventUseCase$emit$2.
package com.valtatix.sign.engine.use_case.calls;

public class EmitEventUseCase {
}
