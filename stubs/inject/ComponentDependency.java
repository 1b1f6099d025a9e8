// Stand-in for Firebase's component dependency (com.google.firebase.components.Dependency; Firebase is not served
// here), under the name the app's copies use: the type a component needs, and whether it must be there.
package inject;

public final class ComponentDependency {
    public final Class<?> type;
    public final boolean isRequired;

    private ComponentDependency(Class<?> type, boolean isRequired) {
        this.type = type;
        this.isRequired = isRequired;
    }

    public static ComponentDependency required(Class<?> type) {
        return new ComponentDependency(type, true);
    }
}
