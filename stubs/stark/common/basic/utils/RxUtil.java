// Stand-in for the maker's framework RxUtil: runs a callback's doBackground on an RxJava 3 io thread and
// hands each emitted value to accept on the main thread; errors are logged.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Observable.<T>create(emitter -> {
                    callback.doBackground(emitter);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(callback::accept, e -> Log.e(TAG, "background task failed", e));
    }
}
