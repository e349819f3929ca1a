/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the senders seen in the group of the "groupInfo" extra; tapping one finishes with result
 * code 3 and "user_id_select" / "user_namecard_select".
 */
public class StartGroupMemberSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        Set<String> senders = new LinkedHashSet<>();
        if (groupInfo != null && groupInfo.getId() != null) {
            String key = V2TIMMessageManager.getConversationID(true, groupInfo.getId());
            for (V2TIMMessage message : V2TIMManager.getMessageManager().getHistoryMessageList(key)) {
                senders.add(message.getSender());
            }
        }
        List<String> members = new ArrayList<>(senders);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, members));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String member = members.get(position);
            setResult(3, new Intent().putExtra("user_id_select", member).putExtra("user_namecard_select", member));
            finish();
        });
        setContentView(list);
    }
}
