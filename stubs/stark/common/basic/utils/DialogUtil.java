// Stand-in for the maker's framework DialogUtil: asYNCConfirm shows a confirm dialog (header image, text, ad
// container; cancel/sure buttons and an optional VIP button) and returns its content view.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.apis.PageAdConfirmListener;
import stark.common.basic.R;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static View asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                    String sureText, String vipText, PageAdConfirmListener listener,
                                    View.OnClickListener vipListener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout header = new RelativeLayout(activity);
        ImageView headerImage = new ImageView(activity);
        headerImage.setId(R.id.iv_header);
        header.addView(headerImage);
        root.addView(header);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        root.addView(contentView);
        RelativeLayout container = new RelativeLayout(activity);
        container.setId(R.id.rl_container);
        root.addView(container);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton(cancelText, listener)
                .setPositiveButton(sureText, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(vipText) && vipListener != null) {
            builder.setNeutralButton(vipText, (dialog, which) -> vipListener.onClick(root));
        }
        builder.show();
        return root;
    }
}
