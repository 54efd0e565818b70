// Stand-in for the maker's picker framework MaterialPreviewActivity (plain): the fields the app's preview
// listeners read; the preview screen itself is not rebuilt.
package com.stark.picselect.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MaterialPreviewActivity extends AppCompatActivity {
    public int currentPosition;
    public List<SelectMediaEntity> currentDataList = new ArrayList<>();
    public CheckBox checkbox;
    public TextView tvPosition;
    public View materialPreviewContainer;
    public PreviewMaterialAdapter previewMaterialAdapter;

    public void checkIsSelected(int position) {
    }

    public static class PreviewMaterialAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
        public PreviewMaterialAdapter() {
            super(0);
        }

        public void reset() {
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        }
    }
}
