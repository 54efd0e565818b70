package app.pager;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import app.folder.FolderItem;

import flc.ast.activity.FolderDetailActivity;
import flc.ast.fragment.VideoPlayerFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One class implements three callback interfaces. Each method casts target to the type it needs, so
 * an instance only works for the interface that matches its target.
 */
public final class PictureSelectDispatcher implements ObservableOnSubscribe, AccessibilityViewCommand, CanvasCompat.CanvasOperation{
    public final int kind;
    public final Object target;

    public PictureSelectDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // This ignores kind; target must be a PictureSelectActivity.
        PictureSelectActivity.handleSelection((PictureSelectActivity) target, emitter);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // target must be a BottomSheetDragHandleView. The returned boolean tells accessibility
        // whether the action was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target,view,arguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Only kind 4 draws through MaskableFrameLayout, and every other kind expects a
        // NavigationView.
        switch (kind) {
            case 4:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                break;
            default:
                NavigationView.a( (NavigationView) target,canvas);
        }
    }

    /**
     * Long press on a list row, reached through PictureItemLongClickListener. Kind 1: a folder of
     * VideoPlayerFragment; kind 6: a video of FolderDetailActivity. Other kinds are not handled.
     */
    public boolean onItemLongClick(Object item) {
        switch (kind) {
            case 1:
                return VideoPlayerFragment.requestDeleteFolder((VideoPlayerFragment) target, (FolderItem) item);
            case 6:
                return FolderDetailActivity.requestDelete((FolderDetailActivity) target, (SelectMediaEntity) item);
            default:
                return false;
        }
    }
}
