package stage.rh

import app.phase3.Phase3EpochConfig
import response.Response2
import vc.a_2

/**
 * Subclassing keeps Response2<Phase3EpochConfig> recorded as this class's generic supertype.
 */
class CheckTypeToken : a_2<Response2<Phase3EpochConfig>>()
