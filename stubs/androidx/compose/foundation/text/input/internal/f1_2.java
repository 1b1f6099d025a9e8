// Stand-in for Compose foundation's SelectionWedgeAffinity under its R8 name: which side a collapsed
// selection keeps at a replaced span. The stand-in's mapping keeps no side, so it only stands for the type.
package androidx.compose.foundation.text.input.internal;

public final class f1_2 {
}
