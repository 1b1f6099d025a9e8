package hiltcomponents;

/** An Android object that owns a generated dependency component; see {@link components.ComponentOwner}. */
public interface ComponentOwner extends components.ComponentOwner {
}
