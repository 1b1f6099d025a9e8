package callbacks;

import app.common.callback.OnActionListener;

/** Told when the user triggers an action; the same type as {@link OnActionListener}. */
public interface ActionCallback extends OnActionListener {
}
