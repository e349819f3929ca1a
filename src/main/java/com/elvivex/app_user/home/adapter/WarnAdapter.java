/*
 * Pages through alarm records with BaseQuickAdapter's load-more support, showing each alarm's
 * information text and its date in an item_warn row.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.AlarmDerail;

public class WarnAdapter extends BaseQuickAdapter<AlarmDerail.RowsDerail, BaseViewHolder> implements LoadMoreModule {

    public WarnAdapter( ) {
        super(R.layout.item_warn);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmDerail.RowsDerail item) {
        // A null item leaves the row untouched.
        if (item != null) {
            helper.setText(R.id.tvAlarmInfo, item.getAlarmInfo());
            helper.setText(R.id.tvDate, item.getDate());
        }
    }
}
