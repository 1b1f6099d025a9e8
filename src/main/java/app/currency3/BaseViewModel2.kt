/*
 * An empty abstract AndroidViewModel base that adds no members of its own.
 */
package app.currency3

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel2(app: Application) : AndroidViewModel(app) {

}
