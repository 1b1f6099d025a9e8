package lambdas

/**
 * A content lambda of four arguments (two values, the composer and the changed flags), used
 * without type arguments by these callers.
 */
interface ComposableLambda4 : functions.ComposableLambda4<Any?, Any?, Any?, Any?, Any?>
