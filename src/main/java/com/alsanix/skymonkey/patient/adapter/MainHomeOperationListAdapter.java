/*
 * Shows operation-slot images on the home page from each item's Android image URL.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MainHomeActiveAreaResponseBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * 类的作用: 主页运营位
 */
public class MainHomeOperationListAdapter extends BaseQuickAdapter<MainHomeActiveAreaResponseBean.DataBean, BaseViewHolder> {


 public MainHomeOperationListAdapter(int layoutResId, @Nullable List<MainHomeActiveAreaResponseBean.DataBean> data) {
  super(layoutResId, data);
 }

 @Override
 public void convert(BaseViewHolder helper, MainHomeActiveAreaResponseBean.DataBean item) {
  // With a null or empty URL nothing is loaded, so the image view keeps whatever it showed before.
  if (!TextUtils.isEmpty(item.getAndroidImage())) {//根据url来进行设置吧
   GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.iv_operation), item.getAndroidImage());
  }
 }
}
