/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package viewmodel

import com.landaza.util.model.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
