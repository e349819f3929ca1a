/*
 * View contract that receives a MessageNotification result, plus a payload-free signal when a
 * state update finishes.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MessageNotification;

/**
 * 消息通知
 */
public interface MessageNotificationContract extends BaseView {

    void getMessageNotification(MessageNotification data);

    void upStateSuccess();
}
