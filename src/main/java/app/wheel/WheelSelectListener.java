/*
 * Callback interface that receives the index of the item selected on a wheel.
 */
package app.wheel;

public interface WheelSelectListener {
    void onSelected(int index);
}
