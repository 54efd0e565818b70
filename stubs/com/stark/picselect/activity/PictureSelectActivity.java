// Stand-in for the maker's picker framework PictureSelectActivity (plain): the members the app's picker
// listeners reach; the picker screen itself is not rebuilt.
package com.stark.picselect.activity;

import io.reactivex.ObservableEmitter;

public class PictureSelectActivity extends BaseSelectActivity {
    /** The progress dialog while videos are copied; none is shown here. */
    public HandlerVideoDialog handlerVideoDialog;

    public static void handleSelection(PictureSelectActivity activity, ObservableEmitter emitter) {
    }

    public boolean isFastClick() {
        return false;
    }

    public void hideHandlerDialog() {
    }

    public void initAfterGetPermission() {
    }

    public void setProgress(int progress, int index) {
    }

    public static class HandlerVideoDialog {
        public void setProgress(int progress, int index) {
        }
    }
}
