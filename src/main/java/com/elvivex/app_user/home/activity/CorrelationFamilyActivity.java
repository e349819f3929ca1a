/*
 * Shows the user's family list and leads to the family-member form. initData asks the presenter
 * for the list, and the presenter answers through getZBFamily and getFamilyInfoZB. An empty list
 * sends the user straight to the add form; otherwise each row's btCorrelation button fetches that
 * member's details, and the result opens the form with that record. Every path into the form then
 * calls AppManager's finishActivity.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.CorrelationFamilyContract;
import com.elvivex.app_user.home.adapter.CorrelationFamilyAdapter;
import com.elvivex.app_user.model.FamilyInfoZB;
import com.elvivex.app_user.model.ZBFamily;
import com.elvivex.app_user.presenter.CorrelationFamilyPresenter;
import com.dranerex.lutilmodule.utils.AppManager;

import java.util.List;

public class CorrelationFamilyActivity extends BaseActivity<CorrelationFamilyPresenter> implements CorrelationFamilyContract {
  public static void enterCorrelationFamilyActivity(Activity activity) {
    activity.startActivity(new Intent(activity, CorrelationFamilyActivity.class));
  }
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;


  /**
   * Created lazily on the first non-empty list and reused on later calls.
   */
  private CorrelationFamilyAdapter correlationFamilyAdapter;

  @Override
  protected void initView() {
    // The layout manager is set here, before initData runs, so the adapter attached later can lay
    // out rows.
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
  }

  @Override
  protected void initData() {
    presenter.getZBFamilyList();
  }

  @Override
  protected void addListener() {

  }


  @OnClick({R.id.btAddFamily})
  public void onClickView(View v) {
    if(v.getId() == R.id.btAddFamily){
       // Passes null as the second argument, just as the empty-list case does.
       AddFamilyMemberActivity.enterAddFamilyMemberActivity(this,null);
       AppManager.getAppManager().finishActivity();
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_correlation_family;
  }

  @Override
  protected CorrelationFamilyPresenter createPresenter() {
    return new CorrelationFamilyPresenter(this);
  }

  @Override
  public void getZBFamily(final List<ZBFamily> familyList) {
    // An empty result is never shown; the screen hands over to the add form instead. familyList
    // must not be null, since size() is called on it.
    if (familyList.size() == 0) {
      AddFamilyMemberActivity.enterAddFamilyMemberActivity(CorrelationFamilyActivity.this, null);
      AppManager.getAppManager().finishActivity();
    } else {
      if (correlationFamilyAdapter == null) {
        correlationFamilyAdapter = new CorrelationFamilyAdapter(CorrelationFamilyActivity.this);
      }
      correlationFamilyAdapter.setList(familyList);
      recyclerView.setAdapter(correlationFamilyAdapter);
      correlationFamilyAdapter.addChildClickViewIds(R.id.btCorrelation);
      // The listener captures this call's familyList, so position indexes that list; for example,
      // tapping the third row requests familyList.get(2).getId().
      correlationFamilyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          presenter.getFamilyInfoZB(familyList.get(position).getId());
        }
      });
    }
  }

  @Override
  public void getFamilyInfoZB(FamilyInfoZB familyInfoZB) {
    // Uses the second entry point, which takes the fetched record rather than null.
    AddFamilyMemberActivity.enterAddFamilyMemberActivity2(CorrelationFamilyActivity.this,familyInfoZB);
    AppManager.getAppManager().finishActivity();
  }
}
