/*
 * Binds system-notice records to a list row whose look depends on the first two characters of the
 * record's type string. Prefixes "21", "22" and "30" get the green background, the authentication
 * icon and a visible detail block and divider. Every other type gets the orange background and the
 * reminder icon, with the detail block gone and the divider hidden. Every branch ends by filling
 * content, title and formatted time through bindServiceInfoFields. Both convert and that helper
 * catch and print exceptions, so a bad record leaves the row partly styled instead of crashing the
 * list.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DiscoveryServiceInfoListParamBeansDateBeanNew;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class MyDiscoverySystemServiceInfoListAdapter extends BaseQuickAdapter<DiscoveryServiceInfoListParamBeansDateBeanNew,BaseViewHolder>{

    public MyDiscoverySystemServiceInfoListAdapter(List<DiscoveryServiceInfoListParamBeansDateBeanNew> data,int res) {
        super(res,data);
    }

    /**
     * The helper has its own try block, so a failing time format leaves content and title already
     * set.
     */
    private void bindServiceInfoFields(BaseViewHolder holder,DiscoveryServiceInfoListParamBeansDateBeanNew item){
        try {
            holder.setText(R.id.tv_item_info_content,item.getContent());
            holder.setText(R.id.tv_item_discovery_sys_info_title,item.getTitle());
            // The time uses DateUtil.formatDateTime on the raw creation time.
            holder.setText(R.id.tv_item_sysinfo_time,DateUtil.formatDateTime(item.getCreateTime()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void convert(BaseViewHolder helper, DiscoveryServiceInfoListParamBeansDateBeanNew item) {

        try {
            // A null type throws on length() and jumps to the outer catch, so the row gets neither
            // styling nor text.
            String typeStr = item.getType();
            // substring(0,2) needs at least two characters; for example "2103" gives "21", while
            // an empty or one-character type takes the else branch.
            if(typeStr.length() > 1){
                String type = typeStr.substring(0,2);
                switch (type){
                    case "21":
                    // "21" and "22" share the green style; "30" below repeats it.
                    case "22":
                        helper.setBackgroundRes(R.id.item_root_layout, R.drawable.discovery_background_green);
                        helper.setImageResource(R.id.iv_right_up_icon,R.drawable.discovery_authentication_patient);
                        helper.setVisible(R.id.ll_sysinfo_detail,true);
                        helper.setVisible(R.id.dvider_line,true);
                        bindServiceInfoFields(helper,item);
                        break;
                    case "10":
                        helper.setBackgroundRes(R.id.item_root_layout, R.drawable.discovery_background_orange);
                        helper.setImageResource(R.id.iv_right_up_icon,R.drawable.discovery_remind_patient);
                        helper.setVisible(R.id.ll_sysinfo_detail,false);
                        // setVisible(false) makes the block INVISIBLE, and setGone(false) then
                        // makes it GONE so it takes no space; the green branches restore VISIBLE
                        // with setVisible(true).
                        helper.setGone(R.id.ll_sysinfo_detail,false);
                        helper.setVisible(R.id.dvider_line,false);
                        bindServiceInfoFields(helper,item);
                        break;
                    case "30":
                        helper.setBackgroundRes(R.id.item_root_layout, R.drawable.discovery_background_green);
                        helper.setImageResource(R.id.iv_right_up_icon,R.drawable.discovery_authentication_patient);
                        helper.setVisible(R.id.ll_sysinfo_detail,true);
                        helper.setVisible(R.id.dvider_line,true);
                        bindServiceInfoFields(helper,item);
                        break;
                        default:
                            // Any other two-character prefix gets the same orange style as "10".
                            helper.setBackgroundRes(R.id.item_root_layout, R.drawable.discovery_background_orange);
                            helper.setImageResource(R.id.iv_right_up_icon,R.drawable.discovery_remind_patient);
                            helper.setVisible(R.id.ll_sysinfo_detail,false);
                            helper.setGone(R.id.ll_sysinfo_detail,false);
                            helper.setVisible(R.id.dvider_line,false);
                            bindServiceInfoFields(helper,item);

                            break;
                }
            }else{
                // A type shorter than two characters gets the same orange style as the default
                // case.
                helper.setBackgroundRes(R.id.item_root_layout, R.drawable.discovery_background_orange);
                helper.setImageResource(R.id.iv_right_up_icon,R.drawable.discovery_remind_patient);
                helper.setVisible(R.id.ll_sysinfo_detail,false);
                helper.setGone(R.id.ll_sysinfo_detail,false);
                helper.setVisible(R.id.dvider_line,false);
                bindServiceInfoFields(helper,item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
