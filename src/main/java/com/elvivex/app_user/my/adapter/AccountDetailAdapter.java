/*
 * Binds account-detail rows (title, total cost, creation time) into item_account_detail, one row
 * per AccountDetail.RowsDTO. LoadMoreModule lets callers page in more rows. A null item leaves the
 * row unchanged.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.AccountDetail;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetail.RowsDTO, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public AccountDetailAdapter(Context context) {
        super(R.layout.item_account_detail);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountDetail.RowsDTO item) {
        if (item != null) {
            holder.setText(R.id.tvTitle, item.getTitle());
            holder.setText(R.id.tvTotalCost,item.getTotalCost());
            holder.setText(R.id.tvCreateTime,item.getCreateTime());
        }
    }
}
