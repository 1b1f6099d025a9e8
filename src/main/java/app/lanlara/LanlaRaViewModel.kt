/*
 * An abstract BaseViewModel subclass that declares no members of its own.
 */
package app.lanlara

import com.landaza.util.model.BaseViewModel

abstract class LanlaRaViewModel : BaseViewModel()
