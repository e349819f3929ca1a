/*
 * Binds doctor rows with avatar, name, department and title, star rating, a horizontal label list
 * and an availability tag. monthType is static, so the value from the newest constructor or
 * setMonthType call applies to every MedicalAdapter instance. Only monthType 1 shows the tag, and
 * its text and colour follow getIsMark. Each bind creates a fresh LabelAdapter for the row's
 * nested RecyclerView.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class MedicalAdapter extends BaseQuickAdapter<MedicalWorkersInfo.MedicalWorkersApplyList, BaseViewHolder> implements LoadMoreModule {
    private LabelAdapter labelAdapter;
    private RecyclerView recyclerView;
    /**
     * It is read in convert at bind time, so rows already on screen keep their tag state until
     * they are bound again.
     */
    private static int monthType = 2;
    private RatingBar ratingbar;
    private TextView isMark; //是否有号

    private Context mContext;
    public MedicalAdapter(Context mContext, Integer monthType) {
        super(R.layout.item_medical);
        this.mContext = mContext;
        // The parameter is an Integer; unboxing it into the int field throws if it is null.
        MedicalAdapter.monthType = monthType;
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicalWorkersInfo.MedicalWorkersApplyList item) {
        if (item != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext,item.getImg(),(ImageView)helper.getView(R.id.imgUrl),4);
            helper.setText(R.id.tvNickname, item.getNickname());
            helper.setText(R.id.tvDepartmentName, item.getDepartmentName() + "-" + item.getTitleName());
            isMark = helper.getView(R.id.isMark);
            ratingbar = helper.getView(R.id.ratingbar);
            if (monthType == 1){
                isMark.setVisibility(View.VISIBLE);
                // The null check comes first, so a missing flag counts as "no number" instead of
                // unboxing null; only the value 1 counts as available.
                if (item.getIsMark() != null && item.getIsMark() == 1) {
                    isMark.setText("有号");
                    isMark.setTextColor(ContextCompat.getColor(mContext, R.color.color_00B286));
                }else {
                    isMark.setText("无号");
                    isMark.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                }
            }else {
                isMark.setVisibility(View.GONE);
            }
            ratingbar.setStar(item.getStarNum());
            recyclerView = helper.getView(R.id.recyclerView);
            // The layout manager and the label adapter are replaced on every bind, so a recycled
            // row never shows the previous doctor's labels.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            labelAdapter = new LabelAdapter();
            recyclerView.setAdapter(labelAdapter);
            labelAdapter.setList(item.getGoodList());

        }
    }

    /**
     * Changes the shared value for all instances without redrawing; it takes effect as rows are
     * rebound.
     */
    public static void setMonthType(Integer monthType){
        MedicalAdapter.monthType = monthType;
    }

}
