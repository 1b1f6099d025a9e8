// Stand-in for the WalletConnect relay's call parameters (not rebuilt): only handed to the default
// callback RelayJsonRpcInteractorInterface.n (dao.SwitchFunction1 kind 13).
package relay;

public class RelayParams {
}
