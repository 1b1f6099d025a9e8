package stage.rh

import app.phase3.Phase3RhHistory
import response.Response2
import vc.a_2

/**
 * Same generic supertype as FeeTierListTypeToken: Response2<List<Phase3RhHistory>>.
 */
class OrderListTypeToken : a_2<Response2<List<Phase3RhHistory>>>()
