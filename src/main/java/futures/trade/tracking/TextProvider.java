/*
 * Single-method interface supplying a non-null text string.
 */
package futures.trade.tracking;

import org.jetbrains.annotations.NotNull;

public interface TextProvider {
    @NotNull
    String getText();
}
