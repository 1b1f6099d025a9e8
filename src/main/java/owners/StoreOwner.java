package owners;

/**
 * Holder whose static state androidx.compose.foundation.a1_2 kind 15 (BaseApplication's
 * viewModelStoreLazy) reads before it creates the application's ViewModelStore. The value read is
 * discarded, so the field only has to exist; no initial value is given.
 */
public final class StoreOwner {
    public static int stateMarker;

    private StoreOwner() {
    }
}
