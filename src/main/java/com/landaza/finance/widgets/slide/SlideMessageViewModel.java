package com.landaza.finance.widgets.slide;

import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.landaza.finance.bean.AnnouncementScope;
import com.landaza.finance.bean.EmergencyAnnouncement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The sliding announcement bar of a trade screen: the emergency announcements of its
 * {@link #getScope() scope} that apply to the current pair ({@link #pairInput}), plus the screen's
 * own notice ({@link #getExtraMessage()}) and whatever a subclass appends. {@link #messages} is
 * rebuilt when the pair changes, when the bar is enabled again and when a new announcement arrives.
 */
public abstract class SlideMessageViewModel extends ViewModel {

    /** The announcement of the current language channel that the bars show. */
    public static EmergencyChannel cachedAnnouncement;

    /** The latest push from the socket, taken over into {@link #cachedAnnouncement} on refresh. */
    public static EmergencyChannel currentChannel;

    /** True while the screen is resumed. */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    /** The symbol of the pair on screen. */
    public final MutableLiveData<String> pairInput = new MutableLiveData<>();

    /**
     * What the bar shows: an ArrayList of EmergencyAnnouncement.Message, all-pairs announcements
     * before pair-specific ones. Typed Object for the generic observers that take it.
     */
    public final MediatorLiveData<Object> messages = new MediatorLiveData<>();

    private EmergencyAnnouncement.Message extraMessage;

    public SlideMessageViewModel() {
        messages.addSource(pairInput, symbol -> refreshMessages());
        messages.addSource(enabled, on -> {
            if (Boolean.TRUE.equals(on)) {
                refreshMessages();
            }
        });
    }

    /** Which announcements this bar shows. */
    public abstract AnnouncementScope getScope();

    /** Adds messages of the screen's own; none by default. */
    public void appendExtraMessages(ArrayList<Object> list) {
    }

    public EmergencyAnnouncement.Message getExtraMessage() {
        return extraMessage;
    }

    /** The screen's own notice (e.g. the pair going offline); null for none. */
    public void setExtraMessage(EmergencyAnnouncement.Message message) {
        extraMessage = message;
        refreshMessages();
    }

    public void refreshMessages() {
        EmergencyChannel pushed = currentChannel;
        if (pushed != null) {
            cachedAnnouncement = pushed;
            currentChannel = null;
        }
        String symbol = pairInput.getValue();
        String tradeType = getScope().getTradeType();
        long now = System.currentTimeMillis();
        ArrayList<EmergencyAnnouncement.Message> result = new ArrayList<>();

        EmergencyChannel channel = cachedAnnouncement;
        List<EmergencyAnnouncement.Message> announced = channel != null ? channel.getAnnouncement().getMsg() : null;
        if (announced != null) {
            for (EmergencyAnnouncement.Message message : announced) {
                if (tradeType.equals(message.getTradeType()) && message.isPairMatched(symbol) && isShownAt(message, now)) {
                    result.add(message);
                }
            }
        }
        EmergencyAnnouncement.Message own = extraMessage;
        if (own != null && !own.isClosed()) {
            result.add(own);
        }
        ArrayList<Object> extra = new ArrayList<>();
        appendExtraMessages(extra);
        for (Object item : extra) {
            if (item instanceof EmergencyAnnouncement.Message && !((EmergencyAnnouncement.Message) item).isClosed()) {
                result.add((EmergencyAnnouncement.Message) item);
            }
        }
        // Stable, so messages of the same kind keep their order.
        Collections.sort(result, Comparator.comparingInt(EmergencyAnnouncement.Message::getOrder));

        if (Looper.myLooper() == Looper.getMainLooper()) {
            messages.setValue(result);
        } else {
            messages.postValue(result);
        }
    }

    /** Within its start and end (a forced end wins over the planned one); 0 means unbounded. */
    private static boolean isShownAt(EmergencyAnnouncement.Message message, long now) {
        if (message.getStartTime() > 0 && now < message.getStartTime()) {
            return false;
        }
        long end = message.getForcedEndTime() > 0 ? message.getForcedEndTime() : message.getEndTime();
        return end <= 0 || now <= end;
    }

    /** Spot trade screen, scoped to the activity. */
    public static final class ActivitySpotMessageViewModel extends PairMessageViewModel {
        @Override
        public AnnouncementScope getScope() {
            return new AnnouncementScope.TradingPairsScope.Spot();
        }
    }

    /** Spot grid trade screen. */
    public static final class GridSpotMessageViewModel extends PairMessageViewModel {
        @Override
        public AnnouncementScope getScope() {
            return new AnnouncementScope.TradingPairsScope.WeldaNia();
        }
    }

    /** Any other spot screen. */
    public static final class BaseSpotMessageViewModel extends PairMessageViewModel {
        @Override
        public AnnouncementScope getScope() {
            return new AnnouncementScope.TradingPairsScope.Spot();
        }
    }

    /** Margin trade screen. */
    public static final class MarginMessageViewModel extends PairMessageViewModel {
        @Override
        public AnnouncementScope getScope() {
            return new AnnouncementScope.TradingPairsScope.Margin();
        }
    }
}
