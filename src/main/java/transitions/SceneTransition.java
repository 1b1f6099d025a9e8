package transitions;

/** A transition between two scenes, whose listeners hear of its events. */
public class SceneTransition {

    /** Hears of a transition's events. */
    public interface Listener {
        void onTransitionEvent(SceneTransition transition);
    }

    /** Hands one event of a transition to a listener; isReverse tells a transition played backwards. */
    public interface Notification {
        void notifyListener(Listener listener, SceneTransition transition, boolean isReverse);
    }
}
