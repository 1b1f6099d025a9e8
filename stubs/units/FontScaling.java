// Stand-in for Compose's FontScaling (androidx.compose.ui.unit.FontScaling) under the name the decompiled Java
// names it by: the user's font scale.
package units;

public interface FontScaling {
    float getFontScale();
}
