/*
 * Shows a horizontal strip of seven days and, for the chosen day, a four-column grid of a medical
 * worker's time slots fetched through the presenter. initView sets the layout managers, then
 * initData reads "medicalWorkersId" from the arguments and builds the week, which requests the
 * first day's slots. Each presenter reply comes back through getDoctorSetTime, which rebuilds the
 * slot grid and toggles which views are visible. chooseTime is shared state: day taps write it,
 * and both a slot tap and the apply-plus button read it when they open AppointmentPayActivity.
 */
package com.elvivex.app_user.medical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.AppointmentTimeContract;
import com.elvivex.app_user.medical.activity.AppointmentPayActivity;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.adapter.CheckTimeAdapter;
import com.elvivex.app_user.medical.adapter.WeekAdapter;
import com.elvivex.app_user.model.Date;
import com.elvivex.app_user.model.DoctorSetTime;
import com.elvivex.app_user.presenter.AppointmentTimePresenter;
import com.elvivex.app_user.utils.DateUtil;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.dranerex.lutilmodule.view.CTextView;

import java.util.ArrayList;
import java.util.List;

public class DoctorSetTimFragment extends BaseFragment<AppointmentTimePresenter> implements AppointmentTimeContract {

    @BindView(R.id.recyclerViewWeek)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.recyclerViewTime)
    RecyclerView recyclerViewTime;
    @BindView(R.id.tvApplyPlus)
    CTextView tvApplyPlus;
    @BindView(R.id.textView)
    TextView textView;
    private WeekAdapter weekAdapter;
    /**
     * Filled once per initWeek call and shared with the week adapter, so its indexes match the
     * adapter's click positions.
     */
    private List<Date> dateList = new ArrayList<>();
    private CheckTimeAdapter checkTimeAdapter;
    private String medicalWorkersId;
    /**
     * Date string of the selected day, sent to AppointmentPayActivity as the appointment date.
     */
    private String chooseTime;
    private Integer isHaveMark;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_set_time, container, false);


    }

    @Override
    public AppointmentTimePresenter initPresenter() {
        return new AppointmentTimePresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewWeek.setLayoutManager(linearLayoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerViewTime.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initData() {
        medicalWorkersId = getBundle().getString("medicalWorkersId");
        initWeek();
    }

    private void initWeek() {
        List<String> listweek = DateUtil.get7week();
        List<String> listMonth = DateUtil.getDate();
        List<String> listDate = DateUtil.get7date();
        // The loop length comes from the weekday list, and it indexes the month and date lists by
        // the same i, so those lists must be at least as long.
        for (int i = 0; i < listweek.size(); i++) {
            Date date = new Date();
            date.setDate(listDate.get(i));
            date.setMonth(listMonth.get(i));
            date.setWeek(listweek.get(i));
            dateList.add(date);
        }
        //周日期适配器
        if (weekAdapter == null) {
            weekAdapter = new WeekAdapter(mContext);
        }
        // The first day starts out selected, so chooseTime must match the date requested just
        // below.
        chooseTime = listDate.get(0);
        weekAdapter.setList(dateList);
        recyclerViewWeek.setAdapter(weekAdapter);
        //传递一个时间，请求医生当前的时间 默认第一个
        //医生分时
        presenter.getDoctorSetTime(dateList.get(0).getDate(), Integer.valueOf(medicalWorkersId));
        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            //根据当日时间来获取时间段
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // listDate and dateList hold the same date at each position, so chooseTime and the
                // requested date stay in step.
                chooseTime = listDate.get(position);
                presenter.getDoctorSetTime(dateList.get(position).getDate(), Integer.valueOf(medicalWorkersId));
                weekAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void getDoctorSetTime(DoctorSetTime doctorSetTime) {
        // The grid is rebuilt from the reply before visibility is decided, so a later day change
        // never shows the previous day's slots.
        initAdapter(doctorSetTime.getPcDoctorSetTimeList());
        this.isHaveMark = doctorSetTime.getIsHaveMark();
        if (doctorSetTime.getIsStart() == 2) {
            //医生休息 都处于休息不可选
            tvApplyPlus.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            recyclerViewTime.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            recyclerViewTime.setVisibility(View.VISIBLE);
            //1 是 2否
            if (doctorSetTime.getIsHaveMark() == 2) {
                tvApplyPlus.setVisibility(View.VISIBLE);
            } else {
                tvApplyPlus.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter(List<DoctorSetTime.TimeList> timeLists) {
        if (checkTimeAdapter == null) {
            checkTimeAdapter = new CheckTimeAdapter(mContext);
        }
        // Called on every reply, so the adapter is reused and only its list and click listener are
        // replaced.
        recyclerViewTime.setAdapter(checkTimeAdapter);
        checkTimeAdapter.setList(timeLists);

        checkTimeAdapter.setSelected();
        // The lambda captures this reply's timeLists, and each new reply replaces the listener, so
        // a tap always indexes the list that is on screen.
        checkTimeAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (!DoctorDetailsActivity.isServePersonnel) {
                if (timeLists.get(position).getIsStart() != 1) {
                    // Remaining capacity is numberPerson minus upPerson. With 5 and 5 the result
                    // is 0 and the slot is rejected as full; with 5 and 3 the tap selects the slot
                    // and opens payment.
                    if (timeLists.get(position).getNumberPerson() - timeLists.get(position).getUpPerson() != 0) {
                        checkTimeAdapter.setSelectedPosition(position);
                        //只传了时间段id 医生id 需要预约的时间
                        AppointmentPayActivity.enterAppointmentPayActivity(getActivity(),
                                timeLists.get(position).getId(), medicalWorkersId, chooseTime);
                    } else
                        showError("约满了");
                } else
                    showError("停止接诊了");
            } else {
                ToastUtil.show(getString(R.string.serve_personnel));
            }
        });
    }

    @OnClick(R.id.tvApplyPlus)
    public void onClick() {
        //申请加号页面
        if (!DoctorDetailsActivity.isServePersonnel){
            // This overload passes no slot id, only the worker id and the selected date.
            AppointmentPayActivity.enterAppointmentPayActivity(getActivity(), medicalWorkersId, chooseTime);
        }else{
            ToastUtil.show(getString(R.string.serve_personnel));
        }
    }

}
