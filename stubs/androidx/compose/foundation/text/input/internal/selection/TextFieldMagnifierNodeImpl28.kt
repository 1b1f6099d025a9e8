// Stand-in for Compose foundation's TextFieldMagnifierNodeImpl28 (a text field's magnifier on API 28+): `v` the
// animated centre (a packed Offset) that the magnifier's source-centre lambda reads. The stand-in shows no
// magnifier and lays nothing out, so the centre stays unspecified.
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

class TextFieldMagnifierNodeImpl28 {
    /** Offset.Unspecified: both coordinates NaN. */
    @JvmField val v = Animatable<o0.d_2, AnimationVector>(o0.d_2(0x7fc000007fc00000L))
}
