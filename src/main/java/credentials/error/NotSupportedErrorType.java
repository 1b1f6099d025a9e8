/*
 * Chooses the type string from i: 1 gives not supported, 2 unknown, and any other value invalid
 * modification.
 */
package credentials.error;

public final class NotSupportedErrorType extends CredentialErrorType {
    public NotSupportedErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" : "androidx.credentials.TYPE_UNKNOWN_ERROR" : "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR");
    }
}
