/*
 * Backs the screen for adding or editing an inspection report. It loads the family choices,
 * fetches a stored report by id, uploads an image through a standalone OkHttp call, and posts the
 * report's title, family, date and image path. Upload answers arrive on an OkHttp thread and are
 * posted to the main thread before they touch the view. The other calls go through apiServer with
 * Parameters.type and are registered with addDisposable.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AddInspectionReportContract;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.utils.Parameters;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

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

public class AddInspectionReportPresenter extends BasePresenter<AddInspectionReportContract> {
    public AddInspectionReportPresenter(AddInspectionReportContract baseView) {
        super(baseView);
    }

    public void getFamilySelect(boolean show) {
        // The caller chooses the observer flag for this list load, while the other calls here pass
        // true.
        addDisposable(apiServer.getFamilySelect(Parameters.type), new BaseObserver<List<FamilySelect>>(baseView, show) {
            @Override
            public void onSuccess(List<FamilySelect> t) {
                baseView.getFamilySelect(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void addCheckData(String title, String familyId, String path, String checkDate, String id) {
        HashMap<String, String> map = new HashMap<>();
        // id and path are optional: each key is put only when its argument is non-null. title,
        // familyId and checkDate are put in every case, even if null.
        if (id != null) {
            map.put("id", id);
        }
        map.put("title", title);
        map.put("familyId", familyId);
        map.put("checkDate", checkDate);
        if (path != null) {
            // The image path is sent under the key imgs, not path.
            map.put("imgs", path);
        }
        // Success reports addCheckSuccess without reading the reply body.
        addDisposable(apiServer.addCheckData(Parameters.type, map), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.addCheckSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getCheckDataInfo(String id) {
        // Loads one stored report by id and hands the CheckDataInfo to the view.
        addDisposable(apiServer.getCheckDataInfo(Parameters.type, id), new BaseObserver<CheckDataInfo>(baseView, true) {
            @Override
            public void onSuccess(CheckDataInfo t) {
                baseView.getCheckDataInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * Same standalone upload as in the family member screen, including the hand-over of its
     * answers to the main thread.
     */
    public void uploadFile(File file, String mediaType) {
        //1.构建request对象
        final RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);

        // The request is built exactly as in the family member upload: form field "file", the
        // File's toString() as filename, and mediaType as content type.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.toString(), requestBody)
                .build();

        Request request = new Request.Builder()
                .url(Parameters.serverUrl("https://api.example/prod-api/common/upload"))
                .post(body)
                .build();

        //2.获取okhttpclient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.将request封装为call
        Call call = okHttpClient.newCall(request);

        // Callbacks run on an OkHttp thread, so each view call below is posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts show the fixed retry message.
                AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                JSONObject jsonObject = null;
                try {
                    // A body that is not a JSON object shows the same message and returns early.
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
                    return;
                }
                try {
                    // A missing code, url, fileName or msg key throws JSONException, which sends
                    // even a code-200 reply to the catch below.
                    int code = jsonObject.getInt("code");
                    String text = jsonObject.getString("url");
                    String filename = jsonObject.getString("fileName");
                    String message = jsonObject.getString("msg");
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (code == 200) {
                            // Unlike the family member upload, success passes both the url and the
                            // fileName to showFile. Any code other than 200 shows the reply's msg.
                            baseView.showFile(text, filename);
                        } else {
                            baseView.showError(message);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
                }
            }
        });

    }
}
