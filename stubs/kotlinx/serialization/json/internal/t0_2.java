// Stand-in for kotlinx.serialization's JSON string helpers under the short name the code uses:
// a(value, builder) writes value as a quoted, escaped JSON string, through the served printQuoted.
package kotlinx.serialization.json.internal;

public final class t0_2 {
    private t0_2() {
    }

    public static void a(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
