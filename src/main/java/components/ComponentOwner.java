package components;

/** An Android object (application, activity, fragment) that owns a generated dependency component. */
public interface ComponentOwner {
    Object generatedComponent();
}
