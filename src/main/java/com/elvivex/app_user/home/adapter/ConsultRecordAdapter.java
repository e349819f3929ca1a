/*
 * Binds each consultation record into an item_consult_record row with doctor, department, disease,
 * suggestion, medication and date. Inside each row it also sets up a horizontal nested list of the
 * record's images. convert stores the row's RecyclerView in the recyclerView field and then calls
 * initAdapter, which reads that field, so the two steps must stay in this order.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DetailsRecord;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter;

import java.util.List;

public class ConsultRecordAdapter extends BaseQuickAdapter<DetailsRecord.Rows, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private RecyclerView recyclerView;
    private AddInspectionImgAdapter inspectionImgAdapter;

    public ConsultRecordAdapter(Context mContext) {
        super(R.layout.item_consult_record);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailsRecord.Rows rows) {
        if(rows!=null){
            holder.setText(R.id.tvDoctorName, rows.getDoctorName()+"—"+rows.getDepartmentName());
            holder.setText(R.id.tvRecordDisease, rows.getRecordDisease());
            holder.setText(R.id.tvRecordSuggest, rows.getRecordSuggest());
            holder.setText(R.id.tvSuggestMedication, rows.getSuggestMedication());
            holder.setText(R.id.tvRecordDate, rows.getRecordDate());
            recyclerView = holder.getView(R.id.recyclerView);
            if(rows!=null){
                initAdapter(rows.getImgList());
            }
        }
    }

    /**
     * On every bind this builds a fresh horizontal layout manager and AddInspectionImgAdapter
     * (constructed with 1), replacing whatever the recycled row held, then fills it with imgList.
     * The inspectionImgAdapter field ends up pointing only at the adapter of the most recently
     * bound row.
     */
    private void initAdapter(List<String> imgList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        inspectionImgAdapter = new AddInspectionImgAdapter(mContext, 1);
        recyclerView.setAdapter(inspectionImgAdapter);
        inspectionImgAdapter.setList(imgList);
    }
}
