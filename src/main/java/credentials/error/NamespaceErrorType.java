/*
 * Chooses the type string from i: 1 gives namespace, 2 quota exceeded, and any other value data
 * clone.
 */
package credentials.error;

public final class NamespaceErrorType extends CredentialErrorType {
    public NamespaceErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_DATA_CLONE_ERROR" : "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" : "androidx.credentials.TYPE_NAMESPACE_ERROR");
    }
}
