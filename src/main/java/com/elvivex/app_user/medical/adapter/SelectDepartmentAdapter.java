/*
 * Shows departments as expandable rows, where an expanded row reveals a nested doctor list whose
 * clicks are forwarded through OnSelectDetails. convert sets the name and stores the row's nested
 * RecyclerView and arrow icon in fields. onBindViewHolder runs after super has called convert,
 * reads the expand flag from departmentLists, and shows or hides the nested list. A single lazily
 * created SelectDoctorAdapter serves every expanded row, and it is always fed
 * medicalWorkersApplyLists.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.MedicalWorkersInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentAdapter extends BaseQuickAdapter<DepartmentInfo.DepartmentList, BaseViewHolder> implements LoadMoreModule {

    private SelectDoctorAdapter selectDoctorAdapter;
    private RecyclerView recyclerView;
    /**
     * This list is separate from the adapter's own items; only its isExtend flags drive expansion,
     * so its indexes must line up with adapter positions.
     */
    private List<DepartmentInfo.DepartmentList> departmentLists = new ArrayList<>();
    /**
     * The one doctor list shown under any expanded department.
     */
    private List<MedicalWorkersInfo.MedicalWorkersApplyList> medicalWorkersApplyLists = new ArrayList<>();
    private ImageView ivExtend;
    private Context mContext;
    private OnSelectDetails onSelectDetails;

    public SelectDepartmentAdapter(Context mContext) {
        super(R.layout.item_select_department);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentInfo.DepartmentList item) {
        if (item != null) {
            helper.setText(R.id.tvDepartmentName, item.getDepartmentName());
            recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ivExtend = helper.getView(R.id.ivExtend);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // An empty list, or a position past its end, leaves the row's arrow and nested list
        // untouched; with 3 entries, positions 0–2 are styled and position 3 is skipped.
        if (departmentLists.size() > 0 && departmentLists.size() - 1 >= position) {
            if (departmentLists.get(position).isExtend()){
                //展开
                ivExtend.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_extend_down));
                recyclerView.setVisibility(View.VISIBLE);
                // Created once and then reused, so every expanded row is attached to this same
                // instance and shows the same doctors.
                if (selectDoctorAdapter == null){
                    selectDoctorAdapter = new SelectDoctorAdapter(mContext);
                }
                recyclerView.setAdapter(selectDoctorAdapter);
                selectDoctorAdapter.setList(medicalWorkersApplyLists);
                // The listeners are set again on each bind of an expanded row; position1 is an
                // index into the doctor list, not the department list.
                selectDoctorAdapter.setOnItemClickListener(((adapter, view, position1) -> {
                    if (onSelectDetails != null){
                        onSelectDetails.selectDetails(position1);
                    }
                }));
                // Registering these view ids is what makes the child-click listener below fire for
                // the two buttons.
                selectDoctorAdapter.addChildClickViewIds(R.id.btAttention,R.id.btCheck);
                selectDoctorAdapter.setOnItemChildClickListener(((adapter, view, position1) -> {
                    if (view.getId() == R.id.btAttention){
                        if (onSelectDetails != null){
                            onSelectDetails.attention(position1);
                        }
                    }else if (view.getId() == R.id.btCheck){
                        if (onSelectDetails != null){
                            onSelectDetails.check(position1);
                        }
                    }
                }));

            }else {
                //折叠
                ivExtend.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_extend));
                // Hiding the nested list folds the department even when the same view was expanded
                // before recycling.
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores both lists by reference and redraws every row; the adapter's own department items are
     * not changed here.
     */
    public void setDoctorList(List<DepartmentInfo.DepartmentList> departmentLists,List<MedicalWorkersInfo.MedicalWorkersApplyList> medicalWorkersApplyLists){
        this.departmentLists = departmentLists;
        this.medicalWorkersApplyLists = medicalWorkersApplyLists;
        notifyDataSetChanged();
    }


    /**
     * Until this is called, taps in the nested list are ignored, because each listener checks for
     * null.
     */
    public void setSelectDetails(OnSelectDetails onSelectDetails) {
        this.onSelectDetails = onSelectDetails;
    }

    /**
     * Callbacks for the nested doctor list: a row tap, the attention button and the check button,
     * each given the doctor's position.
     */
    public interface OnSelectDetails{
        void selectDetails(int position);
        void attention(int position);
        void check(int position);
    }

}
