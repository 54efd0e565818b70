/*
 * Receives a Boolean from an RxJava stream for a PictureSelectActivity and hides the activity's
 * handler dialog whatever the outcome. On true it calls AppConfig.getInstance() and then throws.
 * On false it passes a retry message to T_2.b. The subscribe, error and completion callbacks do
 * nothing.
 */
package app.pager;

import com.blankj.utilcode.util.T_2;
import com.stark.picselect.activity.PictureSelectActivity;

import config.AppConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class PictureSaveObserver implements Observer {
    public final PictureSelectActivity activity;
    public final List items;

    public PictureSaveObserver(PictureSelectActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public final void onSubscribe(Disposable disposable) {
    }

    public final void onNext(Object o) {
        // The item must be a non-null Boolean. Any other type throws ClassCastException here, and
        // null throws NullPointerException when it is unboxed.
        boolean success=(Boolean)o;
        if(success){
            activity.hideHandlerDialog();
            AppConfig.getInstance();
            // No handler takes the selected items
            throw new NullPointerException();
        }else {
            activity.hideHandlerDialog();
            T_2.b("素材选择失败，请重试！");
        }
    }

    public final void onError(Throwable e) {
    }

    public final void onComplete() {
    }
}
