// Stand-in for the view-binding interface under its short name: the served
// androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), whose getRoot() every binding gives.
package n3;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
