/*
 * Single-choice list of family members. convert fills each row's name, then onBindViewHolder
 * paints the row at selectedPosition blue with white text and a visible check icon, and every
 * other row white with dark text and the icon gone. setSelectedPosition stores a new index and
 * rebinds all rows, moving the highlight.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.FamilySelect;

public class MembersSelectionAdapter  extends BaseQuickAdapter<FamilySelect, BaseViewHolder> {

    private Context mContext;
    private TextView tvChooseName;
    private ImageView ivChoose;
    private LinearLayout layout;
    /**
     * Starts at 0, so the first member is highlighted before any call to setSelectedPosition; an
     * index outside the list highlights no row.
     */
    private int selectedPosition = 0;
    public MembersSelectionAdapter( Context mContext ) {
        super(R.layout.item_members_selection);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilySelect item) {
        layout = helper.getView(R.id.layout);
        ivChoose = helper.getView(R.id.ivChoose);
        tvChooseName = helper.getView(R.id.tvChooseName);
        tvChooseName.setText(item.getFamilyName());
    }
    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Must come first: the superclass call runs convert, which points layout, ivChoose and
        // tvChooseName at this row's views, and the styling below writes through those fields.
        super.onBindViewHolder(helper, position);
        if (selectedPosition == position) {
            layout.setBackground(ContextCompat.getDrawable(mContext, R.color.color_408EFF));
            tvChooseName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            layout.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
            tvChooseName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            ivChoose.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the new one need
        // restyling.
        notifyDataSetChanged();
    }
}
