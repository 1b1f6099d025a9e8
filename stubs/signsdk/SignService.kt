// Stand-in for a WalletConnect sign module service under the name the app's copy of the module uses
// (not rebuilt): only the type the sign module's Koin body registers (androidx.compose.animation.core.j2_2,
// kind 11); no member is called.
package signsdk

interface SignService
