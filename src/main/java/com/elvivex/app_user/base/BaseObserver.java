/*
 * An RxJava observer for presenter requests. It shows the view's loading indicator at subscription
 * and hides it on completion or error, and it turns failures into a message for the subclass.
 */
package com.elvivex.app_user.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a request's result to onSuccess, or its failure message to onError and the view.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    private final boolean showLoading;

    public BaseObserver(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        if (showLoading && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading && view != null) {
            view.hideLoading();
        }
        // Only a BaseException carries the server's message and code. Any other error, such as an
        // I/O failure, becomes a fixed network-failure text and skips onErrorCode.
        String msg = e instanceof BaseException ? e.getMessage() : "网络连接失败";
        if (e instanceof BaseException && view != null) {
            view.onErrorCode(((BaseException) e).getCode(), msg);
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
        if (showLoading && view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);
}
