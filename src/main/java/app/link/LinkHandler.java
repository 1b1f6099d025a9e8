package app.link;

import android.content.Context;

/** Opens a link, with the page title to show, from the given context. */
public interface LinkHandler {
    void handleLink(Context context, String url, String title);
}
