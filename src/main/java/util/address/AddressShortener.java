/*
 * Keeps the first six and last four characters of a string by passing 4 as the tail length to
 * AddressUtils.maskAddress.
 */
package util.address;

import org.jetbrains.annotations.NotNull;

public final class AddressShortener {

    @NotNull
    public static final String shorten(@NotNull String message) {
        return AddressUtils.maskAddress(4, message);
    }

}
