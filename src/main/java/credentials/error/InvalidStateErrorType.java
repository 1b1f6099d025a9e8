/*
 * Chooses the type string from i: 1 gives invalid state, 2 opt-out, 3 wrong document, and any
 * other value constraint.
 */
package credentials.error;

public final class InvalidStateErrorType extends CredentialErrorType {
    public InvalidStateErrorType(int i) {
        super(i != 1 ? i != 2 ? i != 3 ? "androidx.credentials.TYPE_CONSTRAINT_ERROR" : "androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" : "androidx.credentials.TYPE_OPT_OUT_ERROR" : "androidx.credentials.TYPE_INVALID_STATE_ERROR");
    }
}
