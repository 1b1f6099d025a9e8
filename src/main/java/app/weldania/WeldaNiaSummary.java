/*
 * Holds one grid order's display fields as strings. Each non-null field starts as "" except
 * totalProfit, which starts at "0.00", and errorMessage stays null until set.
 */
package app.weldania;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeldaNiaSummary {

    @Nullable
    public String errorMessage;

    @NotNull
    public String symbol = "";

    @NotNull
    public String side = "";

    @NotNull
    public String orderType = "";

    @NotNull
    public String price = "";

    @NotNull
    public String quantity = "";

    @NotNull
    public String totalProfit = "0.00";

    @NotNull
    public String investment = "";

    @NotNull
    public String currentValue = "";

    @NotNull
    public String createTime = "";

    @NotNull
    public String endTime = "";

    @NotNull
    public String status = "";

    @NotNull
    public String gridId = "";

    @NotNull
    public String remark = "";

}
