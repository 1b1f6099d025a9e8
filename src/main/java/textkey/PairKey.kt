/*
 * Two-string keys whose toString is their text. ConcatPair joins the parts directly, and ColonPair
 * puts a colon between them. Equality uses the concrete class and both parts, so
 * ConcatPair("ab","c") and ConcatPair("a","bc") differ despite sharing the text "abc".
 */
package textkey

abstract class PairKey {
    abstract val text: String
    /**
     * final, so toString always returns text in every subclass.
     */
    final override fun toString(): String = text

    class ConcatPair(val left: String, val right: String) : PairKey() {
        override val text: String
            get() = left + right

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcatPair) return false
            if (left != other.left) return false
            if (right != other.right) return false
            return true
        }

        override fun hashCode(): Int {
            // Both classes use the same 31-based formula, so a ConcatPair and a ColonPair with
            // equal parts share a hash yet are never equal.
            var result = left.hashCode()
            result = 31 * result + right.hashCode()
            return result
        }
    }

    class ColonPair(val left: String, val right: String) : PairKey() {
        override val text: String
            get() = "$left:$right"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColonPair) return false
            if (left != other.left) return false
            if (right != other.right) return false
            return true
        }

        override fun hashCode(): Int {
            var result = left.hashCode()
            result = 31 * result + right.hashCode()
            return result
        }
    }
}
