/*
 * Static helpers for primitive arrays. They compare short, int, byte and long arrays element by
 * element, print arrays as unsigned decimal values, and cut an inclusive slice out of a long array
 * as unsigned values. In the equality helpers, the same reference or two nulls count as equal,
 * while one null or a length mismatch counts as unequal. @JvmStatic lets Java call them directly
 * on ArrayUtils.
 */
package util.array

/**
 * Passes 0 to the base class's Int constructor.
 */
open class ArrayUtils : ArrayUtilsBase(0) {

    companion object {

        // short 比较
        @JvmStatic
        fun equalsShort(sl1: ShortArray?, sl2: ShortArray?): Boolean {
            // The reference check comes first, so two nulls or the same array return true without
            // a loop, and a mismatch ends the loop at the first differing element.
            if (sl1 === sl2) return true
            if (sl1 == null || sl2 == null) return false
            if (sl1.size != sl2.size) return false
            for (i in sl1.indices) {
                if (sl1[i] != sl2[i]) {
                    return false
                }
            }
            return true
        }

        // int 比较
        @JvmStatic
        fun equalsInt(il1: IntArray?, il2: IntArray?): Boolean {
            if (il1 === il2) return true
            if (il1 == null || il2 == null) return false
            if (il1.size != il2.size) return false
            for (i in il1.indices) {
                if (il1[i] != il2[i]) {
                    return false
                }
            }
            return true
        }

        // byte 比较
        @JvmStatic
        fun equalsByte(bytes1: ByteArray?, bytes2: ByteArray?): Boolean {
            if (bytes1 === bytes2) return true
            if (bytes1 == null || bytes2 == null) return false
            if (bytes1.size != bytes2.size) return false
            for (i in bytes1.indices) {
                if (bytes1[i] != bytes2[i]) {
                    return false
                }
            }
            return true
        }

        // long 比较
        @JvmStatic
        fun equalsLong(ll1: LongArray?, ll2: LongArray?): Boolean {
            if (ll1 === ll2) return true
            if (ll1 == null || ll2 == null) return false
            if (ll1.size != ll2.size) return false
            for (i in ll1.indices) {
                if (ll1[i] != ll2[i]) {
                    return false
                }
            }
            return true
        }

        // byte数组按无符号数值转字符串
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun toStringByte(bytes1: ByteArray?): String {
            if (bytes1 == null) {
                return "null"
            }
            // Reads each byte as unsigned, so [-1, 2] prints as "[255, 2]"; an empty array gives
            // "[]".
            return bytes1.asUByteArray().joinToString(", ", "[", "]") { it.toString() }
        }

        // int数组按无符号数值转字符串
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun toStringInt(il1: IntArray?): String {
            if (il1 == null) {
                return "null"
            }
            // -1 prints as 4294967295.
            return il1.asUIntArray().joinToString(", ", "[", "]") { it.toString() }
        }

        // short数组按无符号数值转字符串
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun toStringShort(sl1: ShortArray?): String {
            if (sl1 == null) {
                return "null"
            }
            // -1 prints as 65535.
            return sl1.asUShortArray().joinToString(", ", "[", "]") { it.toString() }
        }

        // long数组按无符号数值转字符串
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun toStringLong(ll1: LongArray?): String {
            if (ll1 == null) {
                return "null"
            }
            // -1L prints as 18446744073709551615.
            return ll1.asULongArray().joinToString(", ", "[", "]") { it.toString() }
        }

        /**
         * 获取指定范围的子数组，元素按无符号数值返回
         * @param range 索引范围（两端都包含）
         * @return 子数组的列表
         */
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun sliceLongs(longs: LongArray, range: IntRange): List<ULong> {
            // An empty range such as 3..2 returns an empty list without touching the array.
            return if (range.isEmpty()) {
                emptyList()
            } else {
                // Adds 1 to last because copyOfRange excludes its end index: 1..3 on five elements
                // copies indices 1, 2 and 3. An index outside the array makes copyOfRange throw.
                longs.copyOfRange(range.first, range.last + 1).asULongArray().asList()
            }
        }
    }
}
