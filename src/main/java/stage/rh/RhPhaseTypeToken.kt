package stage.rh

import app.phase3.StageEpochsConfig
import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<StageEpochsConfig> recorded as this class's generic supertype.
 */
class RhPhaseTypeToken : a_2<Response2<StageEpochsConfig>>()
