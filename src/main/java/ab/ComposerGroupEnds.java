package ab;

import androidx.compose.runtime.Composer;

/**
 * A shared helper the app's composables call under this name: ends three groups in a row, each a
 * node group or not as its flag says (the closing of a layout's node and the groups around it).
 */
public final class ComposerGroupEnds {
    private ComposerGroupEnds() {
    }

    public static void u(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        composer.end(firstIsNode);
        composer.end(secondIsNode);
        composer.end(thirdIsNode);
    }
}
