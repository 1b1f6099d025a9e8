package s;

/**
 * The colours of a context menu separator, as the separator's composable lambda takes them
 * (androidx.compose.foundation.text.b1_2, last kind): c_3 is the colour its line is filled with.
 */
public final class b_2 {

    public final long c_3;

    public b_2(long c_3) {
        this.c_3 = c_3;
    }
}
