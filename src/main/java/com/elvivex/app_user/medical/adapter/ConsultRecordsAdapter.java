/*
 * Binds consultation record rows: the creation time, a patient line made from nickname, sex and
 * age, the disease, a fee label, and a check button whose visibility depends on the record's file
 * id and state. Implementing LoadMoreModule lets the adapter library add paged loading to this
 * list. Rows for null items are left unbound.
 */
package com.elvivex.app_user.medical.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MedicalWorkers;

public class ConsultRecordsAdapter extends BaseQuickAdapter<MedicalWorkers.PcMedicalWorkersRecordListDTO.RowsDTO, BaseViewHolder> implements LoadMoreModule {

    private TextView btCheck;

    public ConsultRecordsAdapter() {
        super(R.layout.item_doctor_details_personal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalWorkers.PcMedicalWorkersRecordListDTO.RowsDTO item) {
        if (item != null) {
            btCheck = helper.getView(R.id.btCheck);
            // btCheck is shown only when a file id is present, and then only for states 2 or 3.
            // Otherwise it is hidden, so a recycled row does not keep it.
            if (item.getConsultationFileId() != null){
                if (item.getConsultationStart() == 3 || item.getConsultationStart() == 2){
                    btCheck.setVisibility(View.VISIBLE);
                }else {
                    btCheck.setVisibility(View.GONE);
                }
            }else {
                btCheck.setVisibility(View.GONE);
            }
            // The three setText calls chain on the helper; the patient line joins nickname, sex
            // and age with two spaces and puts the age suffix after the number.
            helper.setText(R.id.tvCreateTime, item.getCreateTime())
                    .setText(R.id.tvNameSexAge, "患者：" + item.getNickname() + "  " + item.getSex() + "  " + item.getAge() + "岁")
                    .setText(R.id.tvDisease, "病症：" + item.getDisease());
            // Payment type 2 gets the charged label; any other value gets the free label.
            if (item.getPaymentType() == 2) {
                helper.setText(R.id.tvPaymentName, "诊金：收费");
            } else {
                helper.setText(R.id.tvPaymentName, "诊金：免费");
            }
        }
    }
}
