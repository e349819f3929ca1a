/*
 * Stand-in for the video room of an expert meeting. The real room runs on Tencent's TRTC call
 * engine, a device-and-server service that can't be had here, so this screen only shows the room
 * number and its members' names, and its hang-up button closes it.
 */
package com.elvivex.app_user.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;

public class VideoCallActivity extends BaseActivity<BasePresenter> {

    public static void startCallRood(Context context, ArrayList<UserModel> userList, String roomNum) {
        ArrayList<String> names = new ArrayList<>();
        for (UserModel user : userList) {
            names.add(user.userName != null ? user.userName : user.userId);
        }
        context.startActivity(new Intent(context, VideoCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("roomNum", roomNum)
                .putStringArrayListExtra("names", names));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvRoomNum)).setText("房间号：" + getIntent().getStringExtra("roomNum"));
        ((TextView) findViewById(R.id.tvMembers)).setText(String.join("\n", getIntent().getStringArrayListExtra("names")));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addListener() {
        findViewById(R.id.btHangUp).setOnClickListener(v -> finish());
    }
}
