/*
 * Node type that extends e_2 and declares no members of its own.
 */
package rotary;

import androidx.compose.ui.node.e_2;

public interface RotaryInputNode extends e_2 {}
