// Stand-in for the WalletConnect sign engine's session-authenticate approval use case (not rebuilt): nothing
// constructs it; its compiled subscribe callback (calls.a_2, id 0) only hands it on to
// ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2.
package com.valtatix.sign.engine.use_case.calls;

public class ApproveSessionAuthenticateUseCase {
}
