/*
 * Single-callback view contract in which getHospital passes one Hospital object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Hospital;

/**
 * 医院
 */
public interface HospitalContract extends BaseView {

    void getHospital(Hospital data);
}
