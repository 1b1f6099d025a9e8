package app.factories;

import app.resp.model.OrderDetailItem;

import com.landaza.finance.bean.UmPlaceOrderBBOType;

import org.jetbrains.annotations.NotNull;

public final class PlaceOrderConfig extends OrderDetailItem {

    @NotNull
    public String remark = "";

    @NotNull
    public String note = "";

    /** Set by the constructor below; nothing reads them. */
    @NotNull
    public String estimatedAmount, estimatedFee, timeInForce, triggerPrice, marginMode, positionSide;

    /**
     * Text fields start empty and the estimated amount and fee show "--". Precisions are 8 for
     * price and 4 for quantity, leverage is 0, and the BBO type is MID_PRICE.
     */
    public PlaceOrderConfig() {
        symbol = "";
        baseAsset = "";
        quoteAsset = "";
        pricePrecision = 8;
        price = "";
        clientOrderId = "";
        quantityPrecision = 4;
        quantity = "";
        estimatedAmount = "--";
        estimatedFee = "--";
        orderType = "";
        side = "";
        timeInForce = "";
        triggerPrice = "";
        setLeverage(0);
        marginMode = "";
        positionSide = "";
        bboType = UmPlaceOrderBBOType.MID_PRICE;
    }
}
