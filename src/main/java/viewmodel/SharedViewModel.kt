package viewmodel

import component.ComponentHost

/**
 * The view model a screen shares with everything hosted in it: BaseActivity.getViewModel scopes
 * it to the activity, so each call gets the same instance. It is the screen's [ComponentHost]: the
 * blocks handed this view model look the shared data blocks up through it.
 */
class SharedViewModel : ComponentHost()
