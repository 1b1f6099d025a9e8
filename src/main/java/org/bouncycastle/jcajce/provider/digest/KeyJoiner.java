package org.bouncycastle.jcajce.provider.digest;

/** The app's key helper: two parts joined by a separator. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    /** Returns {@code first + separator + second}, e.g. ("id", "_", "owner") gives "id_owner". */
    public static String a(String first, String separator, String second) {
        return first + separator + second;
    }
}
