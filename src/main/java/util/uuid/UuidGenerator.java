/*
 * Builds UUIDs from the millisecond clock and a shared 10-byte random buffer guarded by one lock;
 * a call in the same millisecond as the last increments the buffer instead of redrawing it.
 */
package util.uuid;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Generates time-ordered version 7 UUIDs.
 */
public final class UuidGenerator {

    public static long lastTimestamp = -1;
    public static final byte[] randomBytes = new byte[10];
    public static final SecureRandom random = new SecureRandom();
    public static final ReentrantLock lock = new ReentrantLock();

    public static UUID generate() {
        long timestamp = System.currentTimeMillis();
        long mostSigBits, leastSigBits;
        // uuid increment and initialization of randomBytes must be atomic.
        lock.lock();
        try {
            if (timestamp == lastTimestamp) {
                // same millisecond: increment the random bytes as one big-endian number
                boolean carry = true;
                for (int i = randomBytes.length - 1; -1 < i; i--) {
                    if (carry) {
                        // A byte at -1 wraps to 0 and carries upward, e.g. 01 FF becomes 02 00; a
                        // carry out of byte 0 means all ten bytes were -1.
                        carry = randomBytes[i]++ == -1;
                    }
                }
                if (carry) {
                    // this _should_ never happen.
                    throw new IllegalStateException("overflow on same millisecond");
                }
            } else {
                lastTimestamp = timestamp;
                random.nextBytes(randomBytes);
            }

            // The timestamp fills the top 48 bits; bytes 0 and 1 fill the low 16, whose top nibble
            // the version replaces.
            mostSigBits = timestamp << 16;
            mostSigBits |= ((randomBytes[0] & 0xFFL) << 8) + (randomBytes[1] & 0xFFL);
            mostSigBits &= ~0xF000; // clear version
            mostSigBits |= 0x7000; // set version number 7

            // The << 32 >>> 32 drops the sign extension of the low word, so bytes FF FF FF FF add
            // 0xFFFFFFFF rather than -1.
            leastSigBits = (readBigEndianInt(2, randomBytes) << 32)
                    + (readBigEndianInt(6, randomBytes) << 32 >>> 32);
            leastSigBits <<= 2;
            leastSigBits >>>= 2;
            leastSigBits |= 0x8000_0000_0000_0000L;

        } finally {
            lock.unlock();
        }
        return new UUID(mostSigBits, leastSigBits);
    }

    public static long readBigEndianInt(int index, byte[] y) {
        return (y[index] << 24) + ((y[index + 1] & 0xFF) << 16) + ((y[index + 2] & 0xFF) << 8) + (y[index + 3] & 0xFF);
    }

}
