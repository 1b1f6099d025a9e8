package api

import app.phase3.Phase3EpochConfig
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Keeps Response2<Phase3EpochConfig> available at runtime: the campaign's epoch config, read by
 * CampaignStageViewModel for the per-phase endpoints.
 */
class PhaseConfigTypeToken : TypeToken<Response2<Phase3EpochConfig>>()
