// Stand-in for the Kotlin stdlib's type projection (KTypeProjection, an element of KType.getArguments())
// under the short name the code uses: d() is the projected type, handed on from the stdlib's own.
package kotlin.reflect;

public final class q_2 {
    private final KTypeProjection projection;

    public q_2(KTypeProjection projection) {
        this.projection = projection;
    }

    public KType d() {
        return projection.getType();
    }
}
