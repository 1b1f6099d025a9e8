/*
 * Packs three unrelated two-argument functions into one class, and the constructor used sets kind
 * to pick one. Kind 0 draws CreateTitleBar with a stored click callback and flag. Kind 1 searches
 * a character sequence for the first of a list of strings. Kind 2 passes a stored flag and content
 * to ConditionalContent. The shared payload field holds the callback, list or content, and invoke
 * casts it back by kind, so payload always matches the constructor that set kind.
 */
package com.landaza.grid.perp.marketplace;

import app.compose.ConditionalContentKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class IndexOfAnyMatcher implements Function2 {

    /**
     * Only the three constructors set this, to 0, 1 or 2; invoke sends anything other than 0 and 1
     * to the default branch, which expects kind 2's Function2 payload.
     */
    public final int kind;
    public final Object payload;
    /**
     * For kind 1 this is handed to regionMatches as its ignore-case argument, so true makes the
     * search case-insensitive; kinds 0 and 2 pass it on to what they draw.
     */
    public final boolean flag;

    /**
     * The int argument here, like the one in the third constructor, is not stored.
     */
    public IndexOfAnyMatcher(int i, Function0 function0, boolean z) {
        this.kind = 0;
        this.payload = function0;
        this.flag = z;
    }

    public IndexOfAnyMatcher(List list, boolean z) {
        this.kind = 1;
        this.payload = list;
        this.flag = z;
    }

    public IndexOfAnyMatcher(boolean z, Function2 function2, int i) {
        this.kind = 2;
        this.flag = z;
        this.payload = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Pair pair;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).intValue();
                GridMarketplaceKt.CreateTitleBar(com.google.firebase.b_2.p(1), composer, (Function0) this.payload, this.flag);
                return Unit.INSTANCE;
            case 1:
                // Finds the first of the listed strings occurring at or after the index; returns its position and length.
                CharSequence receiver = (CharSequence) obj;
                int index = ((Integer) obj2).intValue();
                boolean z = this.flag;
                List list = (List) this.payload;
                // With case-sensitive matching and exactly one string, the search is a single call
                // with that string; a negative position means no match and leaves pair null.
                if (!z && list.size() == 1) {
                    String single = (String) kotlin.collections.CollectionsKt.single(list);
                    int position = kotlin.text.s_2.D(receiver, single, index, false, 4);
                    if (position >= 0) {
                        pair = new Pair(Integer.valueOf(position), single);
                    } else {
                        pair = null;
                    }
                } else {
                    // A negative start index is clamped to 0. The scan then steps by 1 up to
                    // receiver.length() inclusive, so a start beyond the end makes the range empty
                    // and the result null.
                    int startIndex = index < 0 ? 0 : index;
                    kotlin.ranges.c range = new kotlin.ranges.c(startIndex, receiver.length(), 1);
                    boolean z2 = receiver instanceof String;
                    int i = range.c;
                    int i2 = range.b;
                    pair = null;
                    // Strings are compared with String.regionMatches directly, and any other
                    // character sequence goes through the Kotlin regionMatches helper. Both
                    // branches scan the same way.
                    if (z2) {
                        if ((i > 0 && startIndex <= i2) || (i < 0 && i2 <= startIndex)) {
                            int i3 = startIndex;
                            while (true) {
                                String match = null;
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    String str = (String) it2.next();
                                    // At each position the list is tried in order and the first
                                    // string that matches wins, not the longest: with the list
                                    // ["a", "ab"] on "ab" from 0 the result is (0, 1). A string
                                    // running past the end never matches there.
                                    if (!z ? str.regionMatches(0, (String) receiver, i3, str.length()) : str.regionMatches(z, 0, (String) receiver, i3, str.length())) {
                                        match = str;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(i3), match);
                                    break;
                                }
                                // The last position tested equals the receiver's length, where
                                // only an empty string can match; the loop exits there instead of
                                // stepping past it.
                                if (i3 == i2) {
                                    break;
                                }
                                i3 += i;
                            }
                        }
                    } else {
                        if ((i > 0 && startIndex <= i2) || (i < 0 && i2 <= startIndex)) {
                            int i4 = startIndex;
                            while (true) {
                                String match = null;
                                Iterator it3 = list.iterator();
                                while (it3.hasNext()) {
                                    String str2 = (String) it3.next();
                                    if (kotlin.text.StringsKt.regionMatches(str2, 0, receiver, i4, str2.length(), z)) {
                                        match = str2;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(i4), match);
                                    break;
                                }
                                if (i4 == i2) {
                                    break;
                                }
                                i4 += i;
                            }
                        }
                    }
                }
                if (pair != null) {
                    // The caller gets the start position and the matched string's length, not the
                    // string. Example: "abcab" with the list ["ca", "b"] from index 0 finds "b" at
                    // 1 before "ca" at 2, giving (1, 1).
                    return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return null;
            default:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).intValue();
                int p = com.google.firebase.b_2.p(1);
                // Kind 2 hands its stored flag and content to ConditionalContent together with the
                // value of p(1).
                ConditionalContentKt.ConditionalContent(this.flag, (Function2) this.payload, composer2, p);
                return Unit.INSTANCE;
        }
    }
}
