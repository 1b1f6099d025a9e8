/*
 * Base with two empty constructors; the Int argument is not used.
 */
package util.array

/**
 * ArrayUtils 的基类
 */
open class ArrayUtilsBase {
    constructor()

    constructor(ignored: Int)
}
