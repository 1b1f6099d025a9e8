package stage.rh

import app.phase3.Phase3RhHistory
import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<List<Phase3RhHistory>> recorded as the generic supertype.
 */
class FeeTierListTypeToken : a_2<Response2<List<Phase3RhHistory>>>()
