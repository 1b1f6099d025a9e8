package uicallbacks;

/**
 * A screen component's listener that wants to know when its activity got a result back
 * (BaseAppComponentsActivity calls it after its own onActivityResult).
 */
public interface ActivityResultListener {
    void onActivityResult();
}
