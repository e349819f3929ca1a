/*
 * Binds each family entry into an item_correlation_family row with its image, family name and
 * mobile number.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ZBFamily;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class CorrelationFamilyAdapter extends BaseQuickAdapter<ZBFamily, BaseViewHolder> {

    private Context mContext;

    public CorrelationFamilyAdapter(Context mContext) {
        super(R.layout.item_correlation_family);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZBFamily zbFamily) {
        if(zbFamily!=null){
            // The image address is the string returned by Parameters.serverUrl joined with the
            // entry's relative img path. A null entry leaves every view of the row untouched.
            GlideLoadUtils.getInstance().glideLoad(mContext, Parameters.serverUrl("http://app.example/prod-api/")+zbFamily.getImg(),holder.getView(R.id.familyImgUrl),4);
            holder.setText(R.id.familyName, zbFamily.getFamilyName());
            holder.setText(R.id.familyPhone, zbFamily.getMobile());
        }
    }
}
