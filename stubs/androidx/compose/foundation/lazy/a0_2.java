// Stand-in for Compose foundation under a short name: the lazy-list scope object that
// app.json.SwitchFunction1's second constructor takes and does not keep. Nothing calls a member on it.
package androidx.compose.foundation.lazy;

public final class a0_2 {
}
