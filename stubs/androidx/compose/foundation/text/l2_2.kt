// Stand-in for Compose foundation (androidx.compose.foundation.text): `l2_2` is KeyboardActionScope under its
// R8 name, the receiver of a keyboard action (animation/core/v1_2 kind 20 takes it and does not read it).
package androidx.compose.foundation.text

interface l2_2 : KeyboardActionScope
