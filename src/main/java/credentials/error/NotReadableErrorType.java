/*
 * Chooses the type string from i: 1 gives not readable, 2 transaction inactive, and any other
 * value invalid character.
 */
package credentials.error;

public final class NotReadableErrorType extends CredentialErrorType {
    public NotReadableErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" : "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" : "androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }
}
