/*
 * Defines one method that turns a modifier and an alignment into another modifier.
 */
package androidx.compose.foundation.layout;

public interface AlignmentModifierFactory {
    androidx.compose.ui.j_2 applyModifier(androidx.compose.ui.j_2 modifier, androidx.compose.ui.f_2 alignment);
}
