/*
 * Holds a status string, starting as "BLANK", and a mutable Indicator list that starts empty.
 */
package indicator;

import com.cloud.skyline.indicator.Indicator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class IndicatorHolder {

    @NotNull
    public String status = "BLANK";
    @NotNull
    public final ArrayList<Indicator> indicators = new ArrayList<>();
}
