// Stand-in for Hilt's GeneratedComponentManager under the name `j50.ComponentOwner`: an object that
// owns a generated dependency component; the same role as components.ComponentOwner.
package j50;

public interface ComponentOwner extends components.ComponentOwner {
}
