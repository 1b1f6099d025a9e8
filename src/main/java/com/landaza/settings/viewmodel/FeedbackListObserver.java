package com.landaza.settings.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.upload.model.FeedbackScenario;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.log.LoganLogger;
import app.observer2.ResultObserver;

/**
 * Observer for the feedback scenarios list
 */
public final class FeedbackListObserver extends ResultObserver<List<? extends FeedbackScenario>> {

    public final FeedbackViewModel viewModel;

    public FeedbackListObserver(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Errors are only logged as non-fatal, and extras keeps its previous value.
        LoganLogger.logNonFatal("FeedbackViewModel", th);
    }

    @Override
    public final void onSuccess(List<? extends FeedbackScenario> obj) {
        List list = (List) obj;
        // A null or empty list also leaves extras unchanged.
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                // 转换数据为 Pair<String, String> (value to name mapping)
                ArrayList convertedData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FeedbackScenario scenario : (List<FeedbackScenario>) list) {
                    // Pairs keep the list order, with getValue() first and getName() second. For
                    // example, three scenarios give three pairs.
                    convertedData.add(new Pair(scenario.getValue(), scenario.getName()));
                }

                this.viewModel.getExtras().setValue(convertedData);
            }
        }
    }
}
