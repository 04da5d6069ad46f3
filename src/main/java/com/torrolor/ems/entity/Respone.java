package com.torrolor.ems.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The web service's reply envelope. The outer one carries the inner one as JSON text in data; the
 * inner one carries the caller's list. error holds the text shown when isSuccessfull is false.
 */
public class Respone<T> {
    @Expose
    @SerializedName("IsSuccessfull")
    private boolean isSuccessfull;

    @Expose
    @SerializedName("Data")
    private T data;

    @Expose
    @SerializedName("Error")
    private String error;

    public boolean getIsSuccessfull() {
        return isSuccessfull;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
