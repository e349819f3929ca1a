/*
 * Loads the home screen's data through three independent requests, each sending Parameters.type
 * and delivering its reply to a matching HomeContract callback. The calls share no state and need
 * no order; each is registered with addDisposable and routes its failure message to showError, so
 * a view that starts all three may get their results in any order.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HomeContract;
import com.elvivex.app_user.model.HomeTable;
import com.elvivex.app_user.model.HospTalBanner;
import com.elvivex.app_user.model.InformationType;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract> {
    public HomePresenter(HomeContract mView) {
        super(mView);
    }
    //获取首页表格
    public void getHomeTable(){
        addDisposable(apiServer.getHomeTable(Parameters.type), new BaseObserver<HomeTable>(baseView, true) {
            @Override
            public void onSuccess(HomeTable t) {
                baseView.getHomeTable(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    //获取资讯分类
    public void getInformationType(){
        addDisposable(apiServer.getInformationType(Parameters.type), new BaseObserver<List<InformationType>>(baseView, true) {
            @Override
            public void onSuccess(List<InformationType> t) {
                baseView.getInformation(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);

            }
        });
    }

    /**
     * Fetches the banner list, and a success passes the whole list to the view unchanged, as the
     * other two requests do.
     */
    public void getHospTalBanner() {
        addDisposable(apiServer.getHospTalBanner(Parameters.type), new BaseObserver<List<HospTalBanner>>(baseView, true) {
            @Override
            public void onSuccess(List<HospTalBanner> t) {
                baseView.getHospTalBanner(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
