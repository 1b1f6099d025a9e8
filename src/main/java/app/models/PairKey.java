/*
 * Composite of two DataCharacter values and a FinderPattern, compared field by field with
 * null-safe Objects.equals.
 */
package app.models;

import java.util.Objects;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class PairKey {

    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern tag;

    public PairKey(
        final DataCharacter first,
        final DataCharacter second,
        final FinderPattern tag
    ) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof PairKey) {
            final PairKey key = (PairKey) other;
            return Objects.equals(this.first, key.first) && Objects.equals(this.second, key.second) && Objects.equals(this.tag, key.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash symmetric in first and second, so swapped pairs collide while staying
        // unequal. When first equals second their hashes cancel, leaving only the tag's hash.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.tag);
    }

    @Override
    public final String toString() {
        return "[ " + this.first + " , " + this.second + " : " + (this.tag == null ? "null" : this.tag.getValue()) + " ]";
    }

}
