/*
 * Binds hospital rows for a BaseQuickAdapter list: image, name, level text, expert count and up to
 * six department labels. `convert` runs once per bound row and writes every view it touches. Rows
 * can be rebound with a different item, so all six label views are hidden first and then shown
 * again one by one. The image-view cache fields are public and are rewritten on each bind.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.TypeHospitalBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医院列表Adapter
 */
public class TypesAdapter extends BaseQuickAdapter<TypeHospitalBean.DataBean, BaseViewHolder> {
    /**
     * Set in `convert` to the hash code, as text, of the row's image view being bound.
     */
    public String currentKey;
    /**
     * Keyed by the image view's hash code as text, so a view bound again replaces its earlier
     * entry instead of adding a new one.
     */
    public Map<String, ArrayList<String>> listCache = new HashMap<>();
    public ArrayList<String> currentList = new ArrayList<>();

    public TypesAdapter(int layoutResId, List<TypeHospitalBean.DataBean> data) {
        super(layoutResId, data);
    }

    public TypesAdapter(List<TypeHospitalBean.DataBean> data) {
        super(data);
    }

    public TypesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, TypeHospitalBean.DataBean item) {
        Logger.logInfo(BaseQuickAdapter.TAG, "helper.getView(R.id.iv_hospital).hashCode():" + helper.getView(R.id.iv_hospital).hashCode());
        ImageView imageView = helper.getView(R.id.iv_hospital);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(item.getImage());
        String s = imageView.hashCode() + "";
        currentKey = s;
        urls.clear();
        urls.addAll(urls);
        listCache.put(imageView.hashCode() + "", urls);

        // `currentKey` was set to `s` just above, so this branch runs on every bind: `currentList`
        // takes the entry stored under that key and the hospital image is loaded.
        if (TextUtils.equals(currentKey, s)) {
            currentList = listCache.get(s);
            GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.getImage());
        }

        // An empty or null name is written as "", so a reused row never keeps the previous
        // hospital's name.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_hos_name, "");
        } else {
            helper.setText(R.id.tv_hos_name, item.getName());
        }

        // The suffix is added only when the level does not already contain it: "三甲" becomes
        // "三甲医院", while "专科医院" stays as it is.
        if (TextUtils.isEmpty(item.getLevelName())) {
            helper.setText(R.id.tv_type, "");
        } else if (item.getLevelName().contains("医院")) {
            helper.setText(R.id.tv_type, item.getLevelName());
        } else {
            helper.setText(R.id.tv_type, item.getLevelName()+"医院");
        }
        // The count is shown as given, for example 12 becomes "12位专家".
        helper.setText(R.id.tv_doctor_tv, item.getExpertCount()+"位专家");
        if ("北京四十三医院".equals(item.getName())){
            Log.d("TypesAdapter",String.valueOf(item.getDeptList()));
        }

        // All six labels are hidden before the list is read, because a recycled row could still
        // show departments from its earlier item.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // `label_ll` is hidden when the list is null or empty. It is shown for any non-empty list,
        // even when every entry is blank.
        if (item.getDeptList() != null){
            if (item.getDeptList().size() != 0){
                helper.setVisible(R.id.label_ll, true);
                // Only indexes 0 to 5 have a label view. With 8 departments, entries 6 and 7 fall
                // to `default` and are not shown.
                for (int i = 0; i < item.getDeptList().size(); i++) {
                    switch (i) {
                        case 0:
                            // A blank entry keeps its label hidden, so visible labels can have
                            // gaps. For example, ["", "骨科"] shows only `text2`.
                            if (TextUtils.isEmpty(item.getDeptList().get(0))){
                                helper.setText(R.id.text1, "");
                                helper.setVisible(R.id.text1, false);
                            } else{
                                helper.setText(R.id.text1, item.getDeptList().get(0));
                                helper.setVisible(R.id.text1, true);
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(item.getDeptList().get(1))){
                                helper.setText(R.id.text2, "");
                                helper.setVisible(R.id.text2, false);
                            } else{
                                helper.setText(R.id.text2, item.getDeptList().get(1));
                                helper.setVisible(R.id.text2, true);
                            }
                            break;
                        case 2:
                            if (TextUtils.isEmpty(item.getDeptList().get(2))){
                                helper.setText(R.id.text3, "");
                                helper.setVisible(R.id.text3, false);
                            } else{
                                helper.setText(R.id.text3, item.getDeptList().get(2));
                                helper.setVisible(R.id.text3, true);
                            }
                            break;
                        case 3:
                            if (TextUtils.isEmpty(item.getDeptList().get(3))){
                                helper.setText(R.id.text4, "");
                                helper.setVisible(R.id.text4, false);
                            } else{
                                helper.setText(R.id.text4, item.getDeptList().get(3));
                                helper.setVisible(R.id.text4, true);
                            }
                            break;
                        case 4:
                            if (TextUtils.isEmpty(item.getDeptList().get(4))){
                                helper.setText(R.id.text5, "");
                                helper.setVisible(R.id.text5, false);
                            } else{
                                helper.setText(R.id.text5, item.getDeptList().get(4));
                                helper.setVisible(R.id.text5, true);
                            }
                            break;
                        case 5:
                            if (TextUtils.isEmpty(item.getDeptList().get(5))){
                                helper.setText(R.id.text6, "");
                                helper.setVisible(R.id.text6, false);
                            } else{
                                helper.setText(R.id.text6, item.getDeptList().get(5));
                                helper.setVisible(R.id.text6, true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                helper.setVisible(R.id.label_ll, false);
            }
        } else {
            helper.setVisible(R.id.label_ll, false);
        }

    }
}
