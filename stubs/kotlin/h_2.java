// Stand-in for the Kotlin standard library's kotlin.Lazy under the short name the code uses; it is the
// served Lazy.
package kotlin;

public interface h_2<T> extends Lazy<T> {
}
