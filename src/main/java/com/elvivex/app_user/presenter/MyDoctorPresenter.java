/*
 * Binds a MyDoctorContract view to the base presenter; getMyDoctor has an empty body, so calling
 * it sends no request and changes nothing.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MyDoctorContract;

public class MyDoctorPresenter extends BasePresenter<MyDoctorContract> {
    public MyDoctorPresenter(MyDoctorContract mView) {
        super(mView);
    }

    public void getMyDoctor(int pageNum, boolean isShow) {
    }
}
