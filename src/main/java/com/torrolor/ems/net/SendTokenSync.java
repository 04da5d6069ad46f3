/*
 * Sends a push-notification token to the server on a background thread. Afterwards, on the UI
 * thread, it stores the token in the "EMS" shared preferences under "tok" only when the response
 * passes `utils.isOk`, then notifies the caller's callback in every case.
 */
package com.torrolor.ems.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SendTokenSync extends AsyncTask<Void, Void, Void> {
    private String TAG = getClass().getSimpleName();
    private AppDatabase mDb;
    private OnTaskCompleted onTaskCompleted;
    /**
     * Stays null if the call throws IOException.
     */
    private Response<ResponseBody> response_push = null;
    //Retrofit
    private Api api;
    // utils
    private Utils utils;
    SharedPreferences sharedPreferences;
    private String push;

    public SendTokenSync(Context context, String push, OnTaskCompleted onTaskCompleted) {

        this.mDb = AppDatabase.getInMemoryDatabase(context);

        this.utils = new Utils(context);

        String baseurl = context.getResources().getString(R.string.BaseUrl);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .build();
        this.api = retrofit.create(Api.class);

        this.onTaskCompleted = onTaskCompleted;
        this.sharedPreferences = context.getSharedPreferences("EMS", Context.MODE_PRIVATE);
        this.push = push;
    }

    @Override
    protected Void doInBackground(Void... params) {


        Log.d(TAG, "doInBackground() returned: " + utils.getRequestToken(push).toString());

        // The request body is the toString of the object built from the token by
        // utils.getRequestToken.
        Call<ResponseBody> call = api.sendTokenPushNotification(utils.getRequestToken(push).toString());
        try {

            response_push = call.execute();

        } catch (IOException e) {
            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (utils.isOk(response_push)) {
            // Saving only on success means a failed upload keeps whatever value was stored before.
            sharedPreferences.edit().putString("tok", push).apply();
        }
        // Called whether or not the upload succeeded; a null callback throws NullPointerException
        // here.
        onTaskCompleted.onTaskCompleted();
    }

}
