/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a conversation's messages, oldest first. Listener positions are the list index plus
 * one, so showItemPopMenu(position - 1, ...) names the row again.
 */
public class MessageLayout extends FrameLayout {
    private final List<MessageInfo> messages = new ArrayList<>();
    private final ListView listView;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return buildRow(position, messages.get(position));
        }
    };
    private int avatarRadius = 4;
    private int[] avatarSize = {40, 40};
    private OnItemLongClickListener onItemLongClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private ChatLayout.OnForwardSelectActivityListener forwardListener;

    public MessageLayout(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void addMessage(MessageInfo message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
    }

    /** In dp. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        if (size != null && size.length == 2) {
            avatarSize = size;
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setForwardListener(ChatLayout.OnForwardSelectActivityListener listener) {
        forwardListener = listener;
    }

    /** A menu on the message offering to forward it, when a forward listener is set. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        if (messageInfo == null || forwardListener == null) {
            return;
        }
        // Only a forward item is offered, and no menu shows without a forward listener; TUIKit's
        // message menu also has entries such as copy, delete and recall.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("转发");
        menu.setOnMenuItemClickListener(item -> {
            List<MessageInfo> selected = new ArrayList<>();
            selected.add(messageInfo);
            forwardListener.onStartForwardSelectActivity(ChatManagerKit.FORWARD_MODE_ONE_BY_ONE, selected);
            return true;
        });
        menu.show();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private View buildRow(int position, MessageInfo info) {
        Context context = getContext();
        V2TIMMessage message = info.getTimMessage();
        boolean self = message.isSelf();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(self ? Gravity.END : Gravity.START);
        row.setPadding(dp(8), dp(6), dp(8), dp(6));

        // The avatar is a plain grey rounded block; TUIKit loads the sender's face image at this
        // spot.
        View avatar = new View(context);
        GradientDrawable avatarBackground = new GradientDrawable();
        avatarBackground.setColor(Color.LTGRAY);
        avatarBackground.setCornerRadius(dp(avatarRadius));
        avatar.setBackground(avatarBackground);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(avatarSize[0]), dp(avatarSize[1])));
        avatar.setOnClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onUserIconClick(v, position + 1, info);
            }
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(self ? Gravity.END : Gravity.START);
        column.setPadding(dp(8), 0, dp(8), 0);
        TextView name = new TextView(context);
        name.setTextSize(12);
        name.setText(message.getNickName() != null ? message.getNickName() : message.getSender());
        column.addView(name);

        Bubble bubble = new Bubble(context, self);
        drawContent(bubble, position, info);
        bubble.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onMessageLongClick(v, position + 1, info);
            }
            return true;
        });
        column.addView(bubble);

        if (self) {
            row.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            row.addView(avatar);
        } else {
            row.addView(avatar);
            row.addView(column, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private void drawContent(Bubble bubble, int position, MessageInfo info) {
        V2TIMMessage message = info.getTimMessage();
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
            onCustomMessageDrawListener.onDraw(bubble, info, position);
            return;
        }
        // Custom messages go to the draw listener. Of the rest, only text and merged-history
        // messages get real content here. Images, voice, video, files and every other type fall
        // back to one placeholder line, whereas TUIKit draws a view for each type.
        TextView text = new TextView(getContext());
        text.setTextColor(Color.BLACK);
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                text.setText(message.getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                text.setText("[聊天记录] " + message.getMergerElem().getTitle());
                break;
            default:
                text.setText("[自定义消息]");
                break;
        }
        bubble.addMessageContentView(text);
    }

    private class Bubble extends LinearLayout implements ICustomMessageViewGroup {
        Bubble(Context context, boolean self) {
            super(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(self ? 0xFFA5D8FF : Color.WHITE);
            background.setCornerRadius(dp(6));
            setBackground(background);
            setPadding(dp(10), dp(8), dp(10), dp(8));
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
