// Stand-in for Firebase's component factory under the name the code uses (Firebase is not served
// here): builds one component from the container it is handed.
package inject;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
