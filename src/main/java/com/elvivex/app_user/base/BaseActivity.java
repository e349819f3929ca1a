/*
 * Base for screens that pair with a presenter. onCreate registers the activity with AppManager,
 * sets the layout, binds ButterKnife views, creates the presenter and then calls the three setup
 * hooks; onDestroy undoes the registration and the presenter link. It implements BaseView with a
 * toast for errors and one reused LoadingView. switchFragment keeps fragments added but hidden, so
 * switching back does not rebuild them.
 */
package com.elvivex.app_user.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.dranerex.lutilmodule.view.LoadingView;
import com.elvivex.app_user.R;

import butterknife.ButterKnife;

/**
 * A screen: lays out getLayoutId(), binds its views, makes its presenter, then runs initView,
 * initData and addListener in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P presenter;
    protected Context mContext;
    private Fragment currentFragment;
    private LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, and the presenter is made before the hooks so
        // initData can use it.
        ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
        initData();
        addListener();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void addListener();

    /**
     * Shows targetFragment in R.id.flContainer, hiding the one shown before; the caller commits.
     */
    protected FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added only once, tagged with its class name; later switches just show it.
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.flContainer, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.show(targetFragment);
        }
        // Recorded before the caller commits, so the next switch hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onErrorCode(int code, String msg) {
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        // Skipped while the activity is finishing; the isShowing check lets overlapping requests
        // call this repeatedly without stacking dialogs.
        if (!isFinishing() && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, and detaches the presenter so later
        // results find no view.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
