package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model a screen shares with everything hosted in it: BaseActivity.getViewModel scopes
 * it to the activity, so each call gets the same instance.
 */
class SharedViewModel : ViewModel()
