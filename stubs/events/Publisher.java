// Stand-in for Firebase's event publisher (com.google.firebase.events.Publisher; Firebase is not served here):
// what the data-collection settings hand their change events to.
package events;

public interface Publisher {
    void publish(Object event);
}
