// Stand-in for the device vendor's window-extensions WindowAreaComponent (not served): the area
// component that androidx.window's WindowAreaControllerImpl drives; the app only passes it on.
package androidx.window.extensions.area;

public interface WindowAreaComponent {
}
