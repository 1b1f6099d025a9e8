package uicallbacks;

/**
 * A screen component's listener that wants to know when its activity was started again with a new
 * intent (BaseAppComponentsActivity calls it after its own onNewIntent).
 */
public interface NewIntentListener {
    void onNewIntent();
}
