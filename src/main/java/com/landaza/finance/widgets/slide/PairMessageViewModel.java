package com.landaza.finance.widgets.slide;

/**
 * A bar that follows one trading pair: it keeps the text of the pair notice ({@link
 * #messageTemplate}, loaded once from the resources) and the pair that notice was made for
 * ({@link #pairSymbol}), cleared when the screen switches pair.
 */
public abstract class PairMessageViewModel extends SlideMessageViewModel {
    public String messageTemplate;
    public String pairSymbol;
}
