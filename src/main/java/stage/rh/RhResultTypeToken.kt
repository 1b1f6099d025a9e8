package stage.rh

import app.phase3.Phase3PersonRh
import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<Phase3PersonRh> recorded as this class's generic supertype;
 * RhStageRequest uses it.
 */
class RhResultTypeToken : a_2<Response2<Phase3PersonRh>>()
