/*
 * Serves as the request body that registers a push notification token for a user. It carries both
 * the new and the previous token, and toString renders it as JSON.
 */
package com.torrolor.ems.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrolor.ems.utils.Utils;

public class PushRequest {
    @Expose
    @SerializedName("userID")
    private String userID;

    @Expose
    @SerializedName("tokenPushNotification")
    private String tokenPushNotification;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("tokenPushNotificationOld")
    private String tokenPushNotificationOld;

    /**
     * Only token gets a value here. The other three fields stay null, so they are left out of the
     * JSON until set.
     */
    public PushRequest() {
        token = Utils.AppVersion;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTokenPushNotification() {
        return tokenPushNotification;
    }

    public void setTokenPushNotification(String tokenPushNotification) {
        this.tokenPushNotification = tokenPushNotification;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenPushNotificationOld() {
        return tokenPushNotificationOld;
    }

    public void setTokenPushNotificationOld(String tokenPushNotificationOld) {
        this.tokenPushNotificationOld = tokenPushNotificationOld;
    }

    @Override
    public String toString() {
        // A default Gson skips null fields, so with only userID set, the output holds userID and
        // token and neither push token key.
        return new Gson().toJson( this);
    }
}
