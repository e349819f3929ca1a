/*
 * Binds consultation records into a list that can page through the library's LoadMoreModule. Each
 * row gets an image, a title, a time and an expert label with fixed prefixes, a message time and
 * an unread label.
 */
package com.elvivex.app_user.advisory.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ExpertGroup;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ConsultationRecordAdapter extends BaseQuickAdapter<ExpertGroup.Rows, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public ConsultationRecordAdapter(Context context) {
        super(R.layout.item_consultation_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertGroup.Rows item) {
        if (item != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, item.getImgUrl(), helper.getView(R.id.imgUrl), 4);
            helper.setText(R.id.tvConsultationAllTitle, item.getConsultationAllTitle())
                    .setText(R.id.tvConsultationAllDate, "时间：" + item.getConsultationAllTime())
                    .setText(R.id.tvConsultationAllUser, "专家：" + item.getConsultationAllUser())
                    .setText(R.id.tvMessageTime, item.getMessageTime())
                    .setText(R.id.tvUnreadNumber, "");

            // The count is a boxed number that may be null, and this check keeps the comparison
            // below from unboxing null, which would throw a NullPointerException.
            if (item.getUnreadNumber() != null) {
                // When the count is zero or less the view stays cleared, so a recycled row does
                // not keep the text of an earlier item.
                if (item.getUnreadNumber() > 0) {
                    // For a count of 3, the label reads 3 followed by the unread suffix, while a
                    // count of 0 leaves the label empty as cleared above.
                    helper.setText(R.id.tvUnreadNumber, item.getUnreadNumber() + "条未读");
                }
            }
        }
    }
}
