/*
 * A plain RecyclerView adapter for the bank-card list. Each row shows a card image, the bank logo,
 * the bank name, three star-sign views and the card's tail number. As in the white-background
 * adapter, the public items field is the caller's list, changed in place by clearItems and
 * addItems with a full refresh after each change. The star signs are hidden when a holder is
 * created and shown only when a record is bound, so they appear together with the tail digits.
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
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import java.util.List;

public class MyBankCardListAdapter extends RecyclerView.Adapter<MyBankCardListAdapter.MyViewHolder>{

    /**
     * The reference passed to the constructor is kept, so the list is shared with the caller and
     * not copied.
     */
    public List<MyBindBankCardListBean.DataBean> items = null;
    public MyBankCardListAdapter(List<MyBindBankCardListBean.DataBean> items){
        this.items = items;
    }
    /**
     * Empties the shared list in place, which also empties the caller's copy; when items is null
     * nothing happens.
     */
    public void clearItems(){
        if(items != null){
            items.clear();
            this.notifyDataSetChanged();
        }
    }
    /**
     * The parameter shadows the field; a null argument is ignored, and otherwise the records are
     * appended to this.items before the refresh.
     */
    public void addItems(List<MyBindBankCardListBean.DataBean> items){
        if(items != null){
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }
    /**
     * Looks up every child view once per inflated row so that binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tailNumber;//尾号
        public RelativeLayout bgLayout;//银行卡
        public ImageView cardImage;
        public TextView starSign1;
        public TextView starSign2;
        public TextView starSign3;
        public ImageView bankLogo;//银行logo
        public TextView bankName;//银行名称

        public TextView bankType;//银行卡类型
        public MyViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         *初始化资源
         */
        private void initViews(){
            tailNumber = itemView.findViewById(R.id.tv_bank_card_tail_number);
            bgLayout = itemView.findViewById(R.id.rl_bank_card_bg);
            cardImage=itemView.findViewById(R.id.my_bank_card_list);
            starSign1 = itemView.findViewById(R.id.tv_bank_card_tail_star_sign_1);
            starSign2 = itemView.findViewById(R.id.tv_bank_card_tail_star_sign_2);
            starSign3 = itemView.findViewById(R.id.tv_bank_card_tail_star_sign_3);
            // The star signs start invisible, keeping their space, until a record is bound.
            starSign1.setVisibility(View.INVISIBLE);
            starSign2.setVisibility(View.INVISIBLE);
            starSign3.setVisibility(View.INVISIBLE);
            bankLogo = itemView.findViewById(R.id.iv_bank_logo);
            bankName = itemView.findViewById(R.id.iv_bank_card_name);
            bankType = itemView.findViewById(R.id.tv_bank_card_type);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items == null ? 0: items.size();
    }

    @Override
    public MyBankCardListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_bank_card_list,viewGroup,false);
        return new MyBankCardListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBankCardListAdapter.MyViewHolder myViewHolder, int position) {
        // With no list, the stars are hidden and the method returns, leaving the other views as
        // they are.
        if(items == null){
            myViewHolder.starSign1.setVisibility(View.INVISIBLE);
            myViewHolder.starSign2.setVisibility(View.INVISIBLE);
            myViewHolder.starSign3.setVisibility(View.INVISIBLE);
            return;
        }
        MyBindBankCardListBean.DataBean item = items.get(position);
        String tailNumber = item.getBankCardTailNo();//银行卡尾号
        String imgUrlB = item.getImage();
        // The card image goes through GlideUtils.loadImageWithFallback, while the logo below goes
        // through ShowImageUtils.loadImageSafe.
        GlideUtils.loadImageWithFallback(myViewHolder.cardImage,imgUrlB);
        // The stars are shown on each bind because the holder hid them at creation or a null-list
        // bind hid them.
        myViewHolder.starSign1.setVisibility(View.VISIBLE);
        myViewHolder.starSign2.setVisibility(View.VISIBLE);
        myViewHolder.starSign3.setVisibility(View.VISIBLE);
        myViewHolder.tailNumber.setText(tailNumber);
        ShowImageUtils.loadImageSafe(item.getLogo(), myViewHolder.bankLogo);
        String bankName = item.getName();
        myViewHolder.bankName.setText(bankName);
    }
}
