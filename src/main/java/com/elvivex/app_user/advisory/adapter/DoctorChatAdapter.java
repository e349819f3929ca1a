/*
 * Binds each private conversation with a doctor to a row of a pageable list. Each row shows a
 * photo, the doctor's name, the department and title joined by a dash, sex, the latest message and
 * its date. A null item leaves the row untouched.
 */
package com.elvivex.app_user.advisory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DoctorRecord;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

/**
 * 与专家的私信适配器
 */
public class DoctorChatAdapter extends BaseQuickAdapter<DoctorRecord.Rows, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public DoctorChatAdapter(Context context) {
        super(R.layout.item_doctor_chat);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorRecord.Rows item) {
        if (item != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, item.getImgUrl(), helper.getView(R.id.imgUrl), 4);
            helper.setText(R.id.tvDoctorName, item.getDoctorName());
            helper.setText(R.id.tvDepartmentName, item.getDepartmentName() + "—" + item.getTitleName());
            // Sex is optional; when it is null the sex view is cleared, so a recycled row does not
            // keep the last one set.
            if (item.getSex() != null) {
                // Utils.getSex decides how sex appears in the view and receives the raw value, the
                // view and the context.
                Utils.getSex(item.getSex(), (TextView) helper.getView(R.id.tvDoctorSex), mContext);
            } else {
                helper.setText(R.id.tvDoctorSex, "");
            }
            helper.setText(R.id.tvNewMess, item.getNewMess());
            helper.setText(R.id.tvMessageDate, item.getMessageDate());
        }
    }
}
