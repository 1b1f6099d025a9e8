package listener;

/** Told each time a wheel of a date picker settles on another item. */
public interface WheelChangeListener {
    void onChanged();
}
