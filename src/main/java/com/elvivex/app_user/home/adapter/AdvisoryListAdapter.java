/*
 * Binds each doctor record into an item_advisory2 row for a RecyclerView list that supports
 * load-more paging. The status passed to the constructor stays the same for the adapter's life.
 * Together with each record's comment flag, it decides whether the enter-consultation button
 * shows. Every row reads the patient from getPcUserVo() and the doctor from getDoctorInfoVo()
 * without checks, so each record must carry both.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.PalRecord;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class AdvisoryListAdapter extends BaseQuickAdapter<PalRecord.DoctorRecordVo, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int status;
    private TextView btEnterConsultation;

    public AdvisoryListAdapter(Context mContext, int status) {
        super(R.layout.item_advisory2);
        this.mContext = mContext;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, PalRecord.DoctorRecordVo vo) {
        btEnterConsultation = holder.getView(R.id.btEnterConsultation);
        holder.setText(R.id.tvTime, vo.getTitle()+" "+vo.getRecordDate());
        // The button shows only when the list status is not 1 and the record's isComment is not 1.
        // For example, status 0 with isComment 0 shows it, while status 1 hides it whatever the
        // record holds. Both branches set visibility, so a recycled row always gets the right
        // state.
        if(status!=1 && vo.getIsComment()!=1){
            btEnterConsultation.setVisibility(View.VISIBLE);
        }else{
            btEnterConsultation.setVisibility(View.GONE);
        }
        GlideLoadUtils.getInstance().glideLoad(mContext, vo.getPcUserVo().getImgUrl(), holder.getView(R.id.imgUrl),4);
        // Sex is applied when present and cleared otherwise, so a recycled row never keeps the
        // previous row's sex.
        if(vo.getPcUserVo().getSex()!=null){
            Utils.getSex(vo.getPcUserVo().getSex(), holder.getView(R.id.tvFamilySex), mContext);
        }else{
            holder.setText(R.id.tvFamilySex, "");
        }
        holder.setText(R.id.tvFamilyName, vo.getPcUserVo().getFamilyName());
        // The age goes through the age2 string resource. The disease line adds a fixed prefix by
        // string concatenation, so a null disease prints as the text null.
        holder.setText(R.id.tvFamilyAge, mContext.getString(R.string.age2, vo.getPcUserVo().getAge()));
        holder.setText(R.id.tvFamilyDisease, "病状："+vo.getPcUserVo().getDisease());
        holder.setText(R.id.tvFamilyDoctorName, vo.getDoctorInfoVo().getDepartmentName()+"-"+vo.getDoctorInfoVo().getDoctorName());
    }
}
