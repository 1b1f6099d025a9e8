// Stand-in for the WalletConnect sign SDK's session-rejection data (not rebuilt): the sign engine's
// failure callback (calls.a_2, id 2) only carries it on to RejectSessionUseCase$reject$2.
package rejection;

public class RejectionData {
}
