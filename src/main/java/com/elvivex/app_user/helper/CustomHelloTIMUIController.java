/*
 * Draws a custom chat message inside a chat bubble. The onDraw method inflates a layout with the
 * application context, adds it to the bubble's parent group, and sets its text. The text is the
 * message's msg field, or a localized "not supported" string when no message data was given. The
 * position, long-click listener and message info arguments are not used in the body.
 */
package com.elvivex.app_user.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 此类作为UI的Controller，实现UI与业务的交互
 */
public class CustomHelloTIMUIController {

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, CustomHelloMessage data
            , int position, MessageLayout.OnItemLongClickListener onItemLongClickListener, MessageInfo messageInfo) {

        // 将自定义消息View添加到聊天气泡ViewGroup中
        View view = LayoutInflater.from(MyApplication.instance()).inflate(R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.test_custom_message_tv);
        String NO_SUPPORT_MSG = MyApplication.instance().getString(R.string.no_support_msg);
        // A null message can mean the payload could not be turned into a CustomHelloMessage, so
        // the user sees the fallback text instead of an empty bubble.
        if (data == null) {
            textView.setText(NO_SUPPORT_MSG);
        } else {
            textView.setText(data.msg);
        }

    }

}
