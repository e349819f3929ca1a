/*
 * Saves the user's profile, fetches PerfectUserInfo and uploads an image file. The first two
 * requests go through apiServer with a BaseObserver. uploadFile instead builds its own
 * OkHttpClient and multipart request, reads the reply in an OkHttp callback, and posts the view
 * update to the Android main thread. A successful upload's fileName reaches the view through
 * showFile.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.CompleteInfoContract;
import com.elvivex.app_user.model.PerfectUserInfo;
import com.elvivex.app_user.model.UserInfo;
import com.elvivex.app_user.utils.Parameters;

import java.io.File;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoContract> {
    public CompleteInfoPresenter(CompleteInfoContract baseView) {
        super(baseView);
    }

    public void saveUserInfo( String img,
                           String nickname,
                           String mobile,
                           String area,
                           Integer sex,
                           String age,
                           String outpatientNo) {
        // The seven profile values are passed positionally after Parameters.type. The returned
        // UserInfo goes to getUserInfo.
        addDisposable(apiServer.saveUserInfo(Parameters.type,img,nickname,mobile,area,sex,age,outpatientNo),
                new BaseObserver<UserInfo>(baseView, true) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        baseView.getUserInfo(userInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getSavePerfectUserInfo() {
        addDisposable(apiServer.getSavePerfectUserInfo(Parameters.type),
                new BaseObserver<PerfectUserInfo>(baseView, true) {
                    @Override
                    public void onSuccess(PerfectUserInfo info) {
                        baseView.getSavePerfectUserInfo(info);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }



    //上传图片
    public void uploadFile(File file, String contentType) {
        //按参数取得多媒体类型
        MediaType mediaType = MediaType.parse(contentType);
        //创建文件类型multi/part请求体
        RequestBody fileBody = RequestBody.create(mediaType, file);
        //向文件请求体中添加文件名，形成多参数的请求体
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.toString(), fileBody)
                .build();
        //创建请求对象
        String url = Parameters.serverUrl("http://upload.example/prod-api/" + "common/upload");

        // The multipart body has one form part named "file", whose filename is file.toString(),
        // which is the file's path. The URL is whatever Parameters.serverUrl returns for the
        // upload address.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        //创建请求队列，请求并且获得响应体
        OkHttpClient okHttpClient = new OkHttpClient();
        // A new OkHttpClient is created on every call. The call is not registered through
        // addDisposable.
        Call call = okHttpClient.newCall(request);
        // enqueue 在后台线程异步执行请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            //请求响应成功后会回调的方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp background thread, so the view callbacks below are
                // handed to the main thread.
                JSONObject responseObj = null;
                try {
                    // A body that is not JSON leaves responseObj null, and the method returns
                    // without any view callback.
                    responseObj = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (responseObj == null) {
                    return;
                }
                // code, url, fileName and msg must all be present. If any is missing, the
                // JSONException is caught and printed, and the view hears nothing.
                try {
                    int code = responseObj.getInt("code");
                    responseObj.getString("url");
                    String fileName = responseObj.getString("fileName");

                    String msg = responseObj.getString("msg");
                    // For example, {"code":200,"fileName":"a.png",...} calls showFile("a.png").
                    // Any other code shows msg.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if(code==200){
                            baseView.showFile(fileName);
                        }else {
                            baseView.showError(msg);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }




}
