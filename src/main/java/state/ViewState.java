package state;

/**
 * A screen's view state, handed to a lambda that only takes it (dao.g0_2 kind 14).
 */
public class ViewState {
}
