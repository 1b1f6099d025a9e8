// Stand-in for one of the WalletConnect sign store's SQLDelight table queries under its R8 name (not
// rebuilt): only the type the sign module's Koin definition looks up for the session store
// (androidx.compose.foundation.layout.e_2, kind 17); no member is called.
package m30

interface c
