/*
 * Lists medication records with load-more paging, showing for each who it belongs to, its date and
 * its record text.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.Medicine;

public class MedicalRecordsAdapter  extends BaseQuickAdapter<Medicine.Rows, BaseViewHolder> implements LoadMoreModule {

    public MedicalRecordsAdapter() {
        super(R.layout.item_medical_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medicine.Rows item) {
        if (item != null) {
            // With doctor info present the label is doctor name and department joined by an em
            // dash, e.g. "A—B"; without it the record's family name is shown instead, so a missing
            // doctor never throws here.
            if(item.getPcDoctorInfo() != null){
                helper.setText(R.id.tvDoctorName,item.getPcDoctorInfo().getDoctorName()+"—"+item.getPcDoctorInfo().getDepartmentName());
            }else{
                helper.setText(R.id.tvDoctorName, item.getFamilyName());
            }
            helper .setText(R.id.tvMedicineDate,item.getMedicineDate());
            helper .setText(R.id.tvMedicineRecord, item.getMedicineRecord());
        }
    }
}
