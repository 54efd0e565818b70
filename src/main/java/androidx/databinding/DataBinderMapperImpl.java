/*
 * Maps a layout resource id to its generated binding class. It looks up each child view the
 * binding holds under the given root and passes them positionally. One if-chain checks the id
 * against twelve layouts; the first match builds and returns the binding. Because the arguments
 * are positional, their order here must match the binding constructor's parameter order.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityFolderDetailBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityMovieSearchBindingImpl;
import flc.ast.databinding.ActivityNarrateBindingImpl;
import flc.ast.databinding.ActivitySearchResultBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityVideoAlbumBindingImpl;
import flc.ast.databinding.ActivityVideoDetailBindingImpl;
import flc.ast.databinding.ActivityVideoManageBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentPlayerVideoBindingImpl;
import flc.ast.databinding.FragmentTeleplayBindingImpl;

/**
 * Turns a layout id into its binding, handing each binding its views in the order its constructor
 * takes them (by ascending id).
 */
public class DataBinderMapperImpl {

    /**
     * root is the inflated layout. Each findViewById searches only its subtree and returns null
     * when the id is absent, so a layout missing a view yields a binding with a null field rather
     * than an error.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_folder_detail) {
            // tvEmpty fills the fourth view slot, which ActivityFolderDetailBinding stores as
            // emptyView. The field name differs from the id, so look for emptyView when tracing
            // the empty text.
            return new ActivityFolderDetailBindingImpl(component, root, root.findViewById(R.id.ivAdd),
                    root.findViewById(R.id.ivBack), root.findViewById(R.id.rvVideo), root.findViewById(R.id.tvEmpty),
                    root.findViewById(R.id.tvTitle));
        } else if (layoutId == R.layout.activity_movie_search) {
            // ivSearchBack goes into the third slot, which ActivityMovieSearchBinding stores as
            // ivBack.
            return new ActivityMovieSearchBindingImpl(component, root, root.findViewById(R.id.etSearch),
                    root.findViewById(R.id.ivSearch), root.findViewById(R.id.ivSearchBack),
                    root.findViewById(R.id.rvRecommend), root.findViewById(R.id.rvRecord),
                    root.findViewById(R.id.tvClear));
        } else if (layoutId == R.layout.activity_narrate) {
            // Nine views go into this call, with the ad container first, ahead of the back button.
            return new ActivityNarrateBindingImpl(component, root, root.findViewById(R.id.adContainer),
                    root.findViewById(R.id.ivBack), root.findViewById(R.id.ivCover), root.findViewById(R.id.ivShare),
                    root.findViewById(R.id.tvActor), root.findViewById(R.id.tvActorList),
                    root.findViewById(R.id.tvDesc), root.findViewById(R.id.tvName), root.findViewById(R.id.tvWriter));
        } else if (layoutId == R.layout.activity_search_result) {
            // Here adContainer sits second, between etSearch and ivSearch, matching the parameter
            // order of ActivitySearchResultBinding.
            return new ActivitySearchResultBindingImpl(component, root, root.findViewById(R.id.etSearch),
                    root.findViewById(R.id.adContainer), root.findViewById(R.id.ivSearch),
                    root.findViewById(R.id.ivSearchBack), root.findViewById(R.id.rvResult));
        } else if (layoutId == R.layout.activity_video_album) {
            return new ActivityVideoAlbumBindingImpl(component, root, root.findViewById(R.id.ivAlbumBack),
                    root.findViewById(R.id.tvAlbumTitle), root.findViewById(R.id.rvVideo));
        } else if (layoutId == R.layout.activity_video_detail) {
            return new ActivityVideoDetailBindingImpl(component, root, root.findViewById(R.id.ivPlay),
                    root.findViewById(R.id.ivDetailBack), root.findViewById(R.id.seekBar),
                    root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime),
                    root.findViewById(R.id.videoView));
        } else if (layoutId == R.layout.activity_video_manage) {
            // The album and manage screens use the same ids ivAlbumBack, tvAlbumTitle and rvVideo;
            // the manage screen adds tvConfirm last.
            return new ActivityVideoManageBindingImpl(component, root, root.findViewById(R.id.ivAlbumBack),
                    root.findViewById(R.id.tvAlbumTitle), root.findViewById(R.id.rvVideo),
                    root.findViewById(R.id.tvConfirm));
        } else if (layoutId == R.layout.fragment_player_video) {
            // eventContainer is also looked up for the teleplay layout, but each lookup is scoped
            // to its own root, so shared ids resolve within the inflated layout only.
            return new FragmentPlayerVideoBindingImpl(component, root, root.findViewById(R.id.eventContainer),
                    root.findViewById(R.id.eventView), root.findViewById(R.id.ivAddFolder),
                    root.findViewById(R.id.ivVideoSelect), root.findViewById(R.id.rvFolder),
                    root.findViewById(R.id.rvVideo), root.findViewById(R.id.tvCount));
        } else if (layoutId == R.layout.fragment_teleplay) {
            return new FragmentTeleplayBindingImpl(component, root, root.findViewById(R.id.eventContainer),
                    root.findViewById(R.id.indicator), root.findViewById(R.id.refreshLayout),
                    root.findViewById(R.id.rvTeleplayMore), root.findViewById(R.id.rvYouLike),
                    root.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, root, root.findViewById(R.id.indicator),
                    root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rvHomeList),
                    root.findViewById(R.id.rvHomePage), root.findViewById(R.id.tvHomeSearch),
                    root.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.activity_main) {
            // The four TextViews go in as home tab, local tab, teleplay tab, then search button.
            // ActivityMainBinding assigns them in that order, so swapping two would attach
            // MainActivity's tab listeners to the wrong views.
            return new ActivityMainBindingImpl(component, root, root.findViewById(R.id.etTeleplayKey),
                    root.findViewById(R.id.ivSetting), root.findViewById(R.id.llTeleplaySearch),
                    root.findViewById(R.id.tvTabHome), root.findViewById(R.id.tvTabLocal),
                    root.findViewById(R.id.tvTabTeleplay), root.findViewById(R.id.tvTeleplaySearch));
        } else if (layoutId == R.layout.activity_setting) {
            // Only one view is bound for the settings layout.
            return new ActivitySettingBindingImpl(component, root, root.findViewById(R.id.ivBack));
        }
        // Reached for any layout id not listed above, so the caller gets no binding.
        return null;
    }
}
