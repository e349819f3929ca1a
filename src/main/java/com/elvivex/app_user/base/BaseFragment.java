/*
 * Base for fragments with a presenter. onCreateView gets the view from the subclass, binds
 * ButterKnife to it and creates the presenter. onViewCreated then calls the setup hooks, so they
 * always see bound views and a presenter. Loading is delegated to the host activity when it is a
 * BaseView, and onDestroyView detaches the presenter and unbinds the views.
 */
package com.elvivex.app_user.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dranerex.lutilmodule.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab or page: inflates initView(inflater, ...), binds its views, makes its presenter, then
 * runs initView() and initData().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public Bundle getBundle() {
        return getArguments();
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
        // A host that is not a BaseView shows no loading indicator.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached when the view is torn down, since onCreateView makes a new presenter for each
        // new view.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
    }
}
