/*
 * Shows a doctor's service count, overall score and first page of reviews, using the "doctorId"
 * argument. initView sets up the list and its adapter before initData asks the presenter for page
 * 1 with five items. The presenter answers through getEvaluate, which fills the header texts and
 * rows. When a full page of five arrives, a footer opens MoreEvaluationActivity for the same
 * doctor.
 */
package com.elvivex.app_user.medical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.EvaluateContract;
import com.elvivex.app_user.medical.activity.MoreEvaluationActivity;
import com.elvivex.app_user.medical.adapter.EvaluateAdapter;
import com.elvivex.app_user.model.Evaluate;
import com.elvivex.app_user.presenter.EvaluatePresenter;

public class EvaluateFragment extends BaseFragment<EvaluatePresenter> implements EvaluateContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCommentNumber)
    TextView tvCommentNumber;
    @BindView(R.id.tvScore)
    TextView tvScore;
    private EvaluateAdapter evaluateAdapter;
    private String doctorId;
    /**
     * Nothing here changes it, so only the first page is ever requested.
     */
    private Integer pageNum = 1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_evaluate, container, false);
    }

    @Override
    public EvaluatePresenter initPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    public void initData() {
        doctorId = getBundle().getString("doctorId");
        presenter.getAppraiseList(pageNum, 5, doctorId, true);
    }

    private void initAdapter() {
        if (evaluateAdapter == null) {
            evaluateAdapter = new EvaluateAdapter(1, mContext);
        }
        // The adapter is created before initData runs, so getEvaluate can call setList on it
        // without a null check.
        recyclerView.setAdapter(evaluateAdapter);
    }

    @Override
    public void getEvaluate(Evaluate evaluate) {
        // A null reply leaves the header texts and list as they were.
        if (evaluate != null) {
            tvCommentNumber.setText("累计服务" + evaluate.getServeNum() + "次");
            tvScore.setText(evaluate.getAllscore()+"");
            evaluateAdapter.setList(evaluate.getPcUserList().getRows());
            evaluateAdapter.setEmptyView(R.layout.layout_empty_view);
            // Five rows equals the requested page size, so more reviews may exist. A reply with
            // three rows adds no footer.
            if (evaluate.getPcUserList().getRows().size() == 5) {
                View footView = getLayoutInflater().inflate(R.layout.layout_footer_view2, recyclerView, false);
                evaluateAdapter.addFooterView(footView);
                footView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MoreEvaluationActivity.enterMoreEvaluationActivity(getActivity(), doctorId);
                    }
                });
            }
        }
    }
}
