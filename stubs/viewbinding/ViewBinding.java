// Stand-in for the view-binding interface under another name: the served
// androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), whose getRoot() every binding gives.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
