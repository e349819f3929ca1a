/*
 * Pages through message notifications with BaseQuickAdapter's load-more support. Each
 * item_information row gets the item's header, content and creation time as plain text through
 * setText, with no formatting here, so the creation time appears exactly as the model returns it.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MessageNotification;

/**
 * 消息通知列表
 */
public class MessageNotificationAdapter extends BaseQuickAdapter<MessageNotification.RowsDTO, BaseViewHolder> implements LoadMoreModule {
    private ImageView imageView;

    private Context mContext;

    public MessageNotificationAdapter( Context mContext) {
        super(R.layout.item_information);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotification.RowsDTO item) {
        // A null item skips all the setText calls, leaving the row as it was.
        if (item != null) {
            imageView = helper.getView(R.id.ivImgUrl);
            helper.setText(R.id.tvMessageHeader, item.getMessageHeader());
            helper.setText(R.id.tvMessageContent, item.getMessageContent());
            helper.setText(R.id.tvCreateTime, item.getCreateTime());
        }
    }
}
