/*
 * Provides a shared static instance of this memberless DisposableHost implementation.
 */
package app.compose3;

public final class ResultMapContract implements DisposableHost {
    public static final ResultMapContract instance = new ResultMapContract();
}
