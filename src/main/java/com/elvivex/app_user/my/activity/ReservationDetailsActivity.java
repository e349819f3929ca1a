/*
 * Shows the details of one appointment. A launcher puts an appointment id and a choice type into
 * the Intent, initData passes both to the presenter, and the presenter calls back
 * getAppointmentDetails with the loaded model. That callback fills the family member, doctor,
 * order and appointment sections, each only when its part of the model is non-null. It also stores
 * the doctor's phone number in a field, which the call button dials later.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.ReservationDetailsContract;
import com.elvivex.app_user.model.AppointmentDetails;
import com.elvivex.app_user.presenter.ReservationDetailsPresenter;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

//预约信息详情
public class ReservationDetailsActivity extends BaseActivity<ReservationDetailsPresenter> implements ReservationDetailsContract {
    //家庭成员Url
    @BindView(R.id.familyImgUrl)
    ImageView familyImgUrl;
    //家庭成员姓名
    @BindView(R.id.tvFamilyName)
    TextView tvFamilyName;
    //家庭成员性别
    @BindView(R.id.tvFamilySex)
    TextView tvFamilySex;
    //家庭成员年龄
    @BindView(R.id.tvFamilyAge)
    TextView tvFamilyAge;
    //血型
    @BindView(R.id.tvBloodType)
    TextView tvBloodType;
    //门诊号
    @BindView(R.id.tvOutpatientNo)
    TextView tvOutpatientNo;
    //医生Url
    @BindView(R.id.doctorImgUrl)
    ImageView doctorImgUrl;
    //医生姓名
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    //医生科室
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    //医生联系电话
    @BindView(R.id.tvDoctorPhone)
    TextView tvDoctorPhone;
    //查看详情
    @BindView(R.id.btDetails)
    LinearLayout btDetails;
    //病情主述
    @BindView(R.id.tvOrderDisease)
    TextView tvOrderDisease;
    //订单编号
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    //订单时间
    @BindView(R.id.tvOrderCreateTime)
    TextView tvOrderCreateTime;
    //订单金额
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    //订单状态
    @BindView(R.id.tvOrderAuditState)
    TextView tvOrderAuditState;
    //预约时间标题
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    //拒绝原因
    @BindView(R.id.tvRefuseReason)
    TextView tvRefuseReason;
    //拒绝时间
    @BindView(R.id.tvRefuseTime)
    TextView tvRefuseTime;
    //订单信息布局
    @BindView(R.id.layoutOrder)
    LinearLayout layoutOrder;


    /**
     * Read from the Intent in initData and only forwarded to the presenter; no other method here
     * reads it.
     */
    private String appointmentId;
    /**
     * Defaults to 1 when the extra is absent. A null passed to the launcher is also stored under
     * the key and reads back as that default.
     */
    private Integer choiceType;
    /**
     * Stays null until a details callback arrives with a doctor section, so pressing the call
     * button before that passes null to Utils.callPhone.
     */
    private String phoneNum;

    /**
     * Puts both extras under the keys that initData reads back, so the key strings in the two
     * methods must stay identical.
     */
    public static void enterReservationDetailsActivity(Activity context, String appointmentId, Integer choiceType) {
        context.startActivity(new Intent(context, ReservationDetailsActivity.class).putExtra("appointmentId", appointmentId).putExtra("choiceType", choiceType));
    }

    @Override
    protected ReservationDetailsPresenter createPresenter() {
        // The presenter gets this activity as its contract, so its results come back through
        // getAppointmentDetails below.
        return new ReservationDetailsPresenter(this);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        appointmentId = getIntent().getStringExtra("appointmentId");
        choiceType = getIntent().getIntExtra("choiceType", 1);
        // Loading starts once the Intent values are known. The views are filled asynchronously in
        // the callback, not here.
        presenter.getAppointmentDetails(appointmentId, choiceType);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_details;
    }

    @Override
    public void getAppointmentDetails(AppointmentDetails appointmentDetails) {
        // A null model leaves every view with its layout defaults, including the order layout's
        // initial visibility.
        if (appointmentDetails == null) return;
        //加载家庭成员的信息
        if (appointmentDetails.getPcFamilyVo() != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, appointmentDetails.getPcFamilyVo().getImgUrl(), familyImgUrl, 4);
            tvFamilyName.setText(appointmentDetails.getPcFamilyVo().getFamilyName());
            Utils.getSex(appointmentDetails.getPcFamilyVo().getSex(), tvFamilySex, mContext);
            tvFamilyAge.setText(getString(R.string.age2, appointmentDetails.getPcFamilyVo().getAge()));
            tvBloodType.setText(appointmentDetails.getPcFamilyVo().getBloodType() + "型");
            // The outpatient line is set only when a number exists; otherwise the view keeps
            // whatever text the layout gives it.
            if (appointmentDetails.getPcFamilyVo().getOutpatientNo() != null) {
                tvOutpatientNo.setText(getString(R.string.outpatient_no, appointmentDetails.getPcFamilyVo().getOutpatientNo()));
            }
        }
        //加载医生信息
        if (appointmentDetails.getPcDoctorVo() != null) {
            GlideLoadUtils.getInstance().glideLoad(mContext, appointmentDetails.getPcDoctorVo().getImgUrl(), doctorImgUrl, 4);
            tvDoctorName.setText(appointmentDetails.getPcDoctorVo().getDoctorName());
            tvDepartmentName.setText(appointmentDetails.getPcDoctorVo().getDepartmentName() + " | " + appointmentDetails.getPcDoctorVo().getTitleName());
            tvDoctorPhone.setText(getString(R.string.contactWay, appointmentDetails.getPcDoctorVo().getPhoneNumber()));
            // Kept beside the displayed text because the call button needs the raw number, not the
            // formatted contact string.
            phoneNum = appointmentDetails.getPcDoctorVo().getPhoneNumber();
        }
        //加载订单信息
        if (appointmentDetails.getOrderInfo() != null) {
            // Both branches set visibility explicitly, so the order block is shown exactly when
            // the model carries order info.
            layoutOrder.setVisibility(View.VISIBLE);
            tvOrderNo.setText("订单编号：" + appointmentDetails.getOrderInfo().getOrderNo());
            tvOrderCreateTime.setText("订单时间：" + appointmentDetails.getOrderInfo().getCreateTime());
            tvOrderMoney.setText("订单金额：" + appointmentDetails.getOrderInfo().getOrderMoney() + "元");
        } else {
            layoutOrder.setVisibility(View.GONE);
        }

        //加载预约时间、病情描述、订单状态信息
        if (appointmentDetails.getAppointmentInfoVo() != null) {
            // The null check comes first, so the short-circuit keeps the later comparisons from
            // unboxing a null Integer. With state null, 1 or 3, only the title shows. Any other
            // state, for example 2 with title T and dates A and B, gives "T\t\tA-B".
            if (appointmentDetails.getAppointmentInfoVo().getAuditState() == null
                    || appointmentDetails.getAppointmentInfoVo().getAuditState() == 1
                    || appointmentDetails.getAppointmentInfoVo().getAuditState() == 3) {
                tvTitleName.setText(appointmentDetails.getAppointmentInfoVo().getTitle());
            } else {
                tvTitleName.setText(appointmentDetails.getAppointmentInfoVo().getTitle() + "\t\t" + appointmentDetails.getAppointmentInfoVo().getBiginDate() + "-" + appointmentDetails.getAppointmentInfoVo().getEndDate());
            }

            tvOrderDisease.setText(appointmentDetails.getAppointmentInfoVo().getDisease());
            // Only states 1, 2 and 3 change the status text; any other value leaves the label as
            // the layout set it.
            if (appointmentDetails.getAppointmentInfoVo().getAuditState() != null) {
                if (appointmentDetails.getAppointmentInfoVo().getAuditState() == 1) {
                    tvOrderAuditState.setText("订单状态：待 同意");
                } else if (appointmentDetails.getAppointmentInfoVo().getAuditState() == 2) {
                    tvOrderAuditState.setText("订单状态：已同意");
                } else if (appointmentDetails.getAppointmentInfoVo().getAuditState() == 3) {
                    tvOrderAuditState.setText("订单状态：已拒绝");
                    // The refusal views are made visible only in the refused case, and nothing in
                    // this method hides them again.
                    tvRefuseTime.setVisibility(View.VISIBLE);
                    tvRefuseReason.setVisibility(View.VISIBLE);
                    tvRefuseTime.setText("拒绝时间：" + appointmentDetails.getAppointmentInfoVo().getRefuseTime());
                    tvRefuseReason.setText("拒绝原因：" + appointmentDetails.getAppointmentInfoVo().getRefuseReason());
                }
            }
        }
    }

    @OnClick({R.id.btCallPhone})
    public void onClickView(View v) {
        // Only btCallPhone is bound to this handler, so the id check is the single branch that
        // runs.
        if (v.getId() == R.id.btCallPhone) {
            Utils.callPhone(mContext, phoneNum);
        }
    }
}
