/*
 * Runs the activity's initAfterGetPermission once StkPermissionHelper reports the permission
 * granted. Only onGranted is overridden, so other outcomes keep the base class behaviour.
 */
package app.pager;

import com.stark.picselect.activity.PictureSelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PictureSelectPermissionCallback extends StkPermissionHelper.ACallback{
    public final PictureSelectActivity activity;

    public PictureSelectPermissionCallback(PictureSelectActivity activity) {
        this.activity = activity;
    }

    @Override public final void onGranted() {
        activity.initAfterGetPermission();
    }
}
