/*
 * Binds review rows: the reviewer's avatar, star rating, time, optional comment text and masked
 * name. The type passed to the constructor decides for all rows whether tvRating is shown: 1 hides
 * it and any other value shows it. Implementing LoadMoreModule lets the adapter library page this
 * list.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.Evaluate;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class EvaluateAdapter extends BaseQuickAdapter<Evaluate.Rows, BaseViewHolder> implements LoadMoreModule {
    private RatingBar ratingBar;
    private TextView tvRating;
    private int type = 1;
    private Context mContext;
    /**
     * A scratch string rebuilt in convert for each row.
     */
    private String mask = "";

    public EvaluateAdapter(int type,Context mContext) {
        super(R.layout.item_evaluate);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Evaluate.Rows item) {
        ratingBar = helper.getView(R.id.ratingBar);
        tvRating = helper.getView(R.id.tvRating);
        if (type == 1) {
            tvRating.setVisibility(View.GONE);
        } else {
            tvRating.setVisibility(View.VISIBLE);
        }

        // Both the avatar here and the name below read from getPcUserVo(), so every item needs
        // one.
        GlideLoadUtils.getInstance().glideLoad(mContext, item.getPcUserVo().getImgUrl(), (ImageView) helper.getView(R.id.imgUrl), 4);
        ratingBar.setStar(item.getStarNum());
        helper.setText(R.id.tvCommentTime, item.getCreatedDate());
        // Hiding the view when the content is null stops a recycled row from showing the text of
        // an earlier review.
        if (item.getContent() != null) {
            helper.getView(R.id.tvCommentContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCommentContent, item.getContent());
        } else {
            helper.getView(R.id.tvCommentContent).setVisibility(View.GONE);
        }

        // Show the first character of the name and mask the rest
        String substring = item.getPcUserVo().getFamilyName().substring(0, 1);
        // The reset is required because the field still holds the previous row's mask. A
        // three-character name gives its first character plus "**", and a one-character name gets
        // no stars. An empty name makes substring(0, 1) throw before this line runs.
        mask = "";
        for (int i = 0; i < item.getPcUserVo().getFamilyName().length() - 1; i++) {
            mask  = mask + "*";
        }
        helper.setText(R.id.tvName,substring + mask);


    }
}
