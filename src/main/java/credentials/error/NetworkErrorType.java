/*
 * Chooses the type string from i: 1 gives network, 2 read-only, and any other value data.
 */
package credentials.error;

public final class NetworkErrorType extends CredentialErrorType {
    public NetworkErrorType(int i) {
        super(i != 1 ? i != 2 ? "androidx.credentials.TYPE_DATA_ERROR" : "androidx.credentials.TYPE_READ_ONLY_ERROR" : "androidx.credentials.TYPE_NETWORK_ERROR");
    }
}
