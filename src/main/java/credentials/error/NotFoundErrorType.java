/*
 * Chooses the type string from i: 1 gives not found, 2 timeout, and any other value in-use
 * attribute.
 */
package credentials.error;

public final class NotFoundErrorType extends CredentialErrorType {
    public NotFoundErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" : "androidx.credentials.TYPE_TIMEOUT_ERROR" : "androidx.credentials.TYPE_NOT_FOUND_ERROR");
    }
}
