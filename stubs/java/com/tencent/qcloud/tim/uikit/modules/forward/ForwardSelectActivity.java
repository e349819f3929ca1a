/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations that hold messages; tapping one finishes with result code 101 and the
 * choice under "forward_select_conversation_key".
 */
public class ForwardSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ConversationBean> conversations = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (String key : V2TIMManager.getMessageManager().getConversationIDList()) {
            boolean isGroup = key.startsWith(V2TIMMessageManager.GROUP_PREFIX);
            String id = key.substring((isGroup ? V2TIMMessageManager.GROUP_PREFIX : V2TIMMessageManager.C2C_PREFIX).length());
            conversations.add(new ConversationBean(id, isGroup ? 1 : 0));
            labels.add(isGroup ? "群聊 " + id : id);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<ConversationBean> selected = new ArrayList<>();
            selected.add(conversations.get(position));
            setResult(101, new Intent().putParcelableArrayListExtra("forward_select_conversation_key", selected));
            finish();
        });
        setContentView(list);
    }
}
