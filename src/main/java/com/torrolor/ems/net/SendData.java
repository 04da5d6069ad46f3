/*
 * Uploads the teacher's locally stored, not-yet-sent records to the server and applies the
 * server's answers back to the local database. The constructor reads the unsent scores, messages,
 * presence rows with their sessions, and timesheets, and wraps each non-empty list in a request
 * object carrying the teacher's person id. doInBackground then sends every built request one after
 * another with blocking Retrofit calls, and also always asks the server for deleted records. Only
 * after all calls have run does it check each response. Rows are marked sent for each response
 * that passes `utils.isOk`; for timesheets, presence and scores the parsed body must also report
 * success. Local register rows the server lists are deleted. Toasts bracket the run on the UI
 * thread.
 */
package com.torrolor.ems.net;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.DeleteRecord;
import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.MessageRequest;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionPresenceRequest;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.SessionScoreRequest;
import com.torrolor.ems.entity.TimeSheet;
import com.torrolor.ems.entity.TimeSheetRequest;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SendData extends AsyncTask<Void,Void,Void> {


    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String TAG=getClass().getSimpleName();
    AppDatabase mDb;
    /**
     * Each response field stays null when its request was never built or its call threw
     * IOException; doInBackground fills them first and inspects them only afterwards.
     */
    Response<ResponseBody> response_message;
    Response<ResponseBody> response_score;
    Response<ResponseBody> response_timesheet;
    Response<ResponseBody> response_present;
    Response<ResponseBody> response_delete;
    Api api;
    Gson gson;
    Request request;
    Utils utils;
    SessionPresenceRequest request_presence;
    TimeSheetRequest timeSheetRequest;

    private Context context;


    SessionScoreRequest request_score;
    MessageRequest messageRequest;
    List<TimeSheet> timeSheetList;
    List<SessionPresence> sessionPresenceList;
    List<SessionScore> sessionScoreList;
    List<Session> sessionList;
    List<Message> messageList;


    /**
     * All database reads and request building happen here, on whichever thread constructs the
     * task, so the data sent is a snapshot taken at construction time.
     */
    public SendData(Context context) {
        this.mDb= AppDatabase.getInMemoryDatabase(context);
        // The upload timestamp has minute precision and no seconds, in "yyyy-MM-dd HH:mm" form.
        // Locale.US keeps the digits Latin whatever the device locale is.
        Date d = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        String currentDateandTime = dateFormat.format(d);

        // No converter factory is added: the calls below pass JSON strings and read raw
        // ResponseBody objects.
        String baseurl=context.getResources().getString(R.string.BaseUrl);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .build();

         this.context=context;
         this.api = retrofit.create(Api.class);
        this.gson=new Gson();
        this.utils=new Utils(context);
        this.request=new  Request();
        // The teacher's person id is looked up again for each request; a null teacher makes this
        // line throw NullPointerException.
        this.request.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
        // The deleted-record query is sent with a fixed sync value instead of the current
        // timestamp.
        request.setDateTimeSync("2012/01/01");

        // Rows saved after this point are not part of this upload, yet the later updateUnsend
        // calls are not limited to these rows.
        this.timeSheetList=mDb.timesheetModel().getunsendTimeSheet();

        this.sessionPresenceList=mDb.sessionpresenseModel().getUnsendPresence();

        this.sessionScoreList=mDb.sessionscoreModel().getUnsendScore();

        this.sessionList=mDb.sessionModel().getUnsendSession();

        this.messageList=mDb.messageModel().getUnsend();


        // Each request is built only for a non-null, non-empty list; otherwise its field stays
        // null and doInBackground skips that upload.
        if(this.sessionScoreList!=null && this.sessionScoreList.size()>0){
            request_score = new SessionScoreRequest();
            request_score.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            request_score.setSessionScoreList(this.sessionScoreList);
            request_score.setDateTimeSync(currentDateandTime);
        }



        if(this.messageList!=null && this.messageList.size()>0){
            messageRequest = new MessageRequest();
            messageRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            messageRequest.setMessages(this.messageList);
            messageRequest.setDateTimeSync(currentDateandTime);
        }


        if(this.sessionPresenceList!=null && this.sessionPresenceList.size()>0){
            request_presence = new SessionPresenceRequest();
            Log.d(TAG, "SendData() returned: "+sessionPresenceList.size());
            request_presence.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            request_presence.setSessionPresenceList(this.sessionPresenceList);
            // The unsent sessions ride along with the presence rows and are marked sent together
            // with them after a successful response.
            request_presence.setSessionList(sessionList);
            request_presence.setDateTimeSync(currentDateandTime);
        }

        // The timesheet request carries only the person id and the rows, with no sync timestamp.
        if(this.timeSheetList!=null && this.timeSheetList.size()>0){
            timeSheetRequest = new TimeSheetRequest();
            timeSheetRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            timeSheetRequest.setTimeSheetList(this.timeSheetList);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before any network work starts.
        Toast.makeText(context,"در حال ارسال اطلاعات...",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Void doInBackground(Void... params) {

        if(request_score!=null) {
            String requestBody = gson.toJson(request_score);

            Call<ResponseBody> call = api.sendSessionScore(requestBody);
            try {
                response_score = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

            // This query for deleted records is sent on every run, even when nothing local is
            // unsent.
            String requestBody = gson.toJson(request);
            Call<ResponseBody> call_detete = api.getDeletedRecord(requestBody);
            try {
                response_delete = call_detete.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }


        if(messageRequest!=null) {
            try {
                // Message and timesheet bodies come from the request objects' toString, while the
                // other bodies are built with Gson.
                response_message= api.sendMessage(messageRequest.toString()).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


        if(request_presence!=null) {
            // Reuses the requestBody variable declared for the deleted-record call.
            requestBody = gson.toJson(request_presence);

            Call<ResponseBody> call_future = api.sendSessionPrecence(requestBody);
            try {
                response_present = call_future.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
 if(timeSheetRequest!=null) {

     try {
         response_timesheet= api.sendTimeSheet(timeSheetRequest.toString()).execute();
     } catch (IOException e) {
         e.printStackTrace();
     }
 }
        // Messages are marked sent on the response check alone, without parsing the body.
        if(utils.isOk(response_message)){
            mDb.messageModel().updateUnsend();
        }
        if(utils.isOk(response_timesheet)){
            try {
                Parser<String> parser=new Parser<String>(context);
                // The body is parsed into a Respone<String>, and the rows are marked sent only
                // when getIsSuccessfull is true; an IOException while reading leaves them unsent
                // for a later run.
                Respone<String> result=parser.getResult(response_timesheet.body().byteStream(),new TypeToken<Respone<String>>(){}.getType());
                if(result.getIsSuccessfull())
                    mDb.timesheetModel().updateUnsend();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if(utils.isOk(response_present)){
                try {
                    Parser<String> parser=new Parser<String>(context);
                    Respone<String> result=parser.getResult(response_present.body().byteStream(),new TypeToken<Respone<String>>(){}.getType());
                    if(result.getIsSuccessfull()){
                        Log.d(TAG, "doInBackground() returned: "+"updateUnsend");
                        mDb.sessionpresenseModel().updateUnsend();
                        // Sessions went out in the same presence request, so they are marked sent
                        // on the same success.
                        mDb.sessionModel().updateUnsend();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        if(utils.isOk(response_score)){
            try {
                Parser<String> parser=new Parser<String>(context);
                Respone<String> result=parser.getResult(response_score.body().byteStream(),new TypeToken<Respone<String>>(){}.getType());
                if(result.getIsSuccessfull())
                    mDb.sessionscoreModel().updateUnsend();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if(utils.isOk(response_delete)){
            try {
                Parser<List<DeleteRecord>> parser=new Parser<List<DeleteRecord>>(context);
                Respone<List<DeleteRecord>> result=parser.getResult(response_delete.body().byteStream(),new TypeToken<Respone<List<DeleteRecord>>>(){}.getType());
                // A null result, null data or an empty list leaves the database untouched;
                // otherwise each listed record id is removed from the local register table.
                if(result!=null && result.getData()!=null && result.getData().size()>0){
                    for (DeleteRecord d:result.getData()) {
                        Log.d(TAG, "doInBackground() returned: "+d.getRecordID());
                        mDb.registerModel().delete(d.getRecordID());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // The outcome is visible only through the database changes; nothing is passed to
        // onPostExecute.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Shown whether or not any upload succeeded.
        Toast.makeText(context,"ارسال اطلاعات انجام شد.",Toast.LENGTH_SHORT).show();
    }
}
