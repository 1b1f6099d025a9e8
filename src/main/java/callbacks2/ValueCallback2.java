/*
 * Callback that delivers a sell index and a buy index together.
 */
package callbacks2;

public interface ValueCallback2 {
    void onValuesChanged(int sellIndex, int buyIndex);
}
