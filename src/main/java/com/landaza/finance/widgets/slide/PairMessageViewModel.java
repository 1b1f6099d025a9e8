package com.landaza.finance.widgets.slide;

import com.landaza.finance.bean.EmergencyAnnouncement;

import java.util.ArrayList;

/**
 * A bar that follows one trading pair: it keeps the text of the pair notice ({@link
 * #messageTemplate}, loaded once from the resources) and the pair that notice was made for
 * ({@link #pairSymbol}), cleared when the screen switches pair.
 */
public abstract class PairMessageViewModel extends SlideMessageViewModel {
    public String messageTemplate;
    public String pairSymbol;

    /**
     * The low-circulation notice: shown while {@link #pairSymbol} (set by the screen for a
     * low-circulating pair) is the pair on screen and the text has been loaded.
     */
    @Override
    public void appendExtraMessages(ArrayList<Object> list) {
        String symbol = pairSymbol;
        String template = messageTemplate;
        if (symbol == null || template == null || !symbol.equals(pairInput.getValue())) {
            return;
        }
        list.add(new EmergencyAnnouncement.Message(getScope().getTradeType(), 0L, template, null, null, 0L, 0L, 0L,
                null, "lowCirculating", true, "ONE_DAY", null, null, true, null, null, null,
                null, false));
    }
}
