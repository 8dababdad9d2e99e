/*
 * Shows disease images in two layouts chosen by item type. Type 1 loads a single image into an
 * ImageView, and type 2 loads into the rl_show_more RelativeLayout. Items with an empty image
 * string are only logged, and convert does nothing for any other type.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OrderDetailDiseaseImagesBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

public class OrderConsultDetailDiseaseImageAdapter extends BaseMultiItemQuickAdapter<OrderDetailDiseaseImagesBean, BaseViewHolder> {
    public OrderConsultDetailDiseaseImageAdapter(@Nullable List<OrderDetailDiseaseImagesBean> data){
        super(data);
        addItemType(1, R.layout.item_disease_image_layout);//显示一张图片
        addItemType(2, R.layout.item_disease_image_more_layout);//多张图片
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderDetailDiseaseImagesBean item) {

        // The holder's view type decides which layout's views exist, so each case looks up only
        // ids that its own layout defines.
        int itemType=helper.getItemViewType();
        switch (itemType){
            case 1:
                if(!TextUtils.isEmpty(item.getDiseaseImages())){
                    ImageView imageView=helper.getView(R.id.image_disease);
                    // The null check skips loading when the layout lacks image_disease, so a
                    // missing id does not throw.
                    if (imageView!=null){
                        GlideUtils.loadAvatarImage(imageView, item.getDiseaseImages());
                    }
                }else{
                    Logger.logDebug("order_moudle_tag","OrderConsultDetailDiseaseImageAdapter -1  item.getDiseaseImages() 为 null");
                }
                break;
            case 2:
                if(!TextUtils.isEmpty(item.getDiseaseImages())){
                    RelativeLayout imageView=helper.getView(R.id.rl_show_more);
                    if (imageView!=null){
                        // Uses loadBitmapIntoView because the target here is a RelativeLayout
                        // rather than an ImageView.
                        GlideUtils.loadBitmapIntoView(imageView, item.getDiseaseImages());
                        Logger.logDebug("order_moudle_tag","OrderConsultDetailDiseaseImageAdapter -2 LoadingImage");
                    }
                }else{
                    Logger.logDebug("order_moudle_tag","OrderConsultDetailDiseaseImageAdapter -2  item.getDiseaseImages() 为 null");
                }
                break;

        }

    }
}
