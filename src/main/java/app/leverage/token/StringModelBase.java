package app.leverage.token;

/**
 * Base of the order bodies that carry plain strings (TextModel, TextPairModel): the order fields
 * that OrderRequestPlacer fills and GridRepository sends. quantity and quoteOrderQty start empty,
 * so an order sized in neither unit sends neither.
 */
public abstract class StringModelBase {
    public String symbol;
    public String side;
    public String type;
    public String price;
    public String stopPrice;
    public String quantity = "";
    public String quoteOrderQty = "";
    public String timeInForce;
    public String placeOrderType;
}
