/*
 * Retrofit service interface in which each method builds a POST to a path relative to the Retrofit
 * base URL. Each sends one form-encoded field named strEnc and returns a Call over the raw
 * ResponseBody. No converter is involved, so callers read and decode the body themselves. A
 * returned Call does nothing until execute() or enqueue() runs it, and each Call runs at most
 * once; clone() gives a fresh copy for a retry. Apart from Login, every path starts with Device;
 * several come in get/send pairs, and many teacher lookups have an OfSuccessorTeacher variant.
 */
package com.torrolor.ems.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * Only endpoint whose path lacks the Device prefix; it takes the same single strEnc field as
     * the rest.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<ResponseBody> Login(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetDeletedRecord")
    Call<ResponseBody> getDeletedRecord(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetRole")
    Call<ResponseBody> getRole(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetPlace")
    Call<ResponseBody> getPlace(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetCity")
    Call<ResponseBody> getCity(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetInstitute")
    Call<ResponseBody> getInstitute(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetBranch")
    Call<ResponseBody> getBranch(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetUserRole")
    Call<ResponseBody> getUserRole(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetPlaceRelation")
    Call<ResponseBody> getPlaceRelation(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetQuality")
    Call<ResponseBody> getQuality(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetStatus")
    Call<ResponseBody> getStatus(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSpecificationDevice")
    Call<ResponseBody> getSpecificationDevice(@Field("strEnc") String strEnc);

    /**
     * Get and send for messages both exist with and without the 1 suffix, each on its own path, so
     * the two variants reach different server actions.
     */
    @FormUrlEncoded
    @POST("DeviceGetMessage1")
    Call<ResponseBody> getMessage1(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetMessageDetail")
    Call<ResponseBody> getMessageDetail(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceSendMessage1")
    Call<ResponseBody> sendMessage1(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceSendMessage")
    Call<ResponseBody> sendMessage(@Field("strEnc") String strEnc);

    /**
     * Same strEnc shape as the other calls; whatever token the caller packs into that string is
     * the only payload.
     */
    @FormUrlEncoded
    @POST("DeviceSendTokenPushNotification")
    Call<ResponseBody> sendTokenPushNotification(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetPersonnelReadGroupRoleID")
    Call<ResponseBody> getPersonnelReadGroupRoleID(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetPlaceType")
    Call<ResponseBody> getPlaceType(@Field("strEnc") String strEnc);

    /**
     * The method name differs from the path: getUpdate posts to DeviceGetVersionApp.
     */
    @FormUrlEncoded
    @POST("DeviceGetVersionApp")
    Call<ResponseBody> getUpdate(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSessionType")
    Call<ResponseBody> getSessionType(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetLevel")
    Call<ResponseBody> getLevel(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetTerm")
    Call<ResponseBody> getTerm(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetChartEducation")
    Call<ResponseBody> getChartEducation(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetLevelParamType")
    Call<ResponseBody> getLevelParamType(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetLevelParam")
    Call<ResponseBody> getLevelParam(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetLevelParamScore")
    Call<ResponseBody> getLevelParamScore(@Field("strEnc") String strEnc);

    /**
     * getDeley posts to DeviceGetDelay; the method keeps its own spelling, so search by path when
     * tracing server calls.
     */
    @FormUrlEncoded
    @POST("DeviceGetDelay")
    Call<ResponseBody> getDeley(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceSendNoteClassSession")
    Call<ResponseBody> sendNoteClassSession(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetStudentOfTeacher")
    Call<ResponseBody> getStudentOfTeacher(@Field("strEnc") String strEnc);

    /**
     * getSessionScore and sendSessionScore read and write through separate paths; the successor
     * teacher variant uses yet another path.
     */
    @FormUrlEncoded
    @POST("DeviceGetSessionScore")
    Call<ResponseBody> getSessionScore(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceSendSessionScore")
    Call<ResponseBody> sendSessionScore(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetChartGroup")
    Call<ResponseBody> getChartGroup(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSessionPresence")
    Call<ResponseBody> getSessionPresence(@Field("strEnc") String strEnc);

    /**
     * sendSessionPrecence posts to DeviceSendSessionPresence, the send side of getSessionPresence.
     */
    @FormUrlEncoded
    @POST("DeviceSendSessionPresence")
    Call<ResponseBody> sendSessionPrecence(@Field("strEnc") String strEnc);

    /**
     * getSessionScoreSuccessorTeacher posts to DeviceGetSessionScoreOfSuccessorTeacher; the Of is
     * dropped from the method name.
     */
    @FormUrlEncoded
    @POST("DeviceGetSessionScoreOfSuccessorTeacher")
    Call<ResponseBody> getSessionScoreSuccessorTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSession")
    Call<ResponseBody> getSession(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSessionSucRequest")
    Call<ResponseBody> getSessionSucRequest(@Field("strEnc") String strEnc);

    /**
     * sendSwithTeacher posts to DeviceSendSessionSucRequest, pairing with getSessionSucRequest
     * above.
     */
    @FormUrlEncoded
    @POST("DeviceSendSessionSucRequest")
    Call<ResponseBody> sendSwithTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetPlaceUsage")
    Call<ResponseBody> getPlaceUsage(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetClassOfTeacher")
    Call<ResponseBody> getClassOfTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetStudentOfSuccessorTeacher")
    Call<ResponseBody> getStudentOfSuccessorTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceSendTimeSheet")
    Call<ResponseBody> sendTimeSheet(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSettingSMSClub")
    Call<ResponseBody> getSettingSMSClub(@Field("strEnc") String strEnc);


    @FormUrlEncoded
    @POST("DeviceGetTimeSheet")
    Call<ResponseBody> getTimeSheet(@Field("strEnc") String strEnc);


    /**
     * Successor teacher variant of getClassOfTeacher; the method name orders its words differently
     * from the path DeviceGetClassOfSuccessorTeacher.
     */
    @FormUrlEncoded
    @POST("DeviceGetClassOfSuccessorTeacher")
    Call<ResponseBody> getClassOfTeacherSuccessorTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSessionPresenceOfSuccessorTeacher")
    Call<ResponseBody> getSessionPresenceSuccessorTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetSessionOfSuccessorTeacher")
    Call<ResponseBody> getSessionSuccessorTeacher(@Field("strEnc") String strEnc);

    /**
     * The name again differs from its path, which is DeviceGetWeekProgramOfSuccessorTeacher.
     */
    @FormUrlEncoded
    @POST("DeviceGetWeekProgramOfSuccessorTeacher")
    Call<ResponseBody> getWeekProgramOfTeacherSuccessorTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetTimeRange")
    Call<ResponseBody> getTimeRange(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetWeekDay")
    Call<ResponseBody> getWeekDay(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetMakeupGapTime")
    Call<ResponseBody> getMakeupGapTime(@Field("strEnc") String strEnc);

    /**
     * sendMakeup posts to DeviceSendMakeupGapTime, the send side of getMakeupGapTime.
     */
    @FormUrlEncoded
    @POST("DeviceSendMakeupGapTime")
    Call<ResponseBody> sendMakeup(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetWeekTitle")
    Call<ResponseBody> getWeekTitle(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetWeekProgramOfTeacher")
    Call<ResponseBody> getWeekProgramOfTeacher(@Field("strEnc") String strEnc);

    @FormUrlEncoded
    @POST("DeviceGetRegisterOfStudent")
    Call<ResponseBody> getRegisterOfStudent(@Field("strEnc") String strEnc);

    /**
     * getRegisterOfStudentSuccessorTeacher posts to DeviceGetRegisterOfStudentInSuccessorTeacher,
     * whose path has an extra In that the method name drops.
     */
    @FormUrlEncoded
    @POST("DeviceGetRegisterOfStudentInSuccessorTeacher")
    Call<ResponseBody> getRegisterOfStudentSuccessorTeacher(@Field("strEnc") String strEnc);
}
