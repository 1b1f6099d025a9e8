package app.ui.binding;

/** The holder of a local asset symbol that app/trade/ui3/DispatchLambda.kt (kind 9) matches a symbol against. */
public interface AssetSymbolHolder {
    String getLocalAssetSymbol();

    String resolveSymbol(String symbol);
}
