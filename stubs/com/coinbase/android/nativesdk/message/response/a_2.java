// Stand-in for the Coinbase Wallet SDK's action result under the short names the code uses: one
// result per requested action, either a value (c) or an error with its code and message (b_2).
package com.coinbase.android.nativesdk.message.response;

public abstract class a_2 {

    private a_2() {
    }

    /** A successful action and the value the wallet returned. */
    public static final class c extends a_2 {
        public final String a;

        public c(String value) {
            this.a = value;
        }

        @Override
        public String toString() {
            return "Result(value=" + a + ")";
        }
    }

    /** A failed action: the wallet's error code and message. */
    public static final class b_2 extends a_2 {
        public final long a;
        public final String b;

        public b_2(long code, String message) {
            this.a = code;
            this.b = message;
        }

        @Override
        public String toString() {
            return "Error(code=" + a + ", message=" + b + ")";
        }
    }
}
