package positions;

/**
 * What reloads a futures position list: the account view model the list shows
 * (FuturesPositionViewModel); the list fragment hands it out.
 */
public interface PositionController {
    /** Reloads the positions; force shows the loading and forces the open-order request. */
    void refresh(boolean force);
}
