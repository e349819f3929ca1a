/*
 * Shows a doctor's specialty tags and personal introduction from a MedicalWorkersDetails.DoctorVo
 * passed in the fragment's arguments under the key "doctorVo". initView inflates the layout,
 * PersonalIntroductionFragment_ViewBinding assigns flowLayout and tvNotice from that view, and
 * initData then reads the DoctorVo and fills both views, so it must run after binding.
 * setFlowLayout turns the good list into plain strings held in listString, and a TagAdapter shows
 * them as one TextView per tag.
 */
package com.elvivex.app_user.medical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.model.MedicalWorkersDetails;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalIntroductionFragment extends BaseFragment {
    /**
     * Backing list for the tag adapter; it is cleared and refilled on each setFlowLayout call, so
     * tags from an earlier call are not repeated.
     */
    private List<String> listString = new ArrayList<>();
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    private MedicalWorkersDetails.DoctorVo doctorVo;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_introduction, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The cast needs the stored value to be a DoctorVo or null; getSerializable gives null for
        // a missing key, and both branches below then leave the tags unset and hide the notice.
        doctorVo = (MedicalWorkersDetails.DoctorVo) getBundle().getSerializable("doctorVo");
        if (doctorVo != null && doctorVo.getGoodList() != null) {
            // getGoodList() can be null; setFlowLayout calls size() on it, so it is only called
            // with a list.
            setFlowLayout(doctorVo.getGoodList());
        }
        // A non-null but empty introduction still makes tvNotice visible, only blank; just null
        // hides it.
        if (doctorVo != null && doctorVo.getPersonalIntroduction() != null) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(doctorVo.getPersonalIntroduction());
        } else {
            tvNotice.setVisibility(View.GONE);
        }
    }

    private void setFlowLayout(List<MedicalWorkersDetails.GoodList> tags) {
        listString.clear();
        // Entries whose goodName is null are dropped, so a list of three with one null name shows
        // two tags.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getGoodName() != null) {
                listString.add(tags.get(i).getGoodName());
            }
        }

        flowLayout.setAdapter(new TagAdapter(listString) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag inflates its own TextView from layout_item_editor; o is the string at
                // that position in listString.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_editor, parent, false);
                tv.setText(o.toString());
                return tv;
            }
        });
    }

}
