// Stand-in for Compose: `compose.density.q_2` is the R8 name of TextUnitType, whose static equality (a) compares
// two unit types.
package compose.density;

public final class q_2 {
    private q_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
