package stage.rh

import app.phase3.StageConfigResponse
import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<StageConfigResponse> recorded as this class's generic supertype.
 */
class RhStageTypeToken : a_2<Response2<StageConfigResponse>>()
