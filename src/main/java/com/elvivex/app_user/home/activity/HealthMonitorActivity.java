/*
 * Shows one family member's wearable device status, latest vital signs and latest sport record,
 * and sends taps to the matching detail screens. It is started through enterHealthMonitorActivity
 * with a familyId extra, which initData reads. Each onResume asks the presenter for three results,
 * and the presenter answers through getFacilityInfo, getLatestInfo and getLatestSport, which fill
 * the bound views. getFacilityInfo also stores terminalId and state, which onClickView then passes
 * on to the screens it opens.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.HealthMonitorContract;
import com.elvivex.app_user.model.FacilityInfo;
import com.elvivex.app_user.model.LatestInfo;
import com.elvivex.app_user.model.LatestSport;
import com.elvivex.app_user.presenter.HealthMonitorPresenter;
import com.dranerex.lutilmodule.utils.AppManager;

import java.util.List;

public class HealthMonitorActivity extends BaseActivity<HealthMonitorPresenter> implements HealthMonitorContract {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imageEquipment)
    ImageView imageEquipment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvSignAlarmCount)
    TextView tvSignAlarmCount;
    @BindView(R.id.tvUsed)
    TextView tvUsed;
    @BindView(R.id.tvTerminalName)
    TextView tvTerminalName;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.tvSignTypeName)
    TextView tvSignTypeName;
    @BindView(R.id.tvSignTypeName2)
    TextView tvSignTypeName2;
    @BindView(R.id.tvSignTypeName3)
    TextView tvSignTypeName3;
    @BindView(R.id.tvSignTypeName4)
    TextView tvSignTypeName4;
    @BindView(R.id.tvSignTypeName5)
    TextView tvSignTypeName5;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvMinute2)
    TextView tvMinute2;
    @BindView(R.id.tvMinute3)
    TextView tvMinute3;
    @BindView(R.id.tvMinute4)
    TextView tvMinute4;
    @BindView(R.id.tvMinute5)
    TextView tvMinute5;
    @BindView(R.id.viewIsAlarm1)
    ImageView viewIsAlarm1;
    @BindView(R.id.viewIsAlarm2)
    ImageView viewIsAlarm2;
    @BindView(R.id.layoutHeart)
    LinearLayout layoutHeart; //心率提示
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    /**
     * familyId comes from the intent. terminalId is set only by getFacilityInfo, so it stays null
     * until a device status has been received.
     */
    private String familyId,terminalId;
    /**
     * Starts at 0 and is then replaced by the device state. Until a status arrives, 0 is what the
     * bind-device tap passes on.
     */
    private Integer state =0;
    @BindView(R.id.tvTimeAgo) //最近一次运动记录的时间
            TextView tvTimeAgo;
    @BindView(R.id.tvStep)
            TextView tvStep;
    @BindView(R.id.tvDistance)
            TextView tvDistance;
    @BindView(R.id.tvKcals)
            TextView tvKcals;
    @BindView(R.id.tvStepUnit)
            TextView tvStepUnit;
    @BindView(R.id.tvKcalUnit)
            TextView tvKcalUnit;
    @BindView(R.id.tvDistanceUnit)
            TextView tvDistanceUnit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_monitor;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler against the current views, so
        // it has to follow super.onCreate.
        ButterKnife.bind(this);
        // On Lollipop and later, the content is laid out under a transparent status bar.
        // LAYOUT_STABLE keeps the insets the same when system bars show or hide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The "familyId" extra key has to match the key that initData reads.
     */
    public static void enterHealthMonitorActivity(Activity activity,String familyId){
        activity.startActivity(new Intent(activity, HealthMonitorActivity.class).putExtra("familyId",familyId));
    }

    @Override
    protected HealthMonitorPresenter createPresenter() {
        return new HealthMonitorPresenter(this);
    }




    @Override
    protected void initView() {

    }
    @Override
    protected void addListener() {

    }
    @Override
    protected void initData() {
        // This is null when the extra is missing, and the null is passed unchanged to all three
        // presenter requests.
        familyId = getIntent().getStringExtra("familyId");
    }

    @Override
    protected void onResume() {
        // The requests are made here rather than in initData, so the three panels reload each time
        // the screen comes back to the front, for example after a device is bound or a detail
        // screen is closed.
        super.onResume();
        presenter.getLatest(familyId);//获取最近一次的体征
        presenter.getStatus(familyId);//获取穿戴设备的状态
        presenter.getLatestSport(familyId);//获取最新一次运动记录
    }

    @Override
    public void getFacilityInfo(FacilityInfo facilityInfo) {
        // A null result changes nothing, so terminalId, state and the views keep whatever they
        // showed before.
        if(facilityInfo!=null){
            terminalId = facilityInfo.getTerminalId();
            state = facilityInfo.getState();
             // A null day count or alarm count is shown as 0 through the same format string, so
             // the label text never shows null.
             if(facilityInfo.getUsingDays()!=null){
                 tvUsed.setText(getString(R.string.used,facilityInfo.getUsingDays()));
             }else{
                 tvUsed.setText(getString(R.string.used,0));
             }
             if(facilityInfo.getSignAlarmTimes()!=null){
                 tvSignAlarmCount.setText(getString(R.string.sign_alarm_count,facilityInfo.getSignAlarmTimes()));
             }else{
                 tvSignAlarmCount.setText(getString(R.string.sign_alarm_count,0));
             }
            // The terminal name is filled and shown first, and is hidden again below only when the
            // state matches none of the known codes.
            tvTerminalName.setText(getString(R.string.terminal_name,facilityInfo.getTerminalId()));
            tvTerminalName.setVisibility(View.VISIBLE);
            // State 1 shows the device as worn, 2 as offline and 3 as powered off, each with its
            // own icon. Any other value, such as the initial 0, means no device is bound. That
            // branch leaves the icon as it was and hides the terminal name.
            if(state==1){
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_equipment));
                tvEquipment.setText("佩戴中");
            }else if(state==2){
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_equipment2));
                tvEquipment.setText("已离线");
            }else if(state==3){
                imageEquipment.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_equipment3));
                tvEquipment.setText("已关机");
            }
            else{
                tvEquipment.setText("未绑定设备");
                tvTerminalName.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getLatestInfo(List<LatestInfo> latestInfoList) {
        // A null list changes nothing. An empty list hides the heart-rate hint row, and a list
        // with any entry shows it.
        if(latestInfoList!=null){
            if(latestInfoList.size()>0){
                layoutHeart.setVisibility(View.VISIBLE);
            }else{
                layoutHeart.setVisibility(View.GONE);
            }
            // Each entry goes to one fixed slot by its sign type: 1 fills textView4 and drives
            // alarm icon viewIsAlarm2, 2 fills textView3, 3 fills textView, 5 fills textView5, and
            // 7 fills textView2 with alarm icon viewIsAlarm1. Other types are ignored. If a type
            // appears twice, the later entry overwrites the earlier one. A slot with no entry
            // keeps its old text.
            for(int i=0;i<latestInfoList.size();i++){
                if (latestInfoList.get(i).getSignType()==1){
                    tvSignTypeName4.setText(latestInfoList.get(i).getSignTypeName());
                    tvMinute4.setText(latestInfoList.get(i).getTimeAgo());
                    // Only types 1 and 7 carry an alarm flag. An alarm turns the value red and
                    // shows its icon. No alarm turns the value grey and removes the icon from the
                    // layout.
                    if(latestInfoList.get(i).isAlarm()){
                        textView4.setTextColor(ContextCompat.getColor(this,R.color.color_EC1313));
                        viewIsAlarm2.setVisibility(View.VISIBLE);
                    }else{
                        textView4.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
                        viewIsAlarm2.setVisibility(View.GONE);
                    }
                    // A null or empty value shows the "no record" text. Otherwise the value and
                    // unit are joined with no space, so "36.5" and "℃" display as "36.5℃".
                    if(latestInfoList.get(i).getSignValue()==null||latestInfoList.get(i).getSignValue().equals("")){
                        textView4.setText("无记录");
                    }else{
                        textView4.setText(latestInfoList.get(i).getSignValue()+latestInfoList.get(i).getUnit());
                    }
                }else if(latestInfoList.get(i).getSignType()==2){
                    tvSignTypeName3.setText(latestInfoList.get(i).getSignTypeName());
                    tvMinute3.setText(latestInfoList.get(i).getTimeAgo());
                    if(latestInfoList.get(i).getSignValue()==null||latestInfoList.get(i).getSignValue().equals("")){
                        textView3.setText("无记录");
                    }else{
                        textView3.setText(latestInfoList.get(i).getSignValue() + latestInfoList.get(i).getUnit());
                    }
                }else if(latestInfoList.get(i).getSignType()==3){
                    tvSignTypeName.setText(latestInfoList.get(i).getSignTypeName());
                    tvMinute.setText(latestInfoList.get(i).getTimeAgo());
                    if(latestInfoList.get(i).getSignValue()==null||latestInfoList.get(i).getSignValue().equals("")){
                        textView.setText("无记录");
                    }else{
                        textView.setText(latestInfoList.get(i).getSignValue()+latestInfoList.get(i).getUnit());
                    }
                }else if(latestInfoList.get(i).getSignType()==5){
                    tvSignTypeName5.setText(latestInfoList.get(i).getSignTypeName());
                    tvMinute5.setText(latestInfoList.get(i).getTimeAgo());
                    if(latestInfoList.get(i).getSignValue()==null||latestInfoList.get(i).getSignValue().equals("")){
                        textView5.setText("无记录");
                    }else{
                        textView5.setText(latestInfoList.get(i).getSignValue()+latestInfoList.get(i).getUnit());
                    }
                }else if(latestInfoList.get(i).getSignType()==7){
                    tvSignTypeName2.setText(latestInfoList.get(i).getSignTypeName());
                    tvMinute2.setText(latestInfoList.get(i).getTimeAgo());
                    if(latestInfoList.get(i).isAlarm()){
                        textView2.setTextColor(ContextCompat.getColor(this,R.color.color_EC1313));
                        viewIsAlarm1.setVisibility(View.VISIBLE);
                    }else{
                        textView2.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
                        viewIsAlarm1.setVisibility(View.GONE);
                    }
                    if(latestInfoList.get(i).getSignValue()==null||latestInfoList.get(i).getSignValue().equals("")){
                        textView2.setText("无记录");
                    }else{
                        textView2.setText(latestInfoList.get(i).getSignValue()+latestInfoList.get(i).getUnit());
                    }
                }
            }
        }
    }

    @Override
    public void getLatestSport(LatestSport latestSport) {
        // A null record changes nothing. A missing step, distance or kcal value shows "0", while
        // the time and the three units are set straight from the record.
        if(latestSport!=null){
            tvTimeAgo.setText(latestSport.getTimeAgo());
            if(latestSport.getStep()!=null){
                tvStep.setText(latestSport.getStep());
            }else{
                tvStep.setText("0");
            }
            if(latestSport.getDistance()!=null){
                tvDistance.setText(latestSport.getDistance());
            }else{
                tvDistance.setText("0");
            }
            if(latestSport.getKcals()!=null){
                tvKcals.setText(latestSport.getKcals());
            }else{
                tvKcals.setText("0");
            }
            tvKcalUnit.setText(latestSport.getKcalUnit());
            tvStepUnit.setText(latestSport.getStepUnit());
            tvDistanceUnit.setText(latestSport.getDistanceUnit());
        }
    }

    /**
     * All nine clickable ids go through this one handler and are told apart by view id.
     */
    @OnClick({R.id.fragment_appbar_btnLeft,R.id.btSport,R.id.btBloodPressure,R.id.btHeartRate,R.id.btBloodGlucose,R.id.btAnimalHeat,R.id.btBloodOxygen,R.id.layout,R.id.btWarn})
    public void onClickView(View view){
        switch (view.getId()){
            //标题栏的返回键
            case R.id.fragment_appbar_btnLeft:
                AppManager.getAppManager().finishActivity();
                break;
            //进入血压详情页面
            case R.id.btBloodPressure:
                // Each vital-sign button opens the same detail screen with its own type code:
                // blood pressure 1, heart rate 3, blood glucose 5, body temperature 7, blood
                // oxygen 2. terminalId may still be null if the device status has not arrived yet.
                HeartRateDetailActivity.enterHeartRateDetailActivity(this,familyId,terminalId,1);
                break;
            //进入心率详情页面
            case R.id.btHeartRate:
                HeartRateDetailActivity.enterHeartRateDetailActivity(this,familyId,terminalId,3);
                break;
            //进入血糖详情页面
            case R.id.btBloodGlucose:
                HeartRateDetailActivity.enterHeartRateDetailActivity(this,familyId,terminalId,5);
                break;
            //进入体温详情页面
            case R.id.btAnimalHeat:
                HeartRateDetailActivity.enterHeartRateDetailActivity(this,familyId,terminalId,7);
                break;
            //进入血氧详情页面
            case R.id.btBloodOxygen:
                HeartRateDetailActivity.enterHeartRateDetailActivity(this,familyId,terminalId,2);
                break;
            //运动记录
            case R.id.btSport:
                SportRecordActivity.enterSportRecordActivity(this,familyId,terminalId);
                break;
            //告警记录
            case R.id.btWarn:
               // Of all the buttons, only the alarm record screen waits for a known terminalId. A
               // tap before the device status arrives does nothing.
               if(terminalId!=null){
                   WarnActivity.enterWarnActivity(this,familyId,terminalId);
               }
                break;
            case R.id.layout: //绑定设备
                // The current state is passed on so the bind screen can tell whether a device is
                // already bound. Note that terminalId comes before familyId here, unlike in the
                // other enter calls.
                BindDeviceActivity.enterBindDeviceActivity(this,terminalId,familyId,state);
                break;
            default:break;
        }
    }
}
