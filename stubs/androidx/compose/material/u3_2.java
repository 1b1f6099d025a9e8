// Stand-in for Compose Material: ScaffoldState under its short name (the drawer state and the snackbar
// host state of a Scaffold).
package androidx.compose.material;

public final class u3_2 {
    public final Object drawerState;
    public final SnackbarHostState snackbarHostState;

    public u3_2(Object drawerState, SnackbarHostState snackbarHostState) {
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
    }
}
