/*
 * Turns one (file, request body) pair into an observable that uploads the body through the owner's
 * fileService on the io scheduler and zips the response with the file. FileInfoMerger then copies
 * the first returned attachment's details into that same file object, and the stream emits Unit.
 * The file source emits exactly once, so the zip emits at most once.
 */
package app.base;

import app.base.data.BaseResponse;
import app.response.FileAttachment;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Zips the file with the result of its upload and merges the returned info into the file.
 */
public final class FileUploadPipeline<T, R> implements io.reactivex.functions.Function<kotlin.Pair<FileAttachment, RequestBody>, Observable<kotlin.Unit>> {
    
    /**
     * Owning session action. Only its fileService is used here, and it is read again on every
     * apply.
     */
    public final SessionManager.SessionRefreshAction outer;

    public FileUploadPipeline(SessionManager.SessionRefreshAction session) {
        this.outer = session;
    }
    
    @Override
    public Observable<kotlin.Unit> apply(kotlin.Pair<FileAttachment, RequestBody> it) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        Observable<FileAttachment> fileSource = Observable.just(it.getFirst());

        SessionManager.SessionRefreshAction parent = this.outer;

        // subscribeOn moves the upload subscription onto the io scheduler. The just source has no
        // scheduler and emits as soon as it is subscribed.
        Observable<BaseResponse<ArrayList<FileAttachment>>> uploadStream =
                parent.fileService.upload(it.getSecond()).subscribeOn(Schedulers.io());

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(fileSource, "source1 is null");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(uploadStream, "source2 is null");

        FileInfoMerger merger = FileInfoMerger.INSTANCE;

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(merger, "f is null");

        // Adapts the two-argument merger to the Object[] form that ObservableZip calls with one
        // value from each source.
        io.reactivex.functions.Function<Object[], kotlin.Unit> zipTransform = io.reactivex.internal.functions.Functions.toFunction(merger);

        int parallelism = io.reactivex.Flowable.bufferSize();

        io.reactivex.ObservableSource[] emitters = new io.reactivex.ObservableSource[]{fileSource, uploadStream};

        io.reactivex.internal.functions.ObjectHelper.requireNonNull(zipTransform, "zipper is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(parallelism, "bufferSize");

        // Works like Observable.zip with delayError false and the default buffer size, so an error
        // from either source ends the stream at once. Because the source iterable is null, the
        // emitters array is used.
        io.reactivex.internal.operators.observable.ObservableZip zipped = new io.reactivex.internal.operators.observable.ObservableZip(emitters, null, zipTransform, parallelism, false);

        // onAssembly applies any assembly hook registered with RxJavaPlugins before the observable
        // is returned.
        Observable result = io.reactivex.plugins.RxJavaPlugins.onAssembly(zipped);

        return result;
    }
}
