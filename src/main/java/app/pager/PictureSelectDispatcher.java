package app.pager;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One class implements four callback interfaces. Each method casts target to the type it needs, so
 * an instance only works for the interface that matches its target.
 */
public final class PictureSelectDispatcher implements ObservableOnSubscribe, InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation{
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
    public boolean onCommitContent(InputContentInfoCompat compat, int flags, Bundle bundle) {
        // Here target must be a View, and the delegate's result decides whether the content counts
        // as accepted.
        return InputConnectionCompat.a((View) target,compat,flags,bundle);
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
}
