// Stand-in for Compose's SaveableStateHolderImpl (runtime-saveable) under its R8 name: the holder implementation that
// navigation-compose's NavHost hands to each entry. The stand-in saves no instance state (see n0.c), so none is built here.
package n0;

public abstract class i_2 implements e_2 {
}
