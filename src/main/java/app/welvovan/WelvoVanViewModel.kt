/*
 * An abstract BaseViewModel subclass that declares no members of its own.
 */
package app.welvovan

import com.landaza.util.model.BaseViewModel

abstract class WelvoVanViewModel : BaseViewModel()
