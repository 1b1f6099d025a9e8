/*
 * Chooses the type string from i: 1 gives not allowed, 2 syntax, and any other value hierarchy
 * request.
 */
package credentials.error;

public final class NotAllowedErrorType extends CredentialErrorType {
    public NotAllowedErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" : "androidx.credentials.TYPE_SYNTAX_ERROR" : "androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
    }
}
