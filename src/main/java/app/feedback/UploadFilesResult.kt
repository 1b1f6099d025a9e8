/*
 * A Gson TypeToken that captures Response2 of a FeedbackScenario list for parsing.
 */
package app.feedback

import app.upload.model.FeedbackScenario
import com.google.gson.reflect.TypeToken
import response.Response2

class UploadFilesResult : TypeToken<Response2<List<FeedbackScenario>>>()
