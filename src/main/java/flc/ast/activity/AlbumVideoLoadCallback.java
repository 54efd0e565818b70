/*
 * Background load for AlbumVideoActivity: doBackground emits the video list, and accept, given
 * that emitted value, puts it in the grid's adapter.
 */
package flc.ast.activity;

import helper.VideoRepository;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the device's videos off the main thread and shows them in AlbumVideoActivity's grid.
 */
public final class AlbumVideoLoadCallback implements RxUtil.Callback {
    public final AlbumVideoActivity activity;

    public AlbumVideoLoadCallback(AlbumVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(VideoRepository.loadVideos(activity, 2));
    }

    @Override
    public void accept(Object obj) {
        // The raw cast relies on doBackground having emitted a List.
        AlbumVideoActivity.getVideoAdapter(activity).setList((List) obj);
    }
}
