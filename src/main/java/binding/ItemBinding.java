package binding;

import androidx.viewbinding.ViewBinding;

/** The view binding of one list item: its views, with the item's root view. */
public interface ItemBinding extends ViewBinding {
}
