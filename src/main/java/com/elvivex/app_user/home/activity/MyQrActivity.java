/*
 * Displays the current family member's QR code. initData reads "familyId" from the launch intent,
 * serializes {"id": familyId, "type": "family"} with Gson and draws it as a 400×400 bitmap in
 * imgQr. MyDoctorActivity's scanner parses this same JSON shape and refuses codes whose type is
 * "family".
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.HashMap;

public class MyQrActivity extends BaseActivity {

    private String familyId;

    @BindView(R.id.imgQr)
    ImageView imgQr;


    /**
     * The id passed here is what the QR code carries in its "id" field.
     */
    public static void enterMyQrActivity(Activity activity, String familyId) {
        activity.startActivity(new Intent(activity, MyQrActivity.class).putExtra("familyId", familyId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        familyId = getIntent().getStringExtra("familyId");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", familyId);
        // The "type" value "family" is what MyDoctorActivity checks to refuse this code as a
        // doctor code.
        hashMap.put("type", "family");
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
        String s = gson.toJson(hashMap);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // No logo is passed to the generator; when it returns null the image view is left
        // unchanged.
        Bitmap qrCode = CodeCreator.createQRCode(s, 400, 400, null);
        if (qrCode != null) {
            imgQr.setImageBitmap(qrCode);
        }
    }

    @Override
    protected void addListener() {

    }
}
