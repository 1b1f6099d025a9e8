/*
 * Callback pair: onToggled receives the new on/off state, and onReset takes no argument.
 */
package callback;

public interface SwitchListener {
    void onReset();

    void onToggled(boolean on);
}
