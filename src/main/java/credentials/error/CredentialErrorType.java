/*
 * Base for credential error kinds, each holding one fixed type string.
 */
package credentials.error;

import org.jetbrains.annotations.NotNull;

public abstract class CredentialErrorType {

    @NotNull
    public final String type;

    public CredentialErrorType(@NotNull String type) {
        this.type = type;
    }

}
