/*
 * Implements an immutable list that copies only the arrays a change touches. Each update copies
 * the 32-slot arrays along one root-to-leaf path, or the tail, and returns a new PersistentVector
 * sharing every other array. shift is the bit count consumed at the root, 0 when root is itself a
 * leaf; tailOffset marks where indexes move from trie to tail. Inserts and removes below the tail
 * pass one carried element through ResultHolder between neighbouring leaves and the tail. pushTail
 * and trimTo move a whole leaf between tail and trie when the tail fills or empties.
 */
package app.vector;

import androidx.compose.animation.core.k_2;
import androidx.compose.foundation.gestures.snapping.h_2;
import androidx.compose.runtime.c2_2;

import app.immutable.VersionedList;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.collections.p_2;

import org.jetbrains.annotations.NotNull;

import com.landaza.trade.sdk.component.CallbackDispatcher;

/** Persistent list stored as a 32-way trie of full leaves plus a separate tail leaf. */
public final class PersistentVector<E> extends PersistentListBase<E> {
    @NotNull
    public final Object[] root;
    @NotNull
    public final Object[] tail;
    public final int size;
    public final int shift;


    /**
     * Indexes at or beyond tailOffset read the tail; others descend one level per 5 of shift, then
     * take the low 5 bits. With size 100, tailOffset is 96, so index 97 reads tail[1], while index
     * 40 at shift 5 reads slot 8 of a leaf under root.
     */
    @Override
    public final E get(final int n) {
        k_2.c(n, this.size());
        final int tailOffset = this.tailOffset();
        Object[] root;
        if (tailOffset <= n) {
            root = this.tail;
        }
        else {
            root = this.root;
            for (int i = this.shift; i > 0; i -= 5) {
                root = (Object[]) root[h_2.j(n, i)];
            }
        }
        return (E) root[n & 0x1F];
    }

    // Index of the first element held in the tail leaf.
    public final int tailOffset() {
        return this.size() - 1 & 0xFFFFFFE0;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @NotNull
    @Override
    public final VersionedList<E> replace(final int n, final E e) {
        k_2.c(n, this.size());
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        final int shift = this.shift;
        if (tailOffset <= n) {
            final Object[] copy = Arrays.copyOf(tail, 32);
            copy[n & 0x1F] = e;
            return new PersistentVector<E>(this.size(), shift, root, copy);
        }
        return new PersistentVector<E>(this.size(), shift, setInTree(root, shift, n, e), tail);
    }

    @NotNull
    @Override
    public final VersionedList withoutMatching(@NotNull CallbackDispatcher predicate) {
        final Object[] tail = this.tail;
        final int shift = this.shift;
        final Object[] root = this.root;
        final PersistentVectorBuilder builder = new PersistentVectorBuilder(this, root, tail, shift);
        builder.removeMatching(predicate);
        return builder.build();
    }

    @NotNull
    @Override
    public final VersionedList<E> withoutAt(final int n) {
        k_2.c(n, this.size());
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final int shift = this.shift;
        if (n >= tailOffset) {
            return trimTo(root, tailOffset, shift, n - tailOffset);
        }
        final ResultHolder resultHolder = new ResultHolder(this.tail[0]);
        return trimTo(removeFromTree(root, shift, n, resultHolder), tailOffset, shift, 0);
    }

    /**
     * Takes the root to keep, tailOffset, shift and the tail slot to drop; n4 is the tail count
     * before removal. When it is 1, the tail would empty, so the last trie leaf becomes the tail.
     * At size 65 and shift 5, popLast detaches the leaf holding indexes 32 to 63, root slot 1
     * becomes null, and the result has size 64, shift 0 and the other leaf as root. A root that is
     * already a leaf yields a SingleLeafVector.
     */
    public final PersistentListBase trimTo(
                                            Object[] copy, final int n, final int n2, final int n3) {
        final int n4 = this.size() - n;
        if (n4 == 1) {
            if (n2 == 0) {
                if (copy.length == 33) {
                    copy = Arrays.copyOf(copy, 32);
                }
                return new SingleLeafVector<Object>(copy);
            }
            final ResultHolder resultHolder = new ResultHolder(null);
            final Object[] popLast = popLast(copy, n2, n - 1, resultHolder);
            final Object obj = resultHolder.value;
            if (popLast[1] == null) {
                return new PersistentVector<Object>(n, n2 - 5, (Object[])popLast[0], (Object[])obj);
            }
            return new PersistentVector<Object>(n, n2, popLast, (Object[])obj);
        }
        else {
            // p_2.h runs only when n3 is not the last occupied slot. Slot n4 - 1 is then cleared,
            // so the size becomes n + n4 - 1, one less than before.
            final Object[] tail = this.tail;
            final Object[] copy2 = Arrays.copyOf(tail, 32);
            if (n3 < n4 - 1) {
                p_2.h(tail, n3, copy2, n3 + 1, n4);
            }
            copy2[n4 - 1] = null;
            return new PersistentVector<Object>(n + n4 - 1, n2, copy, copy2);
        }
    }

    /**
     * Copies one node per level, so the new path shares every untouched sibling with the old tree;
     * n is the shift of the current level and is 0 at the leaf.
     */
    public static final Object[] setInTree(final Object[] array, final int n, final int n2, final Object o) {
        final int j = h_2.j(n2, n);
        final Object[] copy = Arrays.copyOf(array, 32);
        if (n == 0) {
            copy[j] = o;
        }
        else {
            copy[j] = setInTree((Object[])copy[j], n - 5, n2, o);
        }
        return copy;
    }

    // Inserts obj at index n; the element pushed out of each full leaf is carried over in resultHolder.
    public static final Object[] insertAt(final Object[] array, final int shift, final int n, final Object obj, final ResultHolder resultHolder) {
        // Trie leaves are full, so inserting into a leaf pushes out its slot 31. At inner levels,
        // each later non-null child then takes the carried element at position 0 and passes its
        // own last element on. The holder finally keeps the element pushed out of the trie's last
        // leaf.
        int j = h_2.j(n, shift);
        if (shift == 0) {
            Object[] copy;
            if (j == 0) {
                copy = new Object[32];
            }
            else {
                copy = Arrays.copyOf(array, 32);
            }
            p_2.h(array, j + 1, copy, j, 31);
            resultHolder.value = array[31];
            copy[j] = obj;
            return copy;
        }
        else {
            final Object[] copy2 = Arrays.copyOf(array, 32);
            final int childShift = shift - 5;
            copy2[j] = insertAt((Object[])array[j], childShift, n, obj, resultHolder);
            while (++j < 32 && copy2[j] != null) {
                copy2[j] = insertAt((Object[])array[j], childShift, 0, resultHolder.value, resultHolder);
            }
            return copy2;
        }
    }

    /**
     * Slots are chosen from size - 1, an index inside the full tail being pushed, so leaf lands at
     * the trie's next leaf position; nodes on the way are copied, or created when absent.
     */
    public final Object[] newPath(int shift, Object[] node, Object[] leaf) {
        int index = h_2.j(this.size() - 1, shift);
        Object copied;
        if (node != null) {
            copied = Arrays.copyOf(node, 32);
        } else {
            copied = null;
        }

        Object[] result = (Object[])copied;
        if (copied == null) {
            result = new Object[32];
        }

        if (shift == 5) {
            result[index] = leaf;
            return result;
        } else {
            result[index] = this.newPath(shift - 5, (Object[])result[index], leaf);
            return result;
        }
    }

    /**
     * n2 is the leaf count once the full tail joins the trie. If it exceeds 1 << shift the root
     * has no room, so a new root holding the old one in slot 0 adds a level. At shift 5, a root of
     * 32 leaves with a full tail has size 1056, n2 is 33, which exceeds 32, and the shift becomes
     * 10. The size grows by one for the element that started array3.
     */
    public final PersistentVector<E> pushTail(final Object[] array, final Object[] array2, final Object[] array3) {
        final int n = shift;
        Object[] newPath;
        final int n2 = this.size() >> 5;
        final int shift = this.shift;
        if (n2 > 1 << shift) {
            final Object[] array4 = new Object[32];
            array4[0] = array;
            final int n3 = shift + 5;
            newPath = newPath(n3, array4, array2);
            return new PersistentVector<E>(this.size() + 1, n3, newPath, array3);
        }
        newPath = newPath(shift, array, array2);
        return new PersistentVector<E>(this.size() + 1, n, newPath, array3);
    }

    @Override
    public final PersistentVectorBuilder builder() {
        final Object[] tail = this.tail;
        final int shift = this.shift;
        final Object[] root = this.root;
        return new PersistentVectorBuilder(this, root, tail, shift);
    }

    /**
     * A size of 32 or less fails this check and its message goes to c2_2.a; trimTo builds
     * SingleLeafVector for such small lists instead.
     */
    public PersistentVector(int size, int shift, @NotNull Object[] root, @NotNull Object[] tail) {
        super();
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        boolean hasTrie;
        if (this.size() > 32) {
            hasTrie = true;
        } else {
            hasTrie = false;
        }

        if (!hasTrie) {
            String message = "Trie-based persistent vector should have at least 33 elements, got " + this.size();
            c2_2.a(message);
        }

        this.size();
        this.size();
        int length = this.tail.length;
    }

    @NotNull
    @Override
    public final VersionedList append(E e) {
        final int n = this.size() - this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        if (n < 32) {
            final Object[] copy = Arrays.copyOf(tail, 32);
            copy[n] = e;
            return new PersistentVector<E>(this.size() + 1, this.shift, root, copy);
        }
        final Object[] array3 = new Object[32];
        array3[0] = e;
        return this.pushTail(root, tail, array3);
    }

    /**
     * array is the root to keep, and n is the slot within the tail. A full tail first gives up
     * tail[31], which starts the new tail, and the copy holding e is pushed into the trie through
     * pushTail.
     */
    public final PersistentVector<E> insertIntoTail(final Object e, final Object[] array, final int n) {
        final int n2 = this.size() - this.tailOffset();
        final Object[] tail = this.tail;
        final Object[] copy = Arrays.copyOf(tail, 32);
        if (n2 < 32) {
            p_2.h(tail, n + 1, copy, n, n2);
            copy[n] = e;
            return new PersistentVector<E>(this.size() + 1, this.shift, array, copy);
        }
        final Object o = tail[31];
        p_2.h(tail, n + 1, copy, n, n2 - 1);
        copy[n] = e;
        final Object[] newTail = new Object[32];
        newTail[0] = o;
        return this.pushTail(array, copy, newTail);
    }

    @NotNull
    @Override
    public final VersionedList insert(final int n, final E e) {
        k_2.d(n, this.size());
        if (n == this.size()) {
            return this.append(e);
        }
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        if (n >= tailOffset) {
            return this.insertIntoTail(e, root, n - tailOffset);
        }
        final ResultHolder resultHolder = new ResultHolder(null);
        final Object[] newRoot = insertAt(root, this.shift, n, (Object)e, resultHolder);
        return this.insertIntoTail(resultHolder.value, newRoot, 0);
    }

    // Detaches the last leaf into resultHolder; returns null when the subtree becomes empty.
    public static final Object[] popLast(final Object[] array, final int n, final int n2, final ResultHolder resultHolder) {
        // At shift 5 the child is the leaf itself and goes into resultHolder. A node returns null
        // only when its slot 0 was popped to nothing, so an emptied subtree is cut away from its
        // parent whole.
        final int j = h_2.j(n2, n);
        Object[] popLast = null;
        if (n == 5) {
            resultHolder.value = array[j];
        }
        else {
            popLast = popLast((Object[])array[j], n - 5, n2, resultHolder);
        }
        if (popLast != null || j != 0) {
            final Object[] copy = Arrays.copyOf(array, 32);
            copy[j] = popLast;
            return copy;
        }
        return null;
    }

    // Removes index n2, shifting later elements left; the first element of each following leaf moves in through resultHolder.
    public final Object[] removeFromTree(final Object[] src, final int n, final int n2, final ResultHolder resultHolder) {
        // The carry runs right to left. Later children, from the last used slot down to j + 1, are
        // handled first, each giving its first element to slot 31 of the leaf before it. At the
        // target leaf the holder ends with the removed element. j2 is 31 for a full node,
        // otherwise the slot of the last trie index, tailOffset - 1.
        final int j = h_2.j(n2, n);
        Object[] copy;
        if (n == 0) {
            if (j == 0) {
                copy = new Object[32];
            }
            else {
                copy = Arrays.copyOf(src, 32);
            }
            p_2.h(src, j, copy, j + 1, 32);
            copy[31] = resultHolder.value;
            resultHolder.value = src[j];
        }
        else {
            int j2;
            if (src[31] == null) {
                j2 = h_2.j(this.tailOffset() - 1, n);
            }
            else {
                j2 = 31;
            }
            copy = Arrays.copyOf(src, 32);
            final int i = n - 5;
            for (int k = j2; k >= j + 1; --k) {
                copy[k] = removeFromTree((Object[])copy[k], i, 0, resultHolder);
            }
            copy[j] = removeFromTree((Object[])copy[j], i, n2, resultHolder);
        }
        return copy;
    }

    @NotNull
    @Override
    public final ListIterator<E> listIterator(final int n) {
        k_2.d(n, this.size());
        return new PersistentTrieIterator<E>(this.root, n, this.tail, this.size(), this.shift / 5 + 1);
    }

}
