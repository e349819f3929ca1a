/*
 * Loads and saves the user's account profile and uploads a file. getUserInfo and savePcUserInfo go
 * through apiServer and BaseObserver like the other presenters, but savePcUserInfo reads the raw
 * response body itself and checks its JSON code. uploadFile bypasses apiServer and posts a
 * multipart form with its own OkHttpClient, then moves back to the Android main thread before
 * calling the view.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.EditAccountContract;
import com.elvivex.app_user.model.AccountInfo;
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
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class EditAccountPresenter extends BasePresenter<EditAccountContract> {

    public EditAccountPresenter(EditAccountContract view) {
        super(view);
    }

    public void getUserInfo(){
        addDisposable(apiServer.getSaveUserInfo(Parameters.type),
                new BaseObserver<AccountInfo>(baseView,true) {
                    @Override
                    public void onSuccess(AccountInfo info) {
                        baseView.getUserInfo(info);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void savePcUserInfo(String head,String name){
        // The image and nickname are stored in a DefaultUserParams under the keys img and
        // nickname, and getRequestBody then turns them into the request body.
        DefaultUserParams userParams = new DefaultUserParams()
                .put("img", head)
                .put("nickname", name);
        addDisposable(apiServer.savePcUserInfo(Parameters.type, ApiRetrofit.getInstance().getRequestBody(userParams)),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        // The result is cast to ResponseBody, so this only works while
                        // savePcUserInfo returns the raw body; the JSON is then parsed here by
                        // hand.
                        BufferedSource source = Okio.buffer(((ResponseBody) o).source());
                        try {
                            String result = source.readUtf8();
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // msg is read before code is checked, so a body without a msg key
                            // throws JSONException even when code is 200, and then neither
                            // saveUserInfo nor showError runs. For example,
                            // {"code":200,"msg":"ok"} calls saveUserInfo, and
                            // {"code":500,"msg":"x"} calls showError("x").
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                baseView.saveUserInfo();
                            } else {
                                baseView.showError(msg);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    // 以表单方式上传文件，成功后回调服务端返回的文件名
    public void uploadFile(File file, String type){
        // type is parsed as the media type of the file part, for example image/jpeg;
        // file.toString(), the File's path, becomes the form file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse(type), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.toString(), fileBody).build();

        Request request = new Request.Builder()
                .url(Parameters.serverUrl("https://api.example/prod-api/common/upload"))
                .post(multipartBody)
                .build();

        // A new OkHttpClient is built on each call, and enqueue returns at once; the result
        // arrives later through the callback below.
        OkHttpClient okHttpClient = new OkHttpClient();
        // OkHttp runs these callbacks on a background thread, not the Android main thread, so they
        // hand the view its calls on the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject = null;
                String fileName = null;
                try {
                    // A body that is not valid JSON is caught here and leaves jsonObject null, so
                    // the method returns without telling the view.
                    String responseBodyString = response.body().string();
                    jsonObject = new JSONObject(responseBodyString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                try {
                    int code = jsonObject.getInt("code");
                    // url is read only to require the key: getString throws if the key is missing,
                    // which ends the callback with no view call.
                    jsonObject.getString("url");
                    fileName = jsonObject.getString("fileName");
                    String msg = jsonObject.getString("msg");
                    // fileName is assigned twice, so it is not effectively final and the lambda
                    // cannot capture it; this copy can be captured, while code can be captured
                    // directly.
                    String uploaded = fileName;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        // Because code and msg were read before scheduling, the main-thread task
                        // only picks the view call: 200 shows the file name, and any other code
                        // shows msg.
                        if (code == 200) {
                            baseView.showFile(uploaded);
                        } else {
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
