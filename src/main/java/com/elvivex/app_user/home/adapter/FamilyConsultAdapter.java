/*
 * Binds each family consultation into an item_family_consult row with the title, one patient line
 * of name, sex and age, the symptom and condition texts, and the creation time split into date and
 * clock parts.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.FamilyConsultation;
import com.elvivex.app_user.utils.DateUtil;

public class FamilyConsultAdapter extends BaseQuickAdapter<FamilyConsultation.RowsDTO, BaseViewHolder> implements LoadMoreModule {

    public FamilyConsultAdapter() {
        super(R.layout.item_family_consult);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyConsultation.RowsDTO dto) {
        if (dto != null){
            holder.setText(R.id.tvFeilTitle, dto.getFeilTitle());
            holder.setText(R.id.tvNicknameSexAge, "患者: " + dto.getUserName() + " " + dto.getSex() + " " + dto.getAge() + "岁");
            holder.setText(R.id.tvDisease, "症状: " + dto.getDisease());
            holder.setText(R.id.tvDiseaseContent, "病症: " + dto.getDiseaseContent());

            if (dto.getCreateTime() != null){
                // The creation time becomes a timestamp string through DateUtil.date2TimeStamp and
                // is parsed as a long. That value is formatted twice: yyyy-MM-dd for tvCreateTime
                // and HH:mm:ss for tvTime. A null creation time leaves both views unchanged.
                String time = DateUtil.date2TimeStamp(dto.getCreateTime(), null);
                holder.setText(R.id.tvCreateTime, DateUtil.timeStampDate(Long.parseLong(time), "yyyy-MM-dd"));
                holder.setText(R.id.tvTime, DateUtil.timeStampDate(Long.parseLong(time), "HH:mm:ss"));
            }
        }
    }
}
