/*
 * Single-callback view contract in which getConsultationFileDate passes one ConsultDetails object
 * to the implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.ConsultDetails;

/**
 * 检验报告详情
 */
public interface ConsultDetailsContract extends BaseView {

    void getConsultationFileDate(ConsultDetails data);
}
