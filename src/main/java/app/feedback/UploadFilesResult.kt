package app.feedback

import app.upload.model.FeedbackScenario
import response.Response2
import typetoken.TypeTokenBase

/**
 * Type token carrying the full generic type of a scenario-list response.
 */
class UploadFilesResult : TypeTokenBase<Response2<List<FeedbackScenario>>>()
