// Stand-in for Compose's SaverScope (runtime-saveable) under its R8 name: a(value) tells whether a value can be
// saved (canBeSaved). The stand-in saves no instance state (see n0.c), so nothing implements it here; the app's
// list savers (foundation/layout/q3_2) ask it about each element.
package n0;

public interface o_2 {
    boolean a(Object value);
}
