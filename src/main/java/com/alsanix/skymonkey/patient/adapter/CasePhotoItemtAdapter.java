/*
 * Shows case photos as a grid of thumbnails, COLUMN_COUNT to a row. The constructor does not show
 * the given URLs directly: it starts with an empty photoUrls list and asks QiNiuRequestHelper for
 * download URLs, passing a CasePhotoItemCallback that holds this adapter. Binding loads each entry
 * into its image view and sets margins so the last column has no right gap. A tap goes to
 * CasePhotoItemClickListener with the position.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.CasePhotoItemCallback;
import app.click.CasePhotoItemClickListener;

import java.util.ArrayList;

/**
 * 病例图片子项Adapter
 */
public class CasePhotoItemtAdapter extends RecyclerView.Adapter<CasePhotoItemtAdapter.MyViewholder> {

    /**
     * 列数量
     */
    public static final int COLUMN_COUNT = 5;

    public Context context;
    public ArrayList<String> photoUrls;
    public CasePhotoItemtAdapter(ArrayList<String> photoUrls, final Context context) {

        this.context = context;

        // Starts empty, so getItemCount is 0 until entries are added to this list, which
        // getPhotoUrls hands out by reference.
        this.photoUrls = new ArrayList<String>();
        //根据原始url获取存储图片的下载地址
        QiNiuRequestHelper.requestDownloadUrls(photoUrls, new CasePhotoItemCallback(CasePhotoItemtAdapter.this));
    }

    @Override
    public CasePhotoItemtAdapter.MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_photo, parent, false);
        return new CasePhotoItemtAdapter.MyViewholder(view);

    }

    @Override
    public void onBindViewHolder(CasePhotoItemtAdapter.MyViewholder holder, final int position) {

        if (photoUrls == null) {
            return;
        }
        // 边距设置
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // The right margin is dropped for every COLUMN_COUNT-th item so each row ends flush.
        // Position 4 gives (4+1)%5 == 0 and no_dp; position 3 gives 4%5 != 0 and dp_10. Every item
        // gets the same top margin.
        layoutParams.rightMargin = UiUtils.getDimenPixelOffset(((position + 1) % COLUMN_COUNT == 0 ? R.dimen.no_dp : R.dimen.dp_10));
        layoutParams.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);

        ShowImageUtils.loadImageSafe(photoUrls.get(position) ,holder.photoView);

        // 设置onClick
        holder.photoView.setOnClickListener(new CasePhotoItemClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return (photoUrls == null) ? 0 : photoUrls.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        public ImageView photoView;

        public MyViewholder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * 初始化视图
         */
        private void initViews() {
            photoView = (ImageView) itemView.findViewById(R.id.iv_case_photo);
        }


    }

    /**
     * Static accessor that returns the adapter's own list, not a copy.
     */
    public static ArrayList<String> getPhotoUrls(CasePhotoItemtAdapter adapter) {
        return adapter.photoUrls;
    }
}
