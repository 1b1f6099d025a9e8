/*
 * Receives either a list of surveys or an error message string.
 */
package survey;

import com.brimelio.surveys.Survey;

import java.util.List;

public interface SurveyCallback {

    void deliverSurveys(List<Survey> surveys);

    void deliverError(String error);
}
