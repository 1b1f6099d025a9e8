package api

import app.phase3.Phase3RhHistory
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * Keeps Response2<List<Phase3RhHistory>> available at runtime: the user's RH history, read by
 * CampaignStageViewModel for the stage endpoints (stage 5 on).
 */
class StageHistoryTypeToken : TypeToken<Response2<List<Phase3RhHistory>>>()
