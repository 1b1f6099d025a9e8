/*
 * Chooses the type string from i: 1 gives invalid node type, 2 operation, 3 version, and any other
 * value abort.
 */
package credentials.error;

public final class InvalidNodeTypeErrorType extends CredentialErrorType {
    public InvalidNodeTypeErrorType(int i) {
        super(i != 1 ? i != 2 ? i != 3 ? "androidx.credentials.TYPE_ABORT_ERROR" : "androidx.credentials.TYPE_VERSION_ERROR" : "androidx.credentials.TYPE_OPERATION_ERROR" : "androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR");
    }
}
