/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.HashMap;
import java.util.Map;

/** A text field with a send button and a "+" button that opens the panel of added actions. */
public class InputLayout extends LinearLayout {
    /**
     * Drafts live only in this static map, so they last only as long as the process; TUIKit's
     * InputLayout stores a draft on the conversation through the IM SDK instead.
     */
    private static final Map<String, String> DRAFTS = new HashMap<>();

    private final EditText input;
    private final Button moreButton;
    private final LinearLayout actionPanel;
    private ChatInfo chatInfo;
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && startActivityListener != null
                        && chatInfo != null && chatInfo.getType() == ChatInfo.TYPE_GROUP) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setVisibility(GONE);
        bar.addView(moreButton);
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        actionPanel = new LinearLayout(context);
        actionPanel.setVisibility(GONE);
        addView(actionPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreButton.setOnClickListener(v -> actionPanel.setVisibility(actionPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo message);
    }

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** Restores the draft saved for this chat by setDraft. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        String draft = chatInfo == null ? null : DRAFTS.get(chatInfo.getId());
        input.setText(draft == null ? "" : draft);
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        input.setText("");
    }

    /** This stand-in has no built-in photo, file or video actions, so there is nothing to turn off. */
    public void disableCaptureAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void addAction(InputMoreActionUnit unit) {
        TextView action = new TextView(getContext());
        action.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        action.setPadding(padding, padding, padding, padding);
        action.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        if (unit.getTitleId() != 0) {
            action.setText(unit.getTitleId());
        }
        action.setOnClickListener(v -> {
            if (unit.getOnClickListener() != null) {
                unit.getOnClickListener().onClick();
            }
        });
        actionPanel.addView(action);
        moreButton.setVisibility(VISIBLE);
    }

    /** Called when "@" is typed in a group chat. */
    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Completes the "@" just typed with the chosen member's name. */
    public void updateInputText(String name, String id) {
        // The id argument is ignored, so the text sent later is a plain text message; TUIKit keeps
        // the chosen ids so that sending makes a group @ message that notifies those members.
        if (name == null || name.isEmpty()) {
            return;
        }
        int at = input.getSelectionStart();
        if (at < 0) {
            at = input.length();
        }
        input.getText().insert(at, name + " ");
    }

    public void setDraft() {
        if (chatInfo == null) {
            return;
        }
        String text = input.getText().toString();
        if (text.isEmpty()) {
            DRAFTS.remove(chatInfo.getId());
        } else {
            DRAFTS.put(chatInfo.getId(), text);
        }
    }
}
