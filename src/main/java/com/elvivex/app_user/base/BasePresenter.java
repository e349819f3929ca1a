/*
 * Holds the view and the API service for one screen. Every request's subscription is collected in
 * a CompositeDisposable that detachView disposes, so results stop arriving once the screen is
 * gone.
 */
package com.elvivex.app_user.base;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a screen's requests off the main thread and delivers their results on it.
 */
public class BasePresenter<V extends BaseView> {
    protected V baseView;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * The cast lets any Observable be subscribed with the raw BaseObserver.
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created lazily. After detachView has disposed it, anything added later is disposed at
        // once.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(((Observable<Object>) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
