/*
 * Shows a list of gift tabs, each with an image, a name and a number, and marks one row as
 * selected. In each row bind, the base class runs convert first, which fills the row and keeps
 * that row's container and check-mark views in fields. The onBindViewHolder method then reads
 * those fields straight away to style the row. setSelectedPosition changes the selected index and
 * redraws every row.
 */
package com.elvivex.app_user.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ThankGift;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ThankGiftAdapter extends BaseQuickAdapter<ThankGift.PresentTab, BaseViewHolder> {
    /**
     * Used to load the gift images and to resolve the highlight drawables.
     */
    private Context mContext;

    /**
     * Points at the most recently converted row only, so it is valid just for the bind that set
     * it.
     */
    private LinearLayout letterThanks;
    private ImageView ivLetterThanksChecked;

    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public ThankGiftAdapter(Context mContext) {
        super(R.layout.item_thank_gift);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ThankGift.PresentTab item) {
        if (item != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, item.getPresentUrl(), (ImageView) holder.getView(R.id.ivPresentUrl));

            holder.setText(R.id.tvPresentName, item.getPresentName());

            holder.setText(R.id.tvNumerical, item.getNumerical());

            // These views are cached here so onBindViewHolder can style the same row right after
            // super returns.
            letterThanks = (LinearLayout) holder.getView(R.id.letterThanks);
            ivLetterThanksChecked = (ImageView) holder.getView(R.id.ivLetterThanksChecked);

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The check is skipped until some row has been converted, because before that the fields
        // are still null.
        if (ivLetterThanksChecked != null) {
            if (selectedPosition == position) {
                letterThanks.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_gift2));
                ivLetterThanksChecked.setVisibility(View.VISIBLE);
            } else {
                letterThanks.setBackground(ContextCompat.getDrawable(mContext, R.color.color_FFFFFF));
                ivLetterThanksChecked.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the old selected row loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }
}
