/*
 * Holds one shared AsterDepositEndpoints instance, created when this class is first initialized.
 */
package vallenor;

import org.jetbrains.annotations.NotNull;

public final class EndpointsHolder {
    @NotNull
    public static final AsterDepositEndpoints endpoints = new AsterDepositEndpoints();
}
