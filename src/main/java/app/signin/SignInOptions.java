/*
 * Immutable options value with a flag and an optional name, built from SignInOptionsBuilder;
 * equality and hashing both use exactly these two fields plus a constant null slot.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

@Deprecated
public final class SignInOptions implements Api.ApiOptions.Optional {
    public static final SignInOptions DEFAULT_OPTIONS;

    public final boolean flag;

    public final String name;

    public SignInOptions(SignInOptionsBuilder builder) {
        // Unboxing means a builder whose flag was never set throws NullPointerException here,
        // while name may stay null.
        this.flag = builder.flag.booleanValue();
        this.name = builder.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SignInOptions))
            return false;

        SignInOptions options = (SignInOptions) other;

        // The first term compares null with null and is always true, so only flag and name decide
        // equality.
        return Objects.equal(null, null)
                && this.flag == options.flag
                && Objects.equal(this.name, options.name);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                null,
                Boolean.valueOf(this.flag),
                this.name
        });
    }

    static {
        // Defaults are flag false and name null.
        SignInOptionsBuilder builder = new SignInOptionsBuilder();
        builder.flag = Boolean.FALSE;
        DEFAULT_OPTIONS = new SignInOptions(builder);
    }
}
