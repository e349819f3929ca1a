/*
 * Collects a star rating and optional text for a doctor and sends them through the presenter. The
 * launcher packs the doctor id, target type and type id into the intent, initData reads them back,
 * and the rating bar listener keeps score current. Saving is refused until a rating is given;
 * evaluateSuccess then shows a toast and calls finishActivity.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.DoctorEvaluateContract;
import com.elvivex.app_user.presenter.DoctorEvaluatePresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;

public class DoctorEvaluateActivity extends BaseActivity<DoctorEvaluatePresenter> implements DoctorEvaluateContract {

  public static void enterDoctorEvaluateActivity(Activity activity, String doctorId, Integer targetType, String typeId) {
    activity.startActivity(new Intent(activity, DoctorEvaluateActivity.class)
        .putExtra("doctorId", doctorId)
        .putExtra("targetType", targetType)
        .putExtra("typeId", typeId)
    );
  }

  @BindView(R.id.ratingBar)
  RatingBar ratingBar;
  @BindView(R.id.etEvaluate)
  EditText etEvaluate;

  /**
   * Zero also means "not rated yet", which the save check relies on.
   */
  private float score = 0;
  private String doctorId, typeId;
  private Integer targetType;

  @Override
  protected void initView() {

  }

  @Override
  protected void addListener() {
    ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
      @Override
      public void onRatingChange(float ratingCount) {
        // Doubles the star count; for example, 3.5 stars gives a score of 7.
        score = ratingCount * 2;
      }
    });
  }

  @Override
  protected void initData() {
    doctorId = getIntent().getStringExtra("doctorId");
    typeId = getIntent().getStringExtra("typeId");
    // Falls back to 1 when the intent carries no targetType.
    targetType = getIntent().getIntExtra("targetType", 1);
  }


  @OnClick({R.id.btSave})
  public void onClickView(View v) {
    if (v.getId() == R.id.btSave) {
      // Returns without a request when ButtonUtils reports a fast repeat click.
      if (ButtonUtils.isFastDoubleClick()) return;
      if (score == 0) {
        ToastUtil.show("请评价医生");
        return;
      }
      // The comment text may be empty; only the score is required.
      presenter.addDoctorEvaluate(doctorId, etEvaluate.getText().toString(), score, targetType, typeId);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_doctor_evaluate;
  }

  @Override
  protected DoctorEvaluatePresenter createPresenter() {
    return new DoctorEvaluatePresenter(this);
  }

  @Override
  public void evaluateSuccess() {
    ToastUtil.show("评价成功");
    AppManager.getAppManager().finishActivity();
  }
}
