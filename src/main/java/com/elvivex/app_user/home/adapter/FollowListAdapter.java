/*
 * Binds each follow-up record into the same item_advisory2 layout used for advisory rows. Each row
 * shows the follow time, patient avatar, name, sex and age, and the doctor's department and name.
 * The disease line is always hidden for these rows. getPcUserVo() and getPcDoctorVo() are read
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
import com.elvivex.app_user.model.FollowList;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class FollowListAdapter extends BaseQuickAdapter<FollowList.FollowData, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int status;
    private TextView btEnterConsultation;

    public FollowListAdapter(Context mContext) {
        super(R.layout.item_advisory2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowList.FollowData vo) {
        btEnterConsultation = holder.getView(R.id.btEnterConsultation);
        holder.setText(R.id.tvTime, vo.getFollowTime());
        GlideLoadUtils.getInstance().glideLoad(mContext, vo.getPcUserVo().getImgUrl(), holder.getView(R.id.imgUrl),4);
        holder.setText(R.id.tvFamilyName, vo.getPcUserVo().getFamilyName());
        // Sex and age are written only when non-null. Otherwise the view keeps whatever it showed
        // for an earlier row it was recycled from.
        if(vo.getPcUserVo().getSex()!=null){
            Utils.getSex(vo.getPcUserVo().getSex(), holder.getView(R.id.tvFamilySex), mContext);
        }
        if(vo.getPcUserVo().getAge()!=null){
            holder.setText(R.id.tvFamilyAge, mContext.getString(R.string.age2, vo.getPcUserVo().getAge()));
        }
        holder.setText(R.id.tvFamilyDoctorName, vo.getPcDoctorVo().getDepartmentName()+"-"+vo.getPcDoctorVo().getDoctorName());
        holder.getView(R.id.tvFamilyDisease).setVisibility(View.GONE);

    }
}
