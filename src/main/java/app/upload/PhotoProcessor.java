/*
 * Stores a ready image file on the activity as uploadFile and then either uploads it at once or
 * compresses it first. A file up to the threshold goes straight to activity.uploadFileToServer. A
 * larger file runs a CompressTask on the IO scheduler, and its result is delivered on the main
 * scheduler to the onNext consumer. A compression error shows the photos_processing_failed toast.
 * The subscription is added to the activity's disposables when that container exists.
 */
package app.upload;

import android.graphics.Bitmap;

import androidx.appcompat.widget.x_2;

import com.landaza.common.R;
import com.landaza.hybrid.activity.AsterWebviewActivity;
import com.landaza.spot.grid.trade.WeldaNiaTradeAction;

import compressor.CompressTask;
import compressor.Options;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.io.File;
import java.util.ArrayList;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

public final class PhotoProcessor {

    public final AsterWebviewActivity activity;

    public PhotoProcessor(AsterWebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the toast only for a null or empty list; a list with at least one entry returns
     * silently.
     */
    public final void showEmptyResultError(ArrayList processedImages) {
        if (processedImages != null && !processedImages.isEmpty()) {
            return;
        }
        int messageRes = R.string.photos_processing_failed;
        AsterWebviewActivity activity = this.activity;
        String message = activity.getString(messageRes);
        activity.showToast(message);
    }

    public final void onImageFileReady(File file) {
        AsterWebviewActivity activity = this.activity;
        activity.uploadFile = file;
        // Files larger than 0.9 MiB are compressed before they are uploaded
        if (file.length() > 943718.4d) {
            Options options = new Options();
            options.maxWidth = 612;
            options.maxHeight = 816;
            options.compressFormat = Bitmap.CompressFormat.JPEG;
            options.quality = 80;
            // The output directory is the cache directory path, File.separator, and "images".
            options.destinationDirectoryPath = x_2.r(new StringBuilder().append(activity.getCacheDir().getPath()), File.separator, "images");
            // These later assignments replace 612, 816 and 80, so the limits in effect are 1000 ×
            // 1000 JPEG at quality 85.
            options.maxWidth = 1000;
            options.maxHeight = 1000;
            options.quality = 85;
            File file2 = activity.uploadFile;
            // The file read back from the activity is compressed under its own name.
            CompressTask compressTask = new CompressTask(options, file2, file2.getName());
            int bufferSize = Flowable.bufferSize();
            io.reactivex.internal.operators.flowable.FlowableFromCallable source = new io.reactivex.internal.operators.flowable.FlowableFromCallable<>(compressTask);
            io.reactivex.Scheduler scheduler = IoScheduler.get();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            // subscribeOn runs the callable on the IO scheduler, and observeOn hands its result
            // and any error to the main scheduler.
            Flowable flowable = new FlowableSubscribeOn<>(source, scheduler, true).observeOn(MainScheduler.get());
            com.airbnb.lottie.c onNext = new com.airbnb.lottie.c(new WeldaNiaTradeAction(activity, 10), 19);
            FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(requestMax, "onSubscribe is null");
            // Passing null makes showEmptyResultError always show the toast. RequestMax asks for
            // an unbounded number of items on subscription.
            LambdaSubscriber subscriber = new LambdaSubscriber<>(onNext, throwable -> showEmptyResultError(null), Functions.EMPTY_ACTION, requestMax);
            flowable.subscribe(subscriber);
            io.reactivex.disposables.CompositeDisposable disposables = activity.getDisposables();
            // Without a disposables container the compression still runs but is not tracked for
            // disposal.
            if (disposables != null) {
                disposables.add(subscriber);
                return;
            }
            return;
        }
        activity.uploadFileToServer();
    }
}
