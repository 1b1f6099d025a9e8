package callback;

/** A callback a time picker's config may carry for its owner; the pickers the app builds leave it unset. */
public interface PickerCallback {
}
