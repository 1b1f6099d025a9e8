/*
 * Adds a single onResult callback taking a raw ArrayList to TabSelectionListener.
 */
package callback2;

import java.util.ArrayList;

import app.tabs.TabSelectionListener;

@SuppressWarnings("rawtypes")
public interface ListCallback extends TabSelectionListener {
	void onResult(ArrayList list);
}
