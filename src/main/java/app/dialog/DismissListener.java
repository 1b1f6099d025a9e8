/*
 * Callback interface whose single method, onDismiss, reports a dismissal.
 */
package app.dialog;

public interface DismissListener {

    public void onDismiss();
}
