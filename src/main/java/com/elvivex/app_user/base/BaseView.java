package com.elvivex.app_user.base;

/**
 * What every screen offers its presenter: error messages, error codes and the loading state.
 */
public interface BaseView {
    void showError(String msg);

    void onErrorCode(int code, String msg);

    void showLoading();

    void hideLoading();
}
