/*
 * Edits the note of one class session. The note is loaded from the local session row for the
 * sessionId argument, and each text change is written straight back to that row. When the fragment
 * pauses, it checks the stored session. If getIsNoteChange() is 1 and the network is available, it
 * sends the note with the teacher's user ID and, on a successful reply, calls updateUnsendNote.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.NoteSessionRequest;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NoteSessionFrg extends Fragment {

    private String TAG=this.getClass().getSimpleName();
    /**
     * Utils, the database handle and the session ID are set in onCreateView and reused by onPause,
     * which runs later in the lifecycle.
     */
    Utils utils;
    AppDatabase mDb;
    int sessionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_note_session_frg, container, false);
        utils=new Utils(getContext());
        final EditText edttxt_note=(EditText)rootview.findViewById(R.id.edttxt_note);

        // The fragment needs an arguments Bundle; a missing sessionId key gives 0.
        sessionId=getArguments().getInt("sessionId");

        mDb=AppDatabase.getInMemoryDatabase(getContext());

        Session session=mDb.sessionModel().getSession(sessionId);
        Gson gson=new Gson();
        Log.d(TAG, "onCreateView() returned: " + gson.toJson(session));

        // Only a non-empty note is copied in, and a missing session row leaves the field blank.
        if(session!=null && session.getNoteClassSession()!=null && session.getNoteClassSession().length()>0){
              // The text is set before the watcher is attached, so loading the saved note does not
              // write it back.
              edttxt_note.setText(session.getNoteClassSession());
        }

        edttxt_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.d(TAG, "afterTextChanged() returned: " + editable.toString());
                // Every edit, down to one keystroke, saves the full text to the session row.
                // onPause sends whatever is stored then.
                mDb.sessionModel().updateSessionNote(editable.toString(),sessionId);

            }
        });

        return rootview;
    }

     @Override
    public void onPause() {
        super.onPause();
         // The row is read again so the request carries the last saved note and its current change
         // flag, not the values seen at load.
         Session session=mDb.sessionModel().getSession(sessionId);
         // Nothing is sent unless all three hold: the row exists, its change flag is 1, and
         // CheckNetwork reports a connection.
         if(session!=null && session.getIsNoteChange()==1 && utils.CheckNetwork()){
             String url = getResources().getString(R.string.BaseUrl);
             Retrofit retrofit = new Retrofit.Builder()
                     .baseUrl(url)
                     .build();

             final Api api = retrofit.create(Api.class);
             NoteSessionRequest noteSessionRequest=new NoteSessionRequest();
             noteSessionRequest.setSessionID(sessionId);
             noteSessionRequest.setNoteClassSession(session.getNoteClassSession());
             // The teacher's user ID is parsed from a string to long, as in MessageBox; a
             // non-numeric value throws.
             noteSessionRequest.setUserID(Long.parseLong(mDb.personnelModel().getTeacher().getUserID()));
             api.sendNoteClassSession(noteSessionRequest.toString()).enqueue(new Callback<ResponseBody>() {
                 @Override
                 public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                     if(utils.isOk(response)){
                         try {

                             Parser<Object> parser=new Parser<>(getContext());
                             Respone respone=parser.getResult(response.body().byteStream(),new TypeToken<Respone<Object>>(){}.getType());
                             if(respone.getIsSuccessfull()){
                                  // Only a reply that passes isOk and parses as successful reaches
                                  // updateUnsendNote. The body's data is ignored.
                                  mDb.sessionModel().updateUnsendNote();
                             }

                         } catch (IOException e) {
                             e.printStackTrace();
                         }
                     }

                 }

                 // A failed send does nothing here. The stored flag is left as it was, so the next
                 // pause tries to send again if it is still 1.
                 @Override
                 public void onFailure(Call<ResponseBody> call, Throwable t) {

                 }
             });
         }
    }


}
