/*
 * Queries medical workers with optional filters, pages through departments and fetches the
 * hospital the user has registered with. Worker and department replies go to the MedicalContract
 * view and their failures to showError, while a failed getHospitalOneself is shown as a toast.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MedicalContract;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.utils.ToastUtil;

import java.util.HashMap;

public class MedicalPresenter extends BasePresenter<MedicalContract> {
    public MedicalPresenter(MedicalContract mView) {
        super(mView);
    }
    public void getMedicalWorkersApply(Integer departmentId, String nickname, String dayTime, Integer pageNum,
                                       Integer monthType, boolean isShow, String hospitalId) {
        // departmentId, nickname and dayTime are added only when non-null, so a missing filter is
        // left out of the query rather than sent as null. hospitalId, monthType and pageNum are
        // always put, even when null. For example, departmentId 5 with nickname and dayTime null
        // gives five keys: departmentId, hospitalId, monthType, pageNum and pageSize 10.
        HashMap<String, Object> medicalWorkMap = new HashMap<>();
        if (departmentId != null) {
            medicalWorkMap.put("departmentId", departmentId);
        }
        if (nickname != null) {
            medicalWorkMap.put("nickname", nickname);
        }
        if (dayTime != null) {
            medicalWorkMap.put("dayTime", dayTime);
        }
        medicalWorkMap.put("hospitalId", hospitalId);

        medicalWorkMap.put("monthType", monthType);
        medicalWorkMap.put("pageNum", pageNum);
        medicalWorkMap.put("pageSize", 10);
        addDisposable(apiServer.getMedicalWorkersApply(Parameters.type, medicalWorkMap), new BaseObserver<MedicalWorkersInfo>(baseView, isShow) {
            @Override
            public void onSuccess(MedicalWorkersInfo t) {
                baseView.getMedicalWorkersInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    //获取科室
    public void getDepartmentInfo(int pageNum) {
        // Departments come fifty per page, against ten per page for the workers list.
        addDisposable(apiServer.getDepartmentInfo(Parameters.type, pageNum, 50), new BaseObserver<DepartmentInfo>(baseView, true) {
            @Override
            public void onSuccess(DepartmentInfo t) {
                baseView.getDepartmentInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    //查询用户所挂号医院
    public void getHospitalOneself() {
        addDisposable(apiServer.getHospitalOneself(Parameters.type), new BaseObserver<Hospital.Rows>(baseView, true) {
            @Override
            public void onSuccess(Hospital.Rows t) {
                baseView.getHospitalOneself(t);
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown; the view gets neither getHospitalOneself nor
                // showError.
                ToastUtil.show(msg);
            }
        });
    }
}
