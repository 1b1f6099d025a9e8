// Stand-in for Compose foundation lazy grids: `l0_2` is the R8 name of LazyGridSlotsProvider, the column/row
// sizes a grid (y_2.a) is laid out in. The stand-in lays nothing out, so no member of it is called.
package androidx.compose.foundation.lazy.grid;

public interface l0_2 {
}
