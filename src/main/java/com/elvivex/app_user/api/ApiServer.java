/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: login and registration,
 * passwords, profile, hospitals, consultations and records, messages, family members, devices and
 * vital-sign statistics. Each method maps to one request. The annotations pick the verb and a path
 * relative to the base URL, and each argument becomes a query parameter, form field, header or raw
 * body. Every method returns an RxJava 2 Observable, so a request is sent only when something
 * subscribes, and each new subscription sends it again. Most calls carry a type value, sent as a
 * query parameter in some calls and as a header named type in others.
 */
package com.elvivex.app_user.api;

import com.elvivex.app_user.model.AccountDetail;
import com.elvivex.app_user.model.AccountInfo;
import com.elvivex.app_user.model.AdvisoryDetails;
import com.elvivex.app_user.model.AdvisoryDetails2;
import com.elvivex.app_user.model.AdvisoryRecord;
import com.elvivex.app_user.model.AlarmDerail;
import com.elvivex.app_user.model.AlarmSummery;
import com.elvivex.app_user.model.Appointment;
import com.elvivex.app_user.model.AppointmentCounsel;
import com.elvivex.app_user.model.AppointmentDetails;
import com.elvivex.app_user.model.BeanDetails;
import com.elvivex.app_user.model.CaptchaImage;
import com.elvivex.app_user.model.CheckData;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.model.Community;
import com.elvivex.app_user.model.ConsultDetails;
import com.elvivex.app_user.model.ConsultationAllDetails;
import com.elvivex.app_user.model.ConsultationAllFee;
import com.elvivex.app_user.model.ConsultationDetails;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.DetailsRecord;
import com.elvivex.app_user.model.DoctorApply;
import com.elvivex.app_user.model.DoctorRecord;
import com.elvivex.app_user.model.DoctorSetTime;
import com.elvivex.app_user.model.DoctorTop;
import com.elvivex.app_user.model.DwellType;
import com.elvivex.app_user.model.EmergencyCall;
import com.elvivex.app_user.model.EquipmentList;
import com.elvivex.app_user.model.Evaluate;
import com.elvivex.app_user.model.ExpertGroup;
import com.elvivex.app_user.model.ExpertMeet;
import com.elvivex.app_user.model.FamilyEconomy;
import com.elvivex.app_user.model.FamilyInfo;
import com.elvivex.app_user.model.FamilyInfoZB;
import com.elvivex.app_user.model.FamilyList;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.model.FollowDetails;
import com.elvivex.app_user.model.FollowList;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.HomeTable;
import com.elvivex.app_user.model.HospTalBanner;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.HospitalFuntion;
import com.elvivex.app_user.model.HospitalizationTable;
import com.elvivex.app_user.model.ImIdApply;
import com.elvivex.app_user.model.InformationBy;
import com.elvivex.app_user.model.InformationType;
import com.elvivex.app_user.model.LatestInfo;
import com.elvivex.app_user.model.LatestSport;
import com.elvivex.app_user.model.MedicalWorkersDetails;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.model.Medicine;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.MessageNotification;
import com.elvivex.app_user.model.MyDoctor;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.PalRecord;
import com.elvivex.app_user.model.PerfectUserInfo;
import com.elvivex.app_user.model.RoomBy;
import com.elvivex.app_user.model.SportDetail;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.model.TransferDetails;
import com.elvivex.app_user.model.UserId;
import com.elvivex.app_user.model.UserImInfo;
import com.elvivex.app_user.model.UserInfo;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.model.VerifyUser;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.model.VisitRemind;
import com.elvivex.app_user.model.VitalSign;
import com.elvivex.app_user.model.WeiXinPay;
import com.elvivex.app_user.model.ZBFamily;
import com.elvivex.app_user.model.ZhuanBingToken;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
 *描述：网络接口
 */
public interface ApiServer {


    //-------------登录-----------------------

    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("v3/uauth/userLogin")
    Observable<UserLogin> userLogin(@Query("account") String account,
                                    @Field("password") String password,
                                    @Query("type") int type,
                                    @Query("imgCode") String imgCode,
                                    @Query("registrationId") String registrationId);

    /**
     * Unlike userLogin, nothing goes in a form body: mobile, code, type and registrationId are all
     * appended to the URL query. A null mobile, code or registrationId is dropped from the query,
     * while type, being a primitive int, is always sent.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v3/uauth/loginByCode")
    Observable<UserLogin> codeLogin(@Query("mobile") String mobile,
                                    @Query("code") String code,
                                    @Query("type") int type,
                                    @Query("registrationId") String registrationId);


    /**
     * The type value goes in a request header named type, not the query string; only versionNum is
     * in the URL. Passing null for type omits the header entirely, since Retrofit skips null
     * header values.
     */
    @GET("platform/api2/getVersionNum")
    Observable<VersionData> getVersionNum(@Header("type") Integer type, @Query("versionNum") String versionNum);

    /**
     * The password travels in the form-encoded body while mobile and code go in the URL query. For
     * example, register(m, p, c) posts to v3/uauth/register?mobile=m&code=c with body password=p.
     * The result is typed as Object, so callers get no typed fields.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("v3/uauth/register")
    Observable<Object> register(@Query("mobile") String mobile,
                                @Field("password") String password,
                                @Query("code") String code);


    /**
     * The body is decoded as a String, which needs a converter on the Retrofit instance that can
     * produce String. A null phoneNumber is simply left out of the query.
     */
    @GET("v3/platform/getVerificationCode")
    Observable<String> getVerificationCode(@Query("type") int type, @Query("phoneNumber") String phoneNumber);


    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("v3/platform/updateCodePwd")
    Observable<VerifyUser> updateCodePwd(@Query("type") int type,
                                         @Query("mobile") String mobile,
                                         @Query("code") String code,
                                         @Query("isLogin") int isLogin);

    /**
     * Takes the same four query parameters as updateCodePwd, but posts to the platform/api2 path
     * and decodes into UserId instead of VerifyUser, so callers reading the result cannot swap the
     * two.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/updateCodePwd")
    Observable<UserId> updateCodePwd2(@Query("type") int type,
                                      @Query("mobile") String mobile,
                                      @Query("code") String code,
                                      @Query("isLogin") int isLogin);


    /**
     * Because this is a GET, the phone, password, openId and phone code all end up in the URL
     * query. The result decodes into UserLogin, the same type returned by userLogin, codeLogin and
     * wxLogin.
     */
    @GET("wx/login/setPhoneByopenID")
    Observable<UserLogin> setPhoneByOpenID(@Query("phone") String phone, @Query("type") int type, @Query("passWord") String passWord,
                                           @Query("openId") String openId, @Query("phoneCode") String phoneCode);

    //--------------个人信息-----------------------


    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("v3/platform/updatePwd")
    Observable<ResponseBody> updatePwd(@Query("type") int type,
                                       @Field("oldPassword") String oldPassword,
                                       @Field("newPassword") String newPassword);

    /**
     * All values go in the URL query. The unconverted ResponseBody is handed back, so the
     * subscriber must read and close it.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("v3/platform/updateNewMobileCode")
    Observable<ResponseBody> updateNewMobileCode(@Query("type") int type,
                                                 @Query("newMobile") String newMobile,
                                                 @Query("code") String code);

    /**
     * Same shape as updateNewMobileCode, except the number is sent under the oldMobile key.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("v3/platform//updateOldMobileCode")
    Observable<ResponseBody> updateOldMobileCode(@Query("type") int type,
                                                 @Query("oldMobile") String oldMobile,
                                                 @Query("code") String code);


    /**
     * Sends only the type query parameter and returns the raw body.
     */
    @GET("wx/login/relieveWXToken")
    Observable<ResponseBody> relieveWXToken(@Query("type") int type);

    /**
     * Passes a code alongside type in the query; the raw body comes back unparsed.
     */
    @GET("wx/login/setBoundWxByToken")
    Observable<ResponseBody> setBoundWxByToken(@Query("type") int type, @Query("code") String code);

    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/payPwd")
    Observable<ResponseBody> setPayPwd(@Query("type") int type, @Query("payPassword") String payPassword);

    /**
     * Mixes encodings: newPassword is a form field in the body, while type, isLogin and userId are
     * query parameters. userId is an Integer, so passing null drops it from the URL, whereas
     * isLogin is always sent.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("v3/platform/updateSubmitPwd")
    Observable<ResponseBody> updateSubmitPwd(@Query("type") int type,
                                             @Field("newPassword") String newPassword,
                                             @Query("isLogin") int isLogin,
                                             @Query("userId") Integer userId);

    /**
     * Declared identically to updateSubmitPwd, with the same path, parameters and raw return, so
     * equal arguments produce identical requests.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("v3/platform/updateSubmitPwd")
    Observable<ResponseBody> updateSubmitPwd2(@Query("type") int type,
                                              @Field("newPassword") String newPassword,
                                              @Query("isLogin") int isLogin,
                                              @Query("userId") Integer userId);

    /**
     * Old and new payment passwords both go in the URL query, unlike updatePwd, which sends login
     * passwords as form fields.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/updatePayPwd")
    Observable<ResponseBody> updatePayPwd(@Query("type") int type,
                                          @Query("oldPayPassword") String oldPayPassword,
                                          @Query("newPayPassword") String newPayPassword);

    /**
     * Sends only the new payment password, without the old one, under the newPayPassword query
     * key.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/updatePaySubmitPwd")
    Observable<ResponseBody> updatePaySubmitPwd(@Query("type") int type,
                                                @Query("newPayPassword") String newPayPassword);

    /**
     * Mobile, code and type are all query parameters, and the body is returned raw.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/updatePayCodePwd")
    Observable<ResponseBody> updatePayCodePwd(@Query("type") int type,
                                              @Query("mobile") String mobile,
                                              @Query("code") String code);

    /**
     * Exchanges a code for a UserLogin over GET, with code and type both in the query.
     */
    @GET("wx/login/wxLogin")
    Observable<UserLogin> wxLogin(@Query("code") String code, @Query("type") int type);

    /**
     * type is an Integer here, so a null argument produces a request with no type parameter at
     * all.
     */
    @GET("v3/platform/getSaveUserInfo")
    Observable<AccountInfo> getSaveUserInfo(@Query("type") Integer type);

    /**
     * Every profile field, including the image reference, is a query parameter on a POST. Nulls
     * are omitted: for example, saveUserInfo(1, img, "nick", null, area, 2, "30", null) sends
     * type=1, img, nickname=nick, area, sex=2 and age=30, leaving out mobile and outpatientNo.
     * Note that sex is an Integer while age is a String.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/saveUserInfo")
    Observable<UserInfo> saveUserInfo(@Query("type") int type,
                                      @Query("img") String img,
                                      @Query("nickname") String nickname,
                                      @Query("mobile") String mobile,
                                      @Query("area") String area,
                                      @Query("sex") Integer sex,
                                      @Query("age") String age,
                                      @Query("outpatientNo") String outpatientNo);

    /**
     * Reads from the platform/api2 path and decodes into PerfectUserInfo, a different model from
     * the AccountInfo returned by getSaveUserInfo.
     */
    @GET("platform/api2/getSavePerfectUserInfo")
    Observable<PerfectUserInfo> getSavePerfectUserInfo(@Query("type") int type);

    /**
     * Only type is sent, and the raw body is returned.
     */
    @GET("v3/platform/quitUserInfo")
    Observable<ResponseBody> quitUserInfo(@Query("type") int type);


    /**
     * Both values are primitive ints and are always present. The result is read as a String, which
     * needs a converter that can produce String.
     */
    @GET("platform/api2/quitRegistration")
    Observable<String> quitRegistration(@Query("type") int type, @Query("openApp") int openApp);


    /**
     * type is a header here; familyId is a String query parameter and is left out when null.
     */
    @GET("platform/api2/getTaoken")
    Observable<ZhuanBingToken> getZhuanBingToken(@Header("type") Integer type, @Query("familyId") String familyId);

    /**
     * Fetches ThankGift data for the given doctorId, with type sent as a header rather than a
     * query parameter.
     */
    @GET("platform/api2/getPcPresentList")
    Observable<ThankGift> getPresentList(@Header("type") Integer type, @Query("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("platform/api2/redEnvelopes")
    Observable<Object> redEnvelopes(@Header("type") Integer type, @Query("presentId") String presentId,
                                    @Query("doctorId") String doctorId, @Field("payPassWord") String payPassWord);

    /**
     * The query key is targetFamilyId, not the familyId used by most other family lookups.
     */
    @GET("platform/api2/getFamliyInfoZB")
    Observable<FamilyInfoZB> getFamilyInfoZB(@Header("type") Integer type, @Query("targetFamilyId") String targetFamilyId);

    /**
     * Decodes the response into a List, with type sent as a header.
     */
    @GET("platform/api2/getZBFamilyList")
    Observable<List<ZBFamily>> getZBFamilyList(@Header("type") Integer type);

    /**
     * As in getZBFamilyList, type goes in a header and the result is a List.
     */
    @GET("platform/api2/getHosptalBanner")
    Observable<List<HospTalBanner>> getHospTalBanner(@Header("type") Integer type);

    /**
     * Uses the common/download/resource prefix and sends type as a query parameter rather than a
     * header, unlike the neighbouring hospital calls.
     */
    @GET("common/download/resource/getHospitalFuntion")
    Observable<List<HospitalFuntion>> getHospitalFuntion(@Query("type") Integer type);

    /**
     * Paged: with type 1 in the header, getHospitalList(1, 1, 10) requests
     * platform/api2/getHospitalList?pageNum=1&pageSize=10. A null page number or size is omitted
     * from the query.
     */
    @GET("platform/api2/getHospitalList")
    Observable<Hospital> getHospitalList(@Header("type") Integer type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Decodes into the nested Hospital.Rows type rather than a whole Hospital, with hospitalId as
     * a String query parameter.
     */
    @GET("platform/api2/getHospitalInfo")
    Observable<Hospital.Rows> getHospitalInfo(@Header("type") Integer type, @Query("hospitalId") String hospitalId);

    /**
     * Same result type as getHospitalInfo, but it takes no hospital id and sends type as a query
     * parameter.
     */
    @GET("platform/api2/getHospitalOneself")
    Observable<Hospital.Rows> getHospitalOneself(@Query("type") int type);

    /**
     * Only the type header is sent, and the response decodes into a List.
     */
    @GET("platform/api2/getHospitalizationTable")
    Observable<List<HospitalizationTable>> getHospitalizationTable(@Header("type") Integer type);

    @POST("platform/api2/submitHospitalizationTable")
    Observable<Object> contactHospital(@Header("type") Integer type, @Body RequestBody params);


    //--------------咨询----------
    @GET("platform/api2/getHomeTable")
    Observable<HomeTable> getHomeTable(@Query("type") int type);


    /**
     * orderId is an Integer, so a null value omits it; type is always sent.
     */
    @GET("platform/api2/getDetails")
    Observable<BeanDetails> getDetails(@Query("type") int type, @Query("orderId") Integer orderId);

    /**
     * Looks up by a record string. Both type and record may be null, and are then dropped from the
     * query.
     */
    @GET("platform/api2/getTransferDetails")
    Observable<TransferDetails> getTransferDetails(@Query("type") Integer type, @Query("record") String record);


    /**
     * Only type is sent; the result decodes into UserImInfo.
     */
    @GET("platform/api2/getUsersigInfo")
    Observable<UserImInfo> getUserSigInfo(@Query("type") int type);


    /**
     * Each map entry is added as a query parameter using the value's toString. Retrofit throws
     * when it builds the request if the map, any key or any value is null, so callers must leave
     * absent filters out of the map rather than store null.
     */
    @GET("platform/api2/getMedicalWorkersApply")
    Observable<MedicalWorkersInfo> getMedicalWorkersApply(@Query("type") int type, @QueryMap Map<String, Object> params);

    /**
     * Detail lookup keyed by medicalWorkersId, passed as a String.
     */
    @GET("platform/api2/getMedicalWorkersDetails")
    Observable<MedicalWorkersDetails> getMedicalWorkersDetails(@Query("type") int type, @Query("medicalWorkersId") String medicalWorkersId);

    /**
     * Combines a free-text queryName with paging. A null queryName is omitted: for example, (1,
     * null, 1, 20) yields type=1&pageNum=1&pageSize=20.
     */
    @GET("platform/api2/getExpertGroupList")
    Observable<ExpertGroup> getExpertGroupList(@Query("type") int type,
                                               @Query("queryName") String queryName,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize);

    /**
     * Filters come through a map, with the same no-null-entries rule as getMedicalWorkersApply.
     */
    @GET("platform/api2/getConsultationAllList")
    Observable<ExpertMeet> getConsultationAllList(@Query("type") int type, @QueryMap Map<String, Object> params);

    /**
     * subId is an Integer and is omitted when null.
     */
    @GET("platform/api2/getConsultationAllDate")
    Observable<AdvisoryDetails> getConsultationAllDate(@Query("type") int type,
                                                       @Query("subId") Integer subId);

    /**
     * Sits under the platform/api prefix rather than platform/api2. All paging values are
     * primitives and always sent; only queryDate can be dropped, by passing null.
     */
    @GET("platform/api/getReportFileBytype")
    Observable<AdvisoryRecord> getReportFileByType(@Query("type") int type,
                                                   @Query("reportFileType") int reportFileType,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("queryDate") String queryDate
    );

    /**
     * Decodes into ConsultDetails, the same model that getReportFileByTypeDetail returns.
     */
    @GET("platform/api2/getConsultationFileDate")
    Observable<ConsultDetails> getConsultationFileDate(@Query("type") int type,
                                                       @Query("consultationFileId") String consultationFileId);

    /**
     * Identifies the report by an integer type and id. Both are primitives, so zero is sent as 0
     * rather than omitted.
     */
    @GET("platform/api2/getReportFileBytypeDatile")
    Observable<ConsultDetails> getReportFileByTypeDetail(@Query("type") int type,
                                                         @Query("reportFileType") int reportFileType,
                                                         @Query("reportId") int reportId);


    /**
     * Only type is sent, and the result is a single MyUser object.
     */
    @GET("v3/platform/getMyUserList")
    Observable<MyUser> getMyUserList(@Query("type") int type);


    //---------------专病会议--------------

    @GET("platform/api2/getConsultationtRecordDetails")
    Observable<AdvisoryDetails2> getConsultationtRecordDetails(@Query("type") Integer type,
                                                               @Query("recordId") String recordId
    );

    /**
     * familyId is an Integer and may be null, which drops it from the query; the paging ints are
     * always sent. The body is returned as a String.
     */
    @GET("platform/api/getFamilyRecordList")
    Observable<String> getFamilyRecordList(@Query("type") int type,
                                           @Query("familyId") Integer familyId,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize);

    /**
     * consultationStart is optional: passing null omits it, so (1, 2, 10, null) sends
     * type=1&pageNum=2&pageSize=10.
     */
    @GET("platform/api2/getPalRecordByType")
    Observable<PalRecord> getPalRecordByType(@Query("type") int type,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("consultationStart") Integer consultationStart);

    /**
     * The method name differs from the path, palRecordByTypeCancel. recordType is always sent,
     * while a null recordId is dropped.
     */
    @GET("platform/api/palRecordByTypeCancel")
    Observable<ResponseBody> cancelPay(@Query("type") int type,
                                       @Query("recordType") int recordType,
                                       @Query("recordId") Integer recordId);


    /**
     * The path is getDetailed. beginTime and endTime are passed as plain strings in whatever
     * format the caller produces, and either can be omitted by passing null.
     */
    @GET("platform/api2/getDetailed")
    Observable<AccountDetail> getAccountDetailed(@Query("type") int type,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("beginTime") String beginTime,
                                                 @Query("endTime") String endTime);

    /**
     * A POST whose parameters are all in the query. It returns ConsultationDetails, the same type
     * as getConsultationDetails.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api/patientAppointmentByPayDate")
    Observable<ConsultationDetails> getAppointmentByPayDate(@Query("type") int type,
                                                            @Query("appointmentId") Integer appointmentId);


    /**
     * The path is consultationAllByAllId, and the result decodes into ConsultationAllFee.
     */
    @GET("platform/api/consultationAllByAllId")
    Observable<ConsultationAllFee> getConsultationAll(@Query("type") int type,
                                                      @Query("allId") Integer allId);

    /**
     * Uses the same allId key as getConsultationAll but returns the raw body.
     */
    @GET("platform/api/sickPersonVerifyAll")
    Observable<ResponseBody> sickPersonVerifyAll(@Query("type") int type,
                                                 @Query("allId") Integer allId
    );


    /**
     * Returns the raw body; consultationRecordId is dropped when null.
     */
    @GET("platform/api/upConsultationRecordEnd")
    Observable<ResponseBody> upConsultationRecordEnd(@Query("type") int type,
                                                     @Query("consultationRecordId") Integer consultationRecordId
    );


    //---------------消息通知--------------

    @GET("platform/api2/getInformationTypeList")
    Observable<List<InformationType>> getInformationType(@Header("type") Integer type);


    /**
     * informationType is sent as text, and pageNum and pageSize are primitives that are always
     * present.
     */
    @GET("platform/api2/getInformationByType")
    Observable<InformationBy> getInformationByType(@Query("type") int type,
                                                   @Query("informationType") String informationType,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * messageType and the paging values are primitives and always sent; queryTime is optional.
     */
    @GET("platform/api2/getMessageUserByType")
    Observable<MessageNotification> getMessageUserByType(@Query("type") int type,
                                                         @Query("messageType") int messageType,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("queryTime") String queryTime
    );

    /**
     * Posts a single msgId in the query. A null msgId leaves only type.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/upMessageState")
    Observable<ResponseBody> upMessageState(@Query("type") int type,
                                            @Query("msgId") Integer msgId
    );

    /**
     * Takes no message id, only type, and sits under platform/api rather than platform/api2.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api/upMessageStateAll")
    Observable<ResponseBody> upMessageStateAll(@Query("type") int type
    );

    //---------------电子家庭档案（会诊记录）--------------
    @GET("jyzCommons/api/getGruopIdByApply")
    Observable<GroupId> getGroupId(@Query("type") Integer type,
                                   @Query("applyType") Integer applyType,
                                   @Query("applyId") String applyId,
                                   @Query("memberType") Integer memberType,
                                   @Query("familyId") String familyId,
                                   @Query("doctorId") String doctorId);

    //网络会诊
    @GET("jyzCommons/api/getRoomByGruopId")
    Observable<RoomBy> getRoomByGruopId(@Query("type") Integer type,
                                        @Query("applyType") String applyType,
                                        @Query("gruopId") String gruopId);

    //开通单个网络会议群组
    @GET("jyzCommons/api/getImidByApplyType")
    Observable<ImIdApply> getImIdApply(@Query("type") Integer type,
                                       @Query("applyType") String applyType,
                                       @Query("applyId") String applyId);


    //---------------首页功能--------------
    @GET("platform/api2/getMyDoctor")
    Observable<MyDoctor> getMyDoctor(@Query("type") int type,
                                     @Query("pageNum") int pageNum,
                                     @Query("pageSize") int pageSize);

    /**
     * Paging uses primitive ints, so callers cannot omit pageNum or pageSize.
     */
    @GET("platform/api2/getDepartmentInfo")
    Observable<DepartmentInfo> getDepartmentInfo(@Query("type") int type,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    /**
     * followType is an optional Integer added after the paging values.
     */
    @GET("platform/api2/getFollowList")
    Observable<FollowList> getFollowList(@Query("type") int type,
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize,
                                         @Query("followType") Integer followType);

    /**
     * Detail for a single followId, decoded as FollowDetails.
     */
    @GET("platform/api2/getFollowDate")
    Observable<FollowDetails> getFollowDate(@Query("type") int type,
                                            @Query("followId") String followId);

    /**
     * The path is getDetailsRecordList. Paging values are Integers here and can be dropped with
     * null, unlike in getCheckDataList.
     */
    @GET("platform/api2/getDetailsRecordList")
    Observable<DetailsRecord> getDetailsRecord(@Query("type") int type,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize,
                                               @Query("familyId") String familyId);


    /**
     * Takes the same parameters as getDetailsRecord, but paging is primitive and always sent.
     */
    @GET("platform/api2/getCheckDatalist")
    Observable<CheckData> getCheckDataList(@Query("type") int type,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("familyId") String familyId);

    /**
     * The query key is checkId, passed as a String.
     */
    @GET("platform/api2/getCheckDataInfoById")
    Observable<CheckDataInfo> getCheckDataInfo(@Query("type") int type,
                                               @Query("checkId") String checkId);

    /**
     * Same shape as getExpertGroupList: an optional queryName plus Integer paging.
     */
    @GET("platform/api2/getDoctorRecordList")
    Observable<DoctorRecord> getDoctorRecordList(@Query("type") int type,
                                                 @Query("queryName") String queryName,
                                                 @Query("pageNum") Integer pageNum,
                                                 @Query("pageSize") Integer pageSize);

    //用药提醒
    @GET("platform/api2/getMedicineList")
    Observable<Medicine> getMedicine(@Query("type") int type,
                                     @Query("pageNum") Integer pageNum,
                                     @Query("pageSize") Integer pageSize,
                                     @Query("familyId") String familyId);

    /**
     * A GET that carries the medicine content in the query string, so the whole value is
     * URL-encoded into the request URL.
     */
    @GET("platform/api2/addFamilyMedicine")
    Observable<Object> addFamilyMedicine(@Query("type") Integer type,
                                         @Query("familyId") String familyId,
                                         @Query("medicineCent") String medicineCent);


    /**
     * Paged lookup with Integer paging, decoded into VisitRemind.
     */
    @GET("platform/api2/visitInquiryMessage")
    Observable<VisitRemind> getVisitInquiryMessage(@Query("type") int type,
                                                   @Query("pageNum") Integer pageNum,
                                                   @Query("pageSize") Integer pageSize);

    /**
     * All four arguments are boxed types or strings, so any of them can be omitted by passing
     * null.
     */
    @GET("platform/api2/getAppraiseList")
    Observable<Evaluate> getAppraiseList(@Query("type") Integer type,
                                         @Query("pageNum") Integer pageNum,
                                         @Query("pageSize") Integer pageSize,
                                         @Query("doctorId") String doctorId);

    /**
     * Sends only doctorId and type; the Object result carries no typed fields.
     */
    @GET("platform/api2/addMyDoctor")
    Observable<Object> addMyDoctor(@Query("type") Integer type,
                                   @Query("doctorId") String doctorId);

    /**
     * score is a primitive float converted with String.valueOf, so 4.5f is sent as score=4.5 and
     * 5f as score=5.0. The evaluation text travels in the query string as evaluationContent.
     */
    @GET("platform/api2/addDoctorEvaluate")
    Observable<Object> addDoctorEvaluate(@Query("type") Integer type,
                                         @Query("doctorId") String doctorId,
                                         @Query("evaluationContent") String evaluationContent,
                                         @Query("score") float score,
                                         @Query("targetType") Integer targetType,
                                         @Query("typeId") String typeId);

    /**
     * Paged with Integers and decoded into Appointment.
     */
    @GET("platform/api2/getAppointmentList")
    Observable<Appointment> getAppointmentList(@Query("type") int type,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize);

    /**
     * choiceType is an extra Integer parameter that is omitted when null.
     */
    @GET("platform/api2/getAppointmentDetails")
    Observable<AppointmentDetails> getAppointmentDetails(@Query("type") Integer type,
                                                         @Query("appointmentId") String appointmentId,
                                                         @Query("choiceType") Integer choiceType);

    /**
     * Keyed by consultationAllId as a String, not the Integer allId used by getConsultationAll.
     */
    @GET("platform/api2/getConsultationAllDetails")
    Observable<ConsultationAllDetails> getConsultationAllDetails(@Query("type") Integer type,
                                                                 @Query("consultationAllId") String consultationAllId);

    /**
     * The path is getDoctorFamilyUpList, and results decode into DoctorApply.
     */
    @GET("platform/api2/getDoctorFamilyUpList")
    Observable<DoctorApply> getDoctorApplyList(@Query("type") Integer type,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize);

    /**
     * type is a header. doctorFamilyUpId, status and reason are query strings, and any of them
     * that is null is left out.
     */
    @GET("platform/api2/updateDoctorFamilyStatus")
    Observable<Object> updateDoctorFamily(@Header("type") Integer type,
                                          @Query("doctorFamilyUpId") String doctorFamilyUpId,
                                          @Query("status") String status,
                                          @Query("reason") String reason);

    /**
     * The caller builds the payment parameters into a RequestBody, which is posted unchanged; only
     * type is in the URL.
     */
    @POST("platform/api2/weixinPay")
    Observable<WeiXinPay> weiXinPay(@Query("type") int type, @Body RequestBody params);

    /**
     * A GET that carries password and orderNo as query parameters and returns the raw body for the
     * caller to parse.
     */
    @GET("platform/api2/payConsult")
    Observable<ResponseBody> payConsult(@Query("type") int type, @Query("password") String password,
                                        @Query("orderNo") String orderNo);


    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("platform/api2/addCheckData")
    Observable<Object> addCheckData(@Query("type") int type, @QueryMap Map<String, String> params);

    /**
     * doctorId is an Integer here, while getConsultationDetails and getDoctorTop take it as a
     * String.
     */
    @GET("platform/api2/getDoctorSetTimeList")
    Observable<DoctorSetTime> getDoctorSetTimeList(@Query("type") int type,
                                                   @Query("doctorTime") String doctorTime,
                                                   @Query("doctorId") Integer doctorId);

    /**
     * doctorId, setTimeId and chooseTime are all strings, and any that is null is omitted.
     */
    @GET("platform/api2/getConsultationDetails")
    Observable<ConsultationDetails> getConsultationDetails(@Query("type") int type,
                                                           @Query("doctorId") String doctorId,
                                                           @Query("setTimeId") String setTimeId,
                                                           @Query("chooseTime") String chooseTime);

    /**
     * The payload is a caller-built RequestBody sent as is; only type goes in the URL.
     */
    @POST("platform/api2/patientAppointmentCounsel")
    Observable<AppointmentCounsel> patientAppointmentCounsel(@Query("type") int type,
                                                             @Body RequestBody params);

    /**
     * Looks up DoctorTop for one doctorId given as a String.
     */
    @GET("platform/api2/getDoctorTop")
    Observable<DoctorTop> getDoctorTop(@Query("type") Integer type,
                                       @Query("doctorId") String doctorId);

    //设备
    @GET("platform/api2/getEquipmentList")
    Observable<List<EquipmentList>> getEquipmentList(@Query("type") Integer type);

    /**
     * The path is delectEquipment. equipmentId goes in the query, and the result is untyped.
     */
    @GET("platform/api2/delectEquipment")
    Observable<Object> delEquipment(@Query("type") Integer type,
                                    @Query("equipmentId") String equipmentId);

    /**
     * A GET whose parameters come from a String map expanded into the query; the map must contain
     * no null entries.
     */
    @GET("platform/api2/addEquipmentByFamily")
    Observable<Object> addEquipmentByFamily(@Query("type") Integer type,
                                            @QueryMap Map<String, String> params);

    //家庭成员
    @GET("v3/platform/getFamliyList")
    Observable<FamilyList> getFamilyList(@Query("type") int type,
                                         @Query("pageNum") Integer pageNum,
                                         @Query("pageSize") Integer pageSize);

    /**
     * Unpaged lookup that returns a List of FamilySelect entries.
     */
    @GET("v3/platform/getFamilySelect")
    Observable<List<FamilySelect>> getFamilySelect(@Query("type") Integer type);

    /**
     * Posts a caller-built body. type is a primitive int here but an Integer in upDateFamilyInfo.
     */
    @POST("v3/platform/addFamilyInfo")
    Observable<Object> addFamilyInfo(@Query("type") int type, @Body RequestBody params);

    /**
     * Uses the same body convention as addFamilyInfo; a null type leaves the query empty.
     */
    @POST("v3/platform/upDateFamilyInfo")
    Observable<Object> upDateFamilyInfo(@Query("type") Integer type, @Body RequestBody params);

    /**
     * The path is getFamliyDetails, and the result decodes into MemberDetails.
     */
    @GET("v3/platform/getFamliyDetails")
    Observable<MemberDetails> getFamilyDate(@Query("type") int type,
                                            @Query("familyId") String familyId);

    //    健康体检
    @GET("v3/platform/getFamilyInfo")
    Observable<FamilyInfo> getFamilyInfo(@Query("type") int type, @Query("familyId") String familyId);

//    紧急联系人

    @POST("v3/platform/addFamilyUrgency")
    Observable<Object> addFamilyUrgency(@Query("type") Integer type, @Body RequestBody params);

    /**
     * Returns a List of EmergencyCall; no family id is sent.
     */
    @GET("v3/platform/getFamliyUrgencyList")
    Observable<List<EmergencyCall>> getFamilyUrgency(@Query("type") Integer type);

    /**
     * The path is delectFamliyUrgency, keyed by urgentId.
     */
    @GET("v3/platform/delectFamliyUrgency")
    Observable<Object> deleteFamilyUrgency(@Query("type") Integer type,
                                           @Query("urgentId") String urgentId);

//    健康家庭

    @POST("v3/platform/savePcUserInfo")
    Observable<ResponseBody> savePcUserInfo(@Query("type") Integer type, @Body RequestBody params);

    /**
     * The dictionary lookups in this group take no parameters at all, not even type.
     */
    @GET("v3/platform/community/dict/data/dwell_type")
    Observable<List<DwellType>> getDwellType();

    /**
     * Decodes into the same DwellType model used by getDwellType and getHealthType.
     */
    @GET("v3/platform/community/dict/data/common_disease")
    Observable<List<DwellType>> getCommonDisease();

    /**
     * The only dictionary lookup here that decodes into FamilyEconomy.
     */
    @GET("v3/platform/community/dict/data/family_background")
    Observable<List<FamilyEconomy>> getFamilyEconomy();

    /**
     * Uses the same DwellType model as the other dictionary lookups.
     */
    @GET("v3/platform/community/dict/data/health_type")
    Observable<List<DwellType>> getHealthType();

    /**
     * Keyed by familyId alone, with the body returned raw.
     */
    @GET("v3/platform/community/tml/getStatus")
    Observable<ResponseBody> getStatus(@Query("familyId") String familyId);
    //设备绑定解除

    @GET("v3/platform/community/tml/unbound")
    Observable<Object> deleteDevice(@Query("userId") String userId);

    /**
     * The caller builds the whole binding payload as a RequestBody; nothing is added to the URL.
     */
    @POST("v3/platform/community/tml/binding")
    Observable<Object> bindDevice(@Body RequestBody body);


//    设备主页

    @GET("v3/platform/community/stat/vitalSign/detail")
    Observable<VitalSign> getVitalSign(@Query("userId") String userId, @Query("terminalId") String terminalId, @Query("signType") Integer signType, @Query("searchDate") String searchDate);

    /**
     * Takes the same four query parameters as getVitalSign under the bloodPre path, and decodes
     * into the same VitalSign model.
     */
    @GET("v3/platform/community/stat/vitalSign/bloodPre/detail")
    Observable<VitalSign> getBloodPre(@Query("userId") String userId
            , @Query("terminalId") String terminalId, @Query("signType") Integer signType, @Query("searchDate") String searchDate);

    /**
     * Takes the same four parameters again, but decodes into SportDetail instead of VitalSign.
     */
    @GET("v3/platform//community/stat/vitalSign/sport/detail")
    Observable<SportDetail> getSportDetail(@Query("userId") String userId, @Query("terminalId") String terminalId, @Query("signType") Integer signType, @Query("searchDate") String searchDate);

    /**
     * Uses peopleId rather than userId, and its path starts v3/community without the platform
     * segment.
     */
    @GET("v3/community/vitalSign/inspect")
    Observable<Object> getVitalSignInspect(@Query("peopleId") String peopleId, @Query("inspectType") Integer inspectType, @Query("inspectItem") Integer inspectItem);

    /**
     * Paging uses primitive ints; userId and terminalId are dropped if null.
     */
    @GET("v3/platform/community/stat/alarm/detail")
    Observable<AlarmDerail> getAlarmDerail(@Query("userId") String userId, @Query("terminalId") String terminalId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Unpaged counterpart for the same userId and terminalId pair as getAlarmDerail, decoded into
     * AlarmSummery.
     */
    @GET("v3/platform/community/stat/alarm/summery")
    Observable<AlarmSummery> getAlarmSummery(@Query("userId") String userId, @Query("terminalId") String terminalId);

//    血糖

    @GET("v3/platform/community/dict/data/blood_suger_item")
    Observable<Object> getBloodSuger();

    /**
     * Returns a List of LatestInfo for one familyId.
     */
    @GET("v3/platform/community/vitalSign/getLatest")
    Observable<List<LatestInfo>> getLatest(@Query("familyId") String familyId);

    /**
     * Returns a single LatestSport result for one familyId.
     */
    @GET("v3/platform/community/vitalSign/getLatestSport")
    Observable<LatestSport> getLatestSport(@Query("familyId") String familyId);

    /**
     * Takes no parameters and decodes into a single Community object.
     */
    @GET("v3/platform/community/list")
    Observable<Community> getCommunity();


    /**
     * Fetches by account alone, with no type parameter, and decodes into CaptchaImage.
     */
    @GET("v3/uauth/captchaImage")
    Observable<CaptchaImage> getCaptchaImage(@Query("account") String account);


}
