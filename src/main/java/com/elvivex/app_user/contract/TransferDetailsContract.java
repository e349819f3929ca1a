/*
 * View callback that receives transfer details from its presenter.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.TransferDetails;

public interface TransferDetailsContract extends BaseView {
    void getTransferDetails(TransferDetails data);
}
