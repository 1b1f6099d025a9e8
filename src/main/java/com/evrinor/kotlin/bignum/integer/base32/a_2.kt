/*
 * Helpers for unsigned magnitudes stored as little-endian IntArrays, where index 0 holds the least
 * significant 32-bit word and each word is read as unsigned. Bit length (a) and comparison (b)
 * rely on the leading-zero counts from e and c. Subtraction (d) trims both inputs with f and
 * orders them through b before running a borrow loop. Shifting (g) and single-word multiplication
 * (h) build new arrays instead of changing their receiver. The shared empty array a stands for
 * zero, and f returns it for an all-zero input.
 */
package com.evrinor.kotlin.bignum.integer.base32

import com.evrinor.kotlin.bignum.integer.b_2

object a_2 {
    /**
     * Shared zero-length array used as the magnitude of zero.
     */
    @JvmField
    val a = IntArray(0)

    /**
     * Returns the number of significant bits of the magnitude.
     */
    fun a(words: IntArray): Int {
        return if (words.size == 0) 0 else {
            // e counts the leading zero bits of the top word, so a high word of 0x1 above one
            // lower word gives 1 * 32 + (32 - 31) = 33. A zero top word adds 0 bits, but every
            // word below it still counts 32.
            val bitsInHighWord = 32 - e(words[words.size - 1])
            (words.size - 1) * 32 + bitsInHighWord
        }
    }

    /**
     * Returns 1 if the first magnitude is greater than the second, -1 if it is smaller and 0 if both are equal.
     */
    fun b(first: IntArray, second: IntArray): Int {
        // Leading zero words are excluded so that untrimmed arrays compare by their significant
        // length. An all-zero array gets length 0.
        val firstLength = first.size - c(first)
        val secondLength = second.size - c(second)
        if (firstLength > secondLength) {
            return 1
        }
        if (secondLength > firstLength) {
            return -1
        }

        // The lengths are equal - we have to iterate to find out
        var i = firstLength - 1
        // Scans from the most significant shared word down, and the first differing word decides.
        // Words compare as unsigned, so 0x80000000 ranks above 0x7FFFFFFF.
        while (i >= 0) {
            if (first[i].toUInt() > second[i].toUInt()) {
                return 1

            }
            if (first[i].toUInt() < second[i].toUInt()) {
                return -1
            }
            i--
        }

        return 0
    }

    /**
     * Returns the number of zero words at the most significant end of the magnitude.
     */
    fun c(words: IntArray): Int {
        var highestNonZeroIndex = words.size - 1

        if (highestNonZeroIndex < 0) {
            return 0
        }
        // The loop stops at index 0 to stay in bounds, and the check after it steps past index 0
        // when that word is also zero. So [5, 0, 0] gives 3 - 0 - 1 = 2 and [0, 0] gives 2.
        while (words[highestNonZeroIndex] == 0 && highestNonZeroIndex > 0) {
            highestNonZeroIndex--
        }
        if (words[highestNonZeroIndex] == 0) {
            highestNonZeroIndex--
        }
        return words.size - highestNonZeroIndex - 1
    }

    /**
     * Subtracts the smaller magnitude from the larger one.
     */
    fun d(first: IntArray, second: IntArray): IntArray {
        val firstTrimmed = first.f()
        val secondTrimmed = second.f()
        // b returns 1 only when the first magnitude is strictly larger, so equal magnitudes take
        // the else branch, where either order yields the same words.
        val (maxLength, minLength, larger, smaller) = if (b(firstTrimmed, secondTrimmed) == 1) {
            b_2(
                firstTrimmed.size,
                secondTrimmed.size,
                firstTrimmed.asUIntArray(),
                secondTrimmed.asUIntArray()
            )
        } else {
            b_2(
                secondTrimmed.size,
                firstTrimmed.size,
                secondTrimmed.asUIntArray(),
                firstTrimmed.asUIntArray()
            )
        }

        val first = larger.asIntArray()
        val second = smaller.asIntArray()

        // Sized maxLength + 1 so that the trim loop below can start its scan at index maxLength.
        val result = IntArray(maxLength + 1)
        for (x in 0..maxLength) {
            result[x] = 0
        }

        var borrow: ULong = 0u
        var index = 0
        while (index < minLength) {
            if (index >= first.size) {
                println("Breakpoint")
            }
            if (index >= second.size) {
                println("Breakpoint")
            }
            // Both words are widened to 64 bits, and an underflow wraps the ULong so that bit 32
            // is set. For example, 0 - 1 - 0 stores 0xFFFFFFFF and leaves a borrow of 1.
            val difference = first[index].toUInt().toULong() - second[index].toUInt().toULong() - borrow
            result[index] = difference.toInt()
            //This is 1 if there is a borrow
            borrow = (difference and 0x100000000u) shr 32
            index++
        }

        // Carries a remaining borrow into the larger operand's upper words. Because larger exceeds
        // smaller, the borrow ends before maxLength.
        while (borrow != 0uL) {
            val difference = first[index].toUInt().toULong() - borrow
            result[index] = difference.toInt()
            borrow = (difference and 0x100000000u) shr 32
            index++
        }

        // Words above the borrow chain are copied unchanged from the larger operand.
        while (index < maxLength) {
            result[index] = first[index]
            index++
        }
        val nonzeroElements = arrayListOf<UInt>()
        for (x in result.indices) {
            if(result[x] == 0) {
                nonzeroElements.add(result[x].toUInt())
            }
        }
        if (nonzeroElements.isEmpty()) {
            return a
        }
        //number has leading zeros

        var finalIndex = maxLength
        // Walks down to the highest nonzero word so that the copy has no leading zero words. If
        // every word is zero, finalIndex ends at -1 and the copy is empty.
        while(finalIndex >= 0) {
            if(result[finalIndex] != 0) {
                break
            }
            finalIndex--
        }


        return result.copyOfRange(0, finalIndex + 1)

    }

    /**
     * Returns the number of leading zero bits of the word.
     */
    fun e(value: Int) : Int{
        var value = value
        // Binary search over the word: each step keeps the upper part when it is nonzero and
        // subtracts that part's width from n. For 0x00010000, the 16-bit step leaves value 1 and n
        // 16, and the function returns 16 - 1 = 15.
        var n = 32
        var shifted = value ushr 16
        if (shifted != 0) {
            n -= 16
            value = shifted
        }
        shifted = value ushr 8
        if (shifted != 0) {
            n -= 8
            value = shifted
        }
        shifted = value ushr 4
        if (shifted != 0) {
            n -= 4
            value = shifted
        }
        shifted = value ushr 2
        if (shifted != 0) {
            n -= 2
            value = shifted
        }
        // Here value is 0..3: a value of 2 or 3 has two more significant bits, 1 has one, and 0
        // has none, so a zero word gives 32.
        if ((value ushr 1) != 0) {
            return n - 2
        }
        return n - value
    }

    /**
     * Drops the zero words at the most significant end of the magnitude.
     */
    public fun IntArray.f(): IntArray {
        var nonZeroIndex = -1
        // Scans from the top for the highest nonzero word. An empty or all-zero array yields the
        // shared a.
        for (i in (0 until this.size).reversed()) {
            if (this[i] != 0) {
                nonZeroIndex = i
                break
            }
        }
        if (nonZeroIndex == -1) {
            return a
        }
        return this.copyOfRange(0, nonZeroIndex + 1)
    }

    /**
     * Shifts the magnitude left by the given number of bits.
     */
    public fun IntArray.g(shiftBits: Int): IntArray {
        if (this.size == 0) {
            return this
        }
        if (shiftBits == 0) {
            return this
        }
        val affectedElementCount = this.size
        val leadingZeros = e(this[this.size - 1])

        val wordsShift = shiftBits / 32
        val bitsShift = shiftBits % 32
        // resultSize is the number of extra words: the whole-word shift, plus one more only when
        // bitsShift exceeds the top word's leading zeros. A top word of 0x1 with shiftBits 33
        // gives wordsShift 1, bitsShift 1 and no extra word.
        val resultSize = if (bitsShift > leadingZeros) {
            wordsShift + 1
        } else {
            wordsShift
        }
        return if (bitsShift == 0) {
            val result = IntArray(this.size + resultSize) { index ->
                if (index < 0 || index >= wordsShift) {
                    this[index - wordsShift]
                } else {
                    0
                }

            }
            result
        } else {
            // Each output word above the zero fill combines an input word shifted up with the high
            // bits carried out of the word below. The last word, present only when resultSize
            // exceeds wordsShift, holds the bits spilled from the top input word.
            val result = IntArray(this.size + resultSize) { index ->
                when {
                    index >= 0 && index < wordsShift -> {
                        0
                    }

                    index == wordsShift -> {
                        this[index - wordsShift].toUInt().shl(bitsShift).toInt()
                    }

                    index >= wordsShift + 1 && index < affectedElementCount + wordsShift -> {
                        (this[index - wordsShift - 1].toUInt() shr (32 - bitsShift)).toInt() or
                                this[index - wordsShift].toUInt().shl(bitsShift).toInt()
                    }

                    index == affectedElementCount + resultSize - 1 -> {
                        (this[index - resultSize].toUInt() shr (32 - bitsShift)).toInt()
                    }

                    else -> {
                        throw RuntimeException("Invalid case $index")
                    }
                }

            }

            result
        }
    }

    /**
     * Multiplies the magnitude by a single unsigned word.
     */
    public fun IntArray.h(increment: Int): IntArray {
        // One extra word holds the final carry. The result is trimmed with f, so a multiplier of 0
        // yields the empty array a.
        val result = IntArray(this.size + 1)
        var carry: ULong = 0u
        var carryHi: ULong = 0u
        for (i in this.indices) {
            // A 32x32-bit product fits in 64 bits. Its low half is added to the current word, and
            // its high half plus the sum's overflow is stored in the next word, which the next
            // iteration adds to.
            val increasedWord = (this[i].toUInt().toULong() * increment.toUInt().toULong())
            val sum: ULong = result[i].toUInt().toULong() + (increasedWord and 0xFFFFFFFFu) + carry
            result[i] = (sum and 0xFFFFFFFFu).toInt()
            carry = (increasedWord shr 32) + (sum shr 32)
            carryHi = carryHi + (result[i + 1].toUInt().toULong()) + carry
            result[i + 1] = carryHi.toInt()
            carry = 0u
            carryHi = 0u
        }
        return result.f()
    }
}
