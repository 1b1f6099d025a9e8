package api

import app.phase3.Phase3EpochConfig
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Keeps Response2<Phase3EpochConfig> available at runtime: the campaign's epoch config, read by
 * CampaignStageViewModel for the stage endpoints (stage 5 on).
 */
class StageConfigTypeToken : TypeToken<Response2<Phase3EpochConfig>>()
