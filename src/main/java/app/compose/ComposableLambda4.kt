package app.compose

/**
 * A content lambda of four arguments (two values, the composer and the changed flags), used
 * without type arguments by these callers; the same type as [functions.ComposableLambda4].
 */
interface ComposableLambda4 : functions.ComposableLambda4<Any?, Any?, Any?, Any?, Any?>
