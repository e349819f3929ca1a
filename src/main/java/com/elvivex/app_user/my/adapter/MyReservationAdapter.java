/*
 * Binds appointment rows: title, a review-state label with its colour, date, "doctor—department",
 * and the family member's name, photo, sex, age and symptom text. LoadMoreModule supports paging.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.Appointment;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class MyReservationAdapter extends BaseQuickAdapter<Appointment.Rows, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    /**
     * Shared between rows; it is valid only inside the current convert call.
     */
    private TextView tvRecordState;

    public MyReservationAdapter(Context mContext) {
        super(R.layout.item_my_reservation);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, Appointment.Rows item) {
        if (item != null) {
            holder.setText(R.id.tvRecordTitle, item.getRecordTitle());
            tvRecordState = holder.getView(R.id.tvRecordState);
            // Review states 0, 1 and 2 each set their own label and colour. A null state or any
            // other value leaves the recycled row's previous text and colour in place.
            if (item.getAuditState() != null) {
                if (item.getAuditState() == 0) {
                    tvRecordState.setText("待同意");
                    tvRecordState.setTextColor(ContextCompat.getColor(mContext, R.color.color_F9B403));
                } else if (item.getAuditState() == 1) {
                    tvRecordState.setText("已同意");
                    tvRecordState.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B286));
                } else if (item.getAuditState() == 2) {
                    tvRecordState.setText("已拒绝");
                    tvRecordState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8668));
                }
            }
            holder.setText(R.id.tvRecordDate, item.getRecordDate());
            // Joins the two names with an em dash, so doctor "A" in department "B" is shown as
            // "A—B".
            holder.setText(R.id.tvDepartmentName, item.getDoctorName() + "—" + item.getDepartmentName());
            // Without family info, the name, photo, sex, age and disease fields are cleared.
            if (item.getPcFamilyVo() != null) {
                holder.setText(R.id.tvFamilyName, item.getPcFamilyVo().getFamilyName());
                GlideLoadUtils.getInstance().glideLoad(mContext, item.getPcFamilyVo().getImgUrl(), (ImageView) holder.getView(R.id.imageUrl), 4);
                Utils.getSex(item.getPcFamilyVo().getSex(), (TextView) holder.getView(R.id.tvFamilySex), mContext);
                // Formats the age into the R.string.age2 resource.
                holder.setText(R.id.tvFamilyAge, mContext.getString(R.string.age2, item.getPcFamilyVo().getAge()));
                holder.setText(R.id.tvDisease, "病状：" + item.getPcFamilyVo().getDisease());
            } else {
                holder.setText(R.id.tvFamilyName, "");
                GlideLoadUtils.getInstance().glideLoad(mContext, null, (ImageView) holder.getView(R.id.imageUrl), 4);
                Utils.getSex(null, (TextView) holder.getView(R.id.tvFamilySex), mContext);
                holder.setText(R.id.tvFamilyAge, "");
                holder.setText(R.id.tvDisease, "");
            }

        }
    }
}
