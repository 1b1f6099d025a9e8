package api

import app.phase3.Phase3EpochConfig
import reflection.TypeTokenBase
import response.Response2

/**
 * Keeps Response2<Phase3EpochConfig> available at runtime: the campaign's epoch config, read by
 * CampaignStageViewModel for the per-phase endpoints.
 */
class PhaseConfigTypeToken : TypeTokenBase<Response2<Phase3EpochConfig>>()
