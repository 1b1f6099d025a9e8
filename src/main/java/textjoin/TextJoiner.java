package textjoin;

import android.widget.TextView;

/** Shows pieces of text joined in order on a view; the same as {@link texthelpers.TextJoiner}. */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static void setJoinedText(String first, String second, String third, String fourth, TextView view) {
        texthelpers.TextJoiner.setJoined(first, second, third, fourth, view);
    }
}
