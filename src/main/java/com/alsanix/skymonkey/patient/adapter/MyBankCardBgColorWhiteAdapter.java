/*
 * A plain RecyclerView adapter that shows bound bank cards as rows, each with a background image
 * loaded from the card's logo URL and the card's tail number. The public items field is the
 * caller's list itself, changed in place by clearItems and addItems, and each change is followed
 * by a full notifyDataSetChanged. Each row's root layout starts invisible when its holder is built
 * and becomes visible only when onBindViewHolder has a record for it. Tapping the root passes this
 * adapter to a RechargeClickListener.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MyBindBankCardListBean;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.click.RechargeClickListener;

import java.util.List;

public class MyBankCardBgColorWhiteAdapter extends RecyclerView.Adapter<MyBankCardBgColorWhiteAdapter.MyViewHolder> {
    /**
     * The constructor stores the reference, so the caller and this adapter share one list, and
     * changes made through either are what the rows show.
     */
    public List<MyBindBankCardListBean.DataBean> items = null;
    public MyBankCardBgColorWhiteAdapter(List<MyBindBankCardListBean.DataBean> items){
        this.items = items;
    }
    /**
     * Clearing empties the shared list, so the caller's list becomes empty too; when items is null
     * nothing happens.
     */
    public void clearItems(){
        if(items != null){
            items.clear();
            this.notifyDataSetChanged();
        }
    }
    /**
     * The parameter shadows the field: a null argument is ignored, and otherwise the records are
     * appended to this.items.
     */
    public void addItems(List<MyBindBankCardListBean.DataBean> items){
        if(items != null){
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tailNumberView;//银行卡尾号
        public ImageView bgImageView;//背景图
        public RelativeLayout rootLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            initViews();
        }
        /**
         *初始化资源
         */
        private void initViews(){
            tailNumberView = itemView.findViewById(R.id.tv_bank_card_tail_number);
            bgImageView = itemView.findViewById(R.id.iv_bank_card_info_bg);
            rootLayout = itemView.findViewById(R.id.rl_root_item);
            // Hidden from creation until bound, so an unbound holder shows nothing.
            rootLayout.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not asked for positions.
        return items == null ? 0: items.size();
    }
    @Override
    public MyBankCardBgColorWhiteAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_bankcard_information,viewGroup,false);
        return new MyBankCardBgColorWhiteAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBankCardBgColorWhiteAdapter.MyViewHolder myViewHolder, int position) {
        // This guard covers items being set to null through the public field after the count was
        // taken; the row then stays hidden.
        if(items == null){
            myViewHolder.rootLayout.setVisibility(View.INVISIBLE);
            return;
        }
        MyBindBankCardListBean.DataBean item = items.get(position);
        String tailNumber = item.getBankCardTailNo();//银行卡尾号
        ShowImageUtils.loadImageSafe(item.getLogo(), myViewHolder.bgImageView);//背景图
        myViewHolder.rootLayout.setVisibility(View.VISIBLE);
        myViewHolder.tailNumberView.setText(tailNumber);
        // A new listener is made on every bind, and it receives the adapter rather than the
        // position or the record.
        myViewHolder.rootLayout.setOnClickListener(new RechargeClickListener(this));
    }
}
