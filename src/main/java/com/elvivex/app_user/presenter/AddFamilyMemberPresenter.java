/*
 * Drives the family member form. It builds create and update requests from the profile fields,
 * fetches one member's record, uploads a file, and loads the lookup lists (community, living
 * situation, common disease, health type, family economy) that fill the form's choices. Create and
 * update wrap their fields in DefaultUserParams and turn them into one request body through
 * ApiRetrofit. Every call except uploadFile is registered with addDisposable, and results return
 * through AddFamilyMemberContract callbacks.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AddFamilyMemberContract;
import com.elvivex.app_user.model.Community;
import com.elvivex.app_user.model.DwellType;
import com.elvivex.app_user.model.FamilyEconomy;
import com.elvivex.app_user.model.FamilyInfo;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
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

/**
 * 我的 model与view的中介
 */
public class AddFamilyMemberPresenter extends BasePresenter<AddFamilyMemberContract> {
    public AddFamilyMemberPresenter(AddFamilyMemberContract baseView) {
        super(baseView);
    }

    /**
     * The id is sent as targetFamilyId here, not familyId.
     */
    public void addFamilyInfo(String imgUrl, String birthDate, String sex, String familyName, String outpatientNo, String bloodType,
                              String identityCardNumber, String securityCard, String mobile, String oldDisease, String drugAllergy,
                              String existingDisease, String familyDisease, String id, String communityId, String livingSituation,
                              String healthType, String diseaseNow, String familyBackground) {
        // Every field is put, whether empty or not. Each put returns the params object, so the
        // chain builds a single set that getRequestBody turns into the body sent to addFamilyInfo.
        DefaultUserParams mDefaultUserParams = new DefaultUserParams();
        mDefaultUserParams.put("imgUrl", imgUrl)
                .put("birthDate", birthDate)
                .put("sex", sex)
                .put("familyName", familyName)
                .put("outpatientNo", outpatientNo)
                .put("bloodType", bloodType)
                .put("identityCardNumber", identityCardNumber)
                .put("securityCard", securityCard)
                .put("mobile", mobile)
                .put("oldDisease", oldDisease)
                .put("drugAllergy", drugAllergy)
                .put("existingDisease", existingDisease)
                .put("familyDisease", familyDisease)
                .put("targetFamilyId", id)
                .put("communityId", communityId)
                .put("livingSituation", livingSituation)
                .put("healthType", healthType)
                .put("diseaseNow", diseaseNow)
                .put("familyBackground", familyBackground);
        // Success reports addSuccess without reading the reply, and the observer always gets true
        // as its flag.
        addDisposable(apiServer.addFamilyInfo(Parameters.type, ApiRetrofit.getInstance().getRequestBody(mDefaultUserParams)), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.addSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Uploads directly through a new OkHttpClient instead of apiServer, so this request is not
     * added with addDisposable and is not disposed with the presenter. Its answers come on an
     * OkHttp thread and are handed to the view on the main thread.
     */
    public void uploadFile(File file, String mediaType) {
        //1.构建request对象
        final RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);

        // The file is sent as form field "file". file.toString(), the path the File holds, becomes
        // the part's filename, and mediaType is parsed into its content type.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.toString(), requestBody)
                .build();

        // Parameters.serverUrl receives a fixed upload address, and the request is a plain POST of
        // the multipart body.
        Request request = new Request.Builder()
                .url(Parameters.serverUrl("https://api.example/prod-api/common/upload"))
                .post(body)
                .build();

        //2.获取okhttpclient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.将request封装为call
        Call call = okHttpClient.newCall(request);

        // enqueue runs the call asynchronously, and both callbacks arrive off the main thread.
        // That is why every view call below is posted through AndroidSchedulers.mainThread()
        // instead of called directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellations end here and show the fixed retry
                // message.
                AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject = null;
                try {
                    // A body that is not a JSON object shows the same fixed message and returns
                    // before any field is read.
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.showError("上传失败，请重新上传"));
                    return;
                }
                try {
                    // getInt and getString throw when a key is missing. A reply lacking any of
                    // code, url, fileName or msg therefore falls to the catch below, even when
                    // code is 200. The values are read here so the posted lambda only captures
                    // finished locals.
                    int code = jsonObject.getInt("code");
                    String text = jsonObject.getString("url");
                    String filename = jsonObject.getString("fileName");
                    String message = jsonObject.getString("msg");
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        // Only code 200 counts as success, and only fileName is handed to
                        // showFile. For example, a reply with code 500 and msg "x" shows "x"
                        // through showError.
                        if (code == 200) {
                            baseView.showFile(filename);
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

    public void getFamilyInfo(String familyId) {
        // Loads one member's record by familyId. The FamilyInfo reaches the view through
        // getFamilyInfo, and the observer flag is always true.
        addDisposable(apiServer.getFamilyInfo(Parameters.type, familyId), new BaseObserver<FamilyInfo>(baseView, true) {
            @Override
            public void onSuccess(FamilyInfo t) {
                baseView.getFamilyInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Unlike addFamilyInfo, this uses the key familyId for the target record.
     */
    public void upDateFamilyInfo(String imgUrl, String birthDate, String sex, String familyName, String outpatientNo, String bloodType, String identityCardNumber, String securityCard, String mobile, String oldDisease, String drugAllergy, String existingDisease, String familyDisease, String familyId, String communityId, String livingSituation, String healthType, String diseaseNow, String familyBackground) {
        // The fields and their order match addFamilyInfo; only the key of the id argument differs.
        DefaultUserParams mDefaultUserParams = new DefaultUserParams();
        mDefaultUserParams.put("imgUrl", imgUrl)
                .put("birthDate", birthDate)
                .put("sex", sex)
                .put("familyName", familyName)
                .put("outpatientNo", outpatientNo)

                .put("bloodType", bloodType)
                .put("identityCardNumber", identityCardNumber)
                .put("securityCard", securityCard)
                .put("mobile", mobile)
                .put("oldDisease", oldDisease)

                .put("drugAllergy", drugAllergy)
                .put("existingDisease", existingDisease)
                .put("familyDisease", familyDisease)
                .put("familyId", familyId)
                .put("communityId", communityId)

                .put("livingSituation", livingSituation)
                .put("healthType", healthType)
                .put("diseaseNow", diseaseNow)
                .put("familyBackground", familyBackground);
        // Sent to the separate update endpoint; a successful reply calls upSuccess without reading
        // the body.
        addDisposable(apiServer.upDateFamilyInfo(Parameters.type, ApiRetrofit.getInstance().getRequestBody(mDefaultUserParams)), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.upSuccess();
            }

            @Override
            public void onError(String msg) {
                // An error whose message is exactly 操作成功 is also reported through upSuccess.
                // showError still runs afterwards with the same message for every error, including
                // that one.
                if (msg.equals("操作成功")) {
                    baseView.upSuccess();
                }
                baseView.showError(msg);
            }
        });
    }

    public void getCommunity() {
        // Each lookup call passes false as the observer flag. Community and living-situation
        // errors go to ToastUtil.show rather than to the view's showError.
        addDisposable(apiServer.getCommunity(), new BaseObserver<Community>(baseView, false) {
            @Override
            public void onSuccess(Community t) {
                baseView.getCommunity(t);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public void getDwellType() {
        // Living-situation options arrive as a list of DwellType items.
        addDisposable(apiServer.getDwellType(), new BaseObserver<List<DwellType>>(baseView, false) {
            @Override
            public void onSuccess(List<DwellType> t) {
                baseView.getDwellType(t);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public void getCommonDisease() {
        // Common diseases reuse the DwellType model. Unlike the two lookups above, their errors go
        // to showError.
        addDisposable(apiServer.getCommonDisease(), new BaseObserver<List<DwellType>>(baseView, false) {
            @Override
            public void onSuccess(List<DwellType> t) {
                baseView.getCommonDisease(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getHealthType() {
        // Health types also come back as DwellType items and report errors through showError.
        addDisposable(apiServer.getHealthType(), new BaseObserver<List<DwellType>>(baseView, false) {
            @Override
            public void onSuccess(List<DwellType> t) {
                baseView.getHealthType(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getFamilyEconomy() {
        // Family economy options use their own FamilyEconomy model and report errors through
        // showError.
        addDisposable(apiServer.getFamilyEconomy(), new BaseObserver<List<FamilyEconomy>>(baseView, false) {
            @Override
            public void onSuccess(List<FamilyEconomy> t) {
                baseView.getFamilyEconomy(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
