/*
 * Loads the device's videos for a VideoPlayerFragment and shows them. doBackground pushes the list
 * from VideoRepository.loadVideos to the emitter. accept takes a List result, stores it in the
 * fragment's video adapter and writes the item count into the count text.
 */
package app.listener;

import flc.ast.R;
import flc.ast.fragment.VideoPlayerFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import helper.VideoRepository;
import stark.common.basic.utils.RxUtil;

public final class VideoPlayerRxCallback implements RxUtil.Callback {

    public final VideoPlayerFragment fragment;

    public VideoPlayerRxCallback(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // The result must be a non-null List, since size is called on it directly.
        int size = list.size();
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // An empty result clears the adapter, so videos gone from the device leave the list.
        if (size > 0) {
            VideoPlayerFragment.getVideoAdapter(videoPlayerFragment).setList(list);
            // Only a non-empty result re-attaches the adapter to the video list. An empty one only
            // updates the adapter's contents.
            videoPlayerFragment.mDataBinding.videoList.setAdapter(VideoPlayerFragment.getVideoAdapter(videoPlayerFragment));
            videoPlayerFragment.mDataBinding.countText.setText(videoPlayerFragment.getString(R.string.video_count, list.size()));
            return;
        }
        VideoPlayerFragment.getVideoAdapter(videoPlayerFragment).setList(list);
        // The empty case formats the count string with a literal 0.
        videoPlayerFragment.mDataBinding.countText.setText(videoPlayerFragment.getString(R.string.video_count, 0));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The fragment's mContext and the value 2 are passed to loadVideos unchanged, and its
        // whole result is emitted as one item.
        observableEmitter.onNext(VideoRepository.loadVideos(this.fragment.mContext, 2));
    }
}
