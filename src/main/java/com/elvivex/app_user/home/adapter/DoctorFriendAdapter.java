/*
 * Binds each doctor entry into an item_doctor_friend row with avatar, nickname, department and
 * title, a star rating, and a horizontal nested list of labels from getGoodList(). convert stores
 * the row's nested RecyclerView in a field before calling initAdapter, which reads it, so that
 * order must be kept.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MyDoctor;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

import java.util.List;

public class DoctorFriendAdapter extends BaseQuickAdapter<MyDoctor.ApplyList, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private RecyclerView recyclerView;
    private LabelAdapter labelAdapter;
    private RatingBar ratingBar;

    public DoctorFriendAdapter(Context mContext) {
        super(R.layout.item_doctor_friend);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDoctor.ApplyList applyList) {
        if(applyList!=null){
            recyclerView = holder.getView(R.id.recyclerView);
            initAdapter(applyList.getGoodList());
            GlideLoadUtils.getInstance().glideLoad(mContext, applyList.getImgUrl(), holder.getView(R.id.imgUrl),4);
            holder.setText(R.id.tvDoctorName, applyList.getNickname());
            holder.setText(R.id.tvDepartmentName, applyList.getDepartmentName()+"—"+applyList.getPcTitle());
            ratingBar = holder.getView(R.id.ratingBar);
            ratingBar.setStar(applyList.getStarNum());
        }
    }

    /**
     * Each bind makes a new LabelAdapter and layout manager for the row's nested list, so a
     * recycled row's labels are replaced, not merged. The labelAdapter field keeps only the latest
     * one.
     */
    private void initAdapter(List<MyDoctor.GoodList> goodList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        recyclerView.setAdapter(labelAdapter);
        labelAdapter.setList(goodList);
    }
}
