/*
 * Mutable fields read by SignInOptions; flag must be non-null before a SignInOptions is built from
 * it.
 */
package app.signin;

@Deprecated
public final class SignInOptionsBuilder {
    public Boolean flag;
    public String name;
}
