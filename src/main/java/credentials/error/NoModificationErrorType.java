/*
 * Chooses the type string from i: 1 gives no modification allowed, 2 security, and any other value
 * encoding.
 */
package credentials.error;

public final class NoModificationErrorType extends CredentialErrorType {
    public NoModificationErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_ENCODING_ERROR" : "androidx.credentials.TYPE_SECURITY_ERROR" : "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR");
    }
}
