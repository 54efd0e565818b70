// Stand-in for RxAndroid 3's MainThreadDisposable, whose onDispose() is public here (protected in RxAndroid).
package io.reactivex.rxjava3.android;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /** Calls onDispose() the first time. */
    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            onDispose();
        }
    }

    public abstract void onDispose();
}
