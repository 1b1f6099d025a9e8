// Stand-in for a WalletConnect sign engine collaborator under its R8 name (not rebuilt): only the type
// the session-response use case's Koin definition looks up (androidx.compose.foundation.layout.e_2, kind 16).
package j30

interface a_2
