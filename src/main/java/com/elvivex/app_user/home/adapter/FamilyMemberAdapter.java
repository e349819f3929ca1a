/*
 * Binds each family member into an item_family_member row of a paged list with avatar, name,
 * outpatient number, contact, sex, age and an action button. The type given to the constructor
 * sets the button text for every row: check when 1, share for any other value.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.FamilyList;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyList.Rows, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private ImageView imageUrl;
    private int type;

    public FamilyMemberAdapter(Context mContext, int type) {
        super(R.layout.item_family_member);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyList.Rows rows) {
        if(rows!=null){
            imageUrl = holder.getView(R.id.imageUrl);
            GlideLoadUtils.getInstance().glideLoad(mContext, rows.getImgUrl(), imageUrl,4);
            // Carriage returns and line feeds are stripped so the name stays on one line; for
            // example, "A\nB" shows as "AB". Name, outpatient number and age are written only when
            // non-null, otherwise the view keeps its earlier text.
            if(rows.getFamilyName()!=null){
                holder.setText(R.id.tvFamilyName, rows.getFamilyName().replaceAll("\r|\n",""));
            }
            if(rows.getOutpatientNo()!=null){
                holder.setText(R.id.tvOutpatientNo, mContext.getString(R.string.outpatient_no, rows.getOutpatientNo()));
            }
            holder.setText(R.id.tvMobile, mContext.getString(R.string.contactWay, rows.getPhone()));
            Utils.getSex(rows.getSex(), holder.getView(R.id.tvFamilySex), mContext);
            if(rows.getAge()!=null){
                holder.setText(R.id.tvFamilyAge, mContext.getString(R.string.age2, rows.getAge()));
            }
            // The button text is set in both branches, so recycled rows always match the adapter's
            // type.
            if(type==1){
                holder.setText(R.id.btCheck,mContext.getString(R.string.check));
            }else{
                holder.setText(R.id.btCheck,mContext.getString(R.string.share));
            }

        }
    }
}
