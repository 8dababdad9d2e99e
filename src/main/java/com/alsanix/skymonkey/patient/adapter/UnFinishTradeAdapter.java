/*
 * Multi-type adapter for unfinished trades: item type 1 uses the in-progress layout and type 2
 * uses the failed layout. `convert` writes no data into either layout.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;

import app.click.CaseItemEntity2;

import java.util.List;

public class UnFinishTradeAdapter extends BaseMultiItemQuickAdapter<CaseItemEntity2, BaseViewHolder> {

    public UnFinishTradeAdapter(List<CaseItemEntity2> data) {
        super(data);
        // `getItemType()` must return 1 or 2 for each item, because no other type has a layout
        // registered.
        addItemType(1, R.layout.item_in_progress_trade);
        addItemType(2, R.layout.item_failed_trade);
    }

    @Override
    public void convert(BaseViewHolder helper, CaseItemEntity2 item) {

    }
}
