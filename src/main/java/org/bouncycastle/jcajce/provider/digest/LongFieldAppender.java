package org.bouncycastle.jcajce.provider.digest;

/** The app's toString helper: one long field written between two labels. */
public final class LongFieldAppender {
    private LongFieldAppender() {
    }

    /** Appends {@code before}, then {@code value}, then {@code after}, e.g. ", a=" 5 ", b=". */
    public static void c(long value, String before, String after, StringBuilder sb) {
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }
}
