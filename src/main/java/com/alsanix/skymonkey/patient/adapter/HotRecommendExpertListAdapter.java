/*
 * Binds expert rows for a recommended-expert list: the constructor maps three colour-type values
 * to one shared row layout, and convert fills each row from a DataBean. The row shows avatar,
 * hospital, a shortened name, title, department and a specialty string. Logging calls record the
 * raw and cleaned specialty text and do not change what is shown.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ColorType;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class HotRecommendExpertListAdapter extends BaseMultiItemQuickAdapter<TypesExpertListBean.DataBean, BaseViewHolder> {

 /**
  * Each addItemType pairs a colour value with a layout, so the adapter can render every one of
  * these three item types, but all three inflate the same no-price layout.
  */
 public HotRecommendExpertListAdapter(List<TypesExpertListBean.DataBean> data) {
  super(data);
  addItemType(ColorType.COLOR_RED.getValue(), R.layout.item_doctor_list_not_price);//价格未上传
  addItemType(ColorType.COLOR_GREEN.getValue(), R.layout.item_doctor_list_not_price);
  addItemType(ColorType.COLOR_BLUE.getValue(), R.layout.item_doctor_list_not_price);
 }

 @Override
 public void convert(BaseViewHolder helper, TypesExpertListBean.DataBean item) {
  // The final 8 is passed through to the avatar loader along with a 120-size default.
  AvatarLoadUtil.loadAvatar((ImageView) helper.getView(R.id.expert_header_iv), item.getImage(), DefAvatarSize.SIZE_120, 8);
  helper.setText(R.id.hospital_name_tv,item.getHospitalName());
  helper.setText(R.id.expert_name_tv, UiUtils.truncateName(item.getName()));
  Logger.logInfo("VisitingExpertListAdapter",item.getTitle());
  helper.setText(R.id.expert_level_tv,item.getTitle());
  helper.setText(R.id.departments_name_tv, item.getDepartName());
  // The specialty value's toString form is cleaned for display: each comma becomes two spaces and
  // both square brackets are dropped. For example "[A, B]" turns into "A   B", with three spaces,
  // because the space after the comma is kept.
  helper.setText(R.id.special_tv, item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\]", "").replaceAll("\\[", ""));
  TextView textView=helper.getView(R.id.special_tv);
  Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString());
  Logger.logInfo("VisitingExpertListAdapter","textView.getText():"+textView.getText());
  Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\[", "").replaceAll("\\]", ""));
 }
}
