/*
 * Shows a list of image URLs, one image per row, through the quick-adapter base class. The row at
 * position 4 swaps its image for a "more" overlay, and that overlay's click goes to a listener
 * that is given this adapter and the row holder.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import app.click.ImageViewItemClickListener;

import java.util.List;

/**
 * 显示多张图片
 */
public class ImageViewListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  /**
   * @param layoutResId 样式
   * @param data        数据
   */
  public ImageViewListAdapter(int layoutResId, List<String> data) {
    super(layoutResId, data);
  }

  /**
   * Lets code outside the class read the base adapter's protected context and data list.
   */
  public static Context contextOf(ImageViewListAdapter adapter) {
    return adapter.mContext;
  }

  public static List dataOf(ImageViewListAdapter adapter) {
    return adapter.mData;
  }

  public ImageViewListAdapter(List<String> data) {
    super(data);
  }

  public ImageViewListAdapter(int layoutResId) {
    super(layoutResId);
  }

  /* 给每一个item赋值 */
  @Override
  public void convert(BaseViewHolder holder, String item) {
    // The image loads on every row, including position 4, where it is then hidden.
    GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.item_image), item);
    ImageView itemImage = holder.getView(R.id.item_image);
    RelativeLayout moreImage = holder.getView(R.id.more_image);

    // Position 4 is the fifth row. Both views get an explicit visibility in each branch, because a
    // reused row may still carry the other state.
    if (holder.getPosition() == 4) {
      Log.d("ImageViewListAdapter", "VISIBLE");
      moreImage.setVisibility(View.VISIBLE);
      itemImage.setVisibility(View.GONE);
    } else {
      Log.d("ImageViewListAdapter", "GONE");
      moreImage.setVisibility(View.GONE);
      itemImage.setVisibility(View.VISIBLE);
    }
    // Each bind attaches a new listener, replacing the previous one on that reused overlay.
    moreImage.setOnClickListener(new ImageViewItemClickListener( this,
        holder));

  }

}
