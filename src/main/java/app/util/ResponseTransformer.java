package app.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The chain a presenter puts in front of its subscriber: request on the io threads, view's
 * loading shown from subscription until the request ends, results on the main thread, and
 * nothing delivered once the view's lifecycle ends.
 */
public final class ResponseTransformer {

    private ResponseTransformer() {
    }

    /**
     * Responses pass through unchanged, whatever their code: the subscriber reads the code. A
     * failed request reaches the subscriber's onError (for an ErrorHandleSubscriber, the app's
     * error handler and its message), and the loading is hidden after it.
     */
    public static <T> ObservableTransformer<T, T> transform(IView view) {
        return upstream -> upstream
                .compose(RxSchedulerUtils.<T>applySchedulers())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }
}
