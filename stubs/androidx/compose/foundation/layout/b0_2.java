// Stand-in for Compose foundation-layout: a is ColumnScopeInstance (the scope a Column hands its content).
package androidx.compose.foundation.layout;

public final class b0_2 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    private b0_2() {
    }
}
