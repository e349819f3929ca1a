/*
 * Shows the doctors of the user's own hospital as a paged list, filtered by a day of the coming
 * week, a department and a doctor name. initData wires the listeners, builds the week strip and
 * asks the presenter for the hospital and the department list. The first list request is only sent
 * from the getHospitalOneself callback, once hospitalId is known. Every query passes the same
 * shared fields (departId, doctorName, dayTime, current, monthType, hospitalId), so each filter
 * change updates them and resets current to 1 before calling getMedicalWorkersApply. Results come
 * back through getMedicalWorkersInfo into setData, which replaces or appends rows and decides
 * whether more pages remain.
 */
package com.elvivex.app_user.medical.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.MedicalContract;
import com.elvivex.app_user.dialog.DialogChooseDepartment;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.adapter.DepartmentAdapter;
import com.elvivex.app_user.medical.adapter.MedicalAdapter;
import com.elvivex.app_user.medical.adapter.SetWeekAdapter;
import com.elvivex.app_user.model.Date;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.presenter.MedicalPresenter;
import com.elvivex.app_user.utils.DateUtil;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.view.CTextView;

import java.util.ArrayList;
import java.util.List;

public class MedicalFragment extends BaseFragment<MedicalPresenter> implements MedicalContract {
    @BindView(R.id.recyclerViewWeek)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btAll)
    CTextView btAll;
    @BindView(R.id.etSearchName)
    EditText etSearchName;
    @BindView(R.id.btDepartmentSelect)
    TextView btDepartmentSelect;
    //每周的数据
    private List<Date> dateList = new ArrayList<>();
    private SetWeekAdapter setWeekAdapter;
    private DepartmentAdapter departmentAdapter;
    private PopupWindow popupWindow;
    /**
     * Page number sent with each query; loadMore advances it and every filter change sets it back
     * to 1, and getMedicalWorkersInfo reads it to choose replace versus append.
     */
    private int current = 1;//第一页
    /**
     * Null means no department filter, which is what index 0 ("all") of departmentLists maps to.
     */
    private Integer departId = null;//科室id
    private String doctorName = null;//医生名
    private String dayTime = null;//用户选择的日期
    private String nickname = null;
    private String hospitalId;
    /**
     * Set to 2 by the "all" button and to 1 when a single day is tapped in the week strip; also
     * pushed to MedicalAdapter through its static setMonthType.
     */
    private int monthType = 2;//是否按日期查询
    private MedicalAdapter medicalAdapter;
    /**
     * Mirrors the rows in medicalAdapter in the same order; the row click looks doctors up by
     * position here, and setData compares its size with the server total.
     */
    private List<MedicalWorkersInfo.MedicalWorkersApplyList> list = new ArrayList<>();
    /**
     * Index 0 is a local "all" entry with only a name; server departments follow from index 1, so
     * list positions are not department ids.
     */
    private List<DepartmentInfo.DepartmentList> departmentLists = new ArrayList<>();
    private RecyclerView departmentRecyclerView;
    private View nullView;
    private List<String> listString = new ArrayList<>();
    private DialogChooseDepartment dialogChooseDepartment;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical, container, false);
    }

    @Override
    public MedicalPresenter initPresenter() {
        return new MedicalPresenter(this);
    }

    @Override
    public void initView() {
        // The week strip scrolls sideways; the doctor list below uses the default vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewWeek.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        initRefreshLayout();
        Parameters.initSwipeRefreshColor(swipeRefresh, mContext);
    }

    @Override
    public void initData() {
        // Listeners go on first so the search box and week strip react as soon as data arrives;
        // the list itself is loaded later, from the hospital callback.
        addListener();
        initWeek();
        presenter.getHospitalOneself();
        // current is still 1 here, so the department request asks for the first page.
        presenter.getDepartmentInfo(current);
    }

    protected void addListener() {
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the name; the query is sent from the keyboard search action
                // below. Clearing the box drops the name filter and reloads from page 1 at once.
                if (s.length() > 0) {
                    doctorName = s.toString();
                } else {
                    doctorName = null;
                    current = 1;
                    presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
                }
            }
        });

        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true); any other editor action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    current = 1;
                    presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
                    return true;
                }
                return false;
            }
        });
    }

    private void initWeek() {
        // The three lists are read in parallel by index, so getDate and get7date must hold at
        // least as many entries as week or get throws IndexOutOfBoundsException.
        List<String> week = DateUtil.get7week2();
        List<String> getDate = DateUtil.getDate();
        List<String> get7date = DateUtil.get7date();
        for (int i = 0; i < week.size(); i++) {
            Date datebean = new Date();
            datebean.setDate(get7date.get(i));
            datebean.setMonth(getDate.get(i));
            datebean.setWeek(week.get(i));
            dateList.add(datebean);
        }

        if (setWeekAdapter == null) {
            setWeekAdapter = new SetWeekAdapter(mContext, -1);
        }
        setWeekAdapter.setList(dateList);
        recyclerViewWeek.setAdapter(setWeekAdapter);
        // A day tap marks that cell, takes the Date's date string as dayTime, greys out the "all"
        // button, switches monthType to 1 and reloads from page 1.
        setWeekAdapter.setOnItemClickListener((adapter, view, position) -> {
            setWeekAdapter.setSelectedPosition(position);
            dayTime = dateList.get(position).getDate();
            btAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_f5));
            btAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            current = 1;
            monthType = 1;
            presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
            // setMonthType is static, so it changes the value on the class rather than on
            // medicalAdapter alone.
            MedicalAdapter.setMonthType(monthType);
        });
    }

    private void initAdapter() {
        if (medicalAdapter == null) {
            medicalAdapter = new MedicalAdapter(mContext, monthType);
        }
        recyclerView.setAdapter(medicalAdapter);
        // Fires when the list nears its end; loadMore then asks for the next page.
        medicalAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        medicalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from list, not from the adapter, so list must stay in step with the
                // adapter's rows.
                DoctorDetailsActivity.enterDoctorDetailsActivity(getActivity(), list.get(position).getMedicalWorkersId());
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh reloads page 1 with the current filters; it and loadMore pass false
        // where the filter actions pass true.
        swipeRefresh.setOnRefreshListener(() -> {
            current = 1;
            presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, false, hospitalId);
        });
    }

    private void loadMore() {
        // The page is bumped before the request, so getMedicalWorkersInfo sees current > 1 and
        // appends. Example: after page 1, a scroll sets current to 2 and requests page 2.
        current++;
        presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, false, hospitalId);
    }

    @Override
    public void getMedicalWorkersInfo(MedicalWorkersInfo medicalWorkersInfo) {
        // Runs before the null check, so it is reached for a null result as well.
        Parameters.isWipeRefresh(swipeRefresh);
        if (medicalWorkersInfo != null) {
            // current == 1 means a fresh query whose rows replace the list; any higher page is
            // appended.
            setData(current == 1, medicalWorkersInfo.getMedicalWorkersApplyList(), medicalWorkersInfo.getTotal());
        }
    }

    @Override
    public void getDepartmentInfo(DepartmentInfo departmentInfo) {
        if (departmentInfo != null) {
            // The list object is cleared and refilled rather than replaced, so anything holding
            // this same reference sees the new entries.
            if (departmentLists.size() > 0) {
                departmentLists.clear();
            }
            DepartmentInfo.DepartmentList departmentList0 = new DepartmentInfo.DepartmentList();
            departmentList0.setDepartmentName(getString(R.string.all));
            departmentLists.add(departmentList0);
            departmentLists.addAll(departmentInfo.getRows());
        }
    }

    @Override
    public void getHospitalOneself(Hospital.Rows row) {
        if (row != null) {
            // Until this callback, hospitalId is null; the first doctor query is issued only after
            // it is stored.
            hospitalId = row.getId();
            presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
        }
    }

    /**
     * total is the server's total count. Paging stops when the loaded count equals it exactly.
     */
    private void setData(boolean isFirst, List mData, Integer total) {
        // A null page counts as size 0; on an appended page that adds nothing.
        int size = mData == null ? 0 : mData.size();
        if (isFirst) {
            // On page 1, list becomes the very list handed to the adapter, so later addAll calls
            // grow that same list.
            list = mData;
            medicalAdapter.setList(mData);
        } else {
            if (size > 0) {
                medicalAdapter.addData(mData);
                list.addAll(mData);
            }
        }
        // Set after the data so an empty first page shows the empty layout.
        medicalAdapter.setEmptyView(R.layout.layout_empty_view);
        // Example: total 25 with pages of 10 gives 10, then 20 (loadMoreComplete), then 25, which
        // matches and calls loadMoreEnd(false). An empty later page leaves the count unchanged, so
        // it stays on loadMoreComplete.
        if (list.size() == total.intValue()) {
            medicalAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            medicalAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Builds the department popup content over departmentLists. Both click handlers call
     * popupWindow.dismiss, so showPopWindow must have created the window before the user can tap.
     */
    public View getDepartmentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_department, null);
        nullView = contentView.findViewById(R.id.view_null);
        departmentRecyclerView = contentView.findViewById(R.id.departmentRecyclerView);
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (departmentAdapter == null) {
            departmentAdapter = new DepartmentAdapter(mContext);
        }
        departmentRecyclerView.setAdapter(departmentAdapter);
        departmentAdapter.setList(departmentLists);
        departmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 0 is the local "all" entry and clears the filter; other positions take
                // that department's id.
                departmentAdapter.setSelectedPosition(position);
                if (position == 0) {
                    departId = null;
                } else {
                    departId = departmentLists.get(position).getId();
                }
                presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // view_null is the area outside the list; tapping it closes the popup.
        nullView.setOnClickListener(view -> {
            popupWindow.dismiss();
            popupWindow = null;
        });
        return contentView;
    }


    /**
     * 初始化PopWindow
     */
    private void showPopWindow(View contentView) {
        // Reuses an existing window; otherwise it creates one at full width and content height.
        try {
            if (popupWindow == null) {
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popupWindow.setFocusable(true);//获取焦点
            popupWindow.setOutsideTouchable(true);//点击外部可以取消
            // 0x33000000 is ARGB black with alpha 0x33, about 20% opacity, used for both the
            // window and its content background.
            ColorDrawable dw = new ColorDrawable(0x33000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            contentView.setBackgroundColor(0x33000000);
            // Clearing the field on dismiss means the next call creates a new window around the
            // content passed then.
            popupWindow.setOnDismissListener(() -> popupWindow = null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btAll, R.id.btDepartmentSelect})
    public void onClick(View view) {
        // Both buttons land here through the bindings; the view id picks the branch.
        switch (view.getId()) {
            case R.id.btAll:
                // "All" highlights itself, drops the day and name filters, returns to monthType 2
                // and clears the week selection; departId is kept.
                btAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_doctor_details_408));
                btAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                current = 1;
                monthType = 2;
                doctorName = null;
                dayTime = null;
                setWeekAdapter.setSelectedPosition(-1);
                presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
                MedicalAdapter.setMonthType(monthType);
                break;
            case R.id.btDepartmentSelect:
                // The dialog is created once with departmentLists and reused; the listener is set
                // again on every open.
                if (dialogChooseDepartment == null) {
                    dialogChooseDepartment = new DialogChooseDepartment(mContext, departmentLists);
                }
                dialogChooseDepartment.setCancelable(false);
                dialogChooseDepartment.show();
                dialogChooseDepartment.setOnContentListener(new DialogChooseDepartment.onContentListener() {
                    @Override
                    public void btYes(int position) {
                        // position is a list index, not a department id. Index 0 is
                        // "all".
                        btDepartmentSelect.setText(departmentLists.get(position).getDepartmentName());
                        if (position == 0) {
                            departId = null;
                        } else {
                            departId = departmentLists.get(position).getId();
                        }
                        // A new department means a new result set, so paging restarts at page 1.
                        current = 1;
                        presenter.getMedicalWorkersApply(departId, doctorName, dayTime, current, monthType, true, hospitalId);
                    }
                });
                break;
        }
    }
}
