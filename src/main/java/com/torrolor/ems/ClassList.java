/*
 * Shows a teacher's classes for a chosen term. Rows are read from the app database, and when the
 * chosen term has no local classes, a background task first pulls classes, students, sessions,
 * week programs, registrations, presence and scores from the server and then rebuilds the list.
 * onCreateView loads the active term's classes plus the switch classes for the day before, builds
 * the Retrofit Api and wires the term spinner, which updates the active-term flag and
 * MainActivity.TermId. onResume uploads any scores and presence rows still marked unsent and marks
 * them sent after a successful reply. The api field is only assigned in onCreateView, so both
 * onResume and the task depend on that having run first.
 */
package com.torrolor.ems;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.adapter.Adapter_ClassList;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Class;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionPresenceRequest;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.SessionScoreRequest;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.TorrolorParser;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ClassList extends Fragment {

    /**
     * Waiting overlay. The fetch task shows it in onPreExecute and hides it in onPostExecute.
     */
    FrameLayout lyt_wait;
    AppDatabase mDb;
    Adapter_ClassList adapter_classList;
    /**
     * Backs the spinner. A spinner position is used directly as an index into this list.
     */
    List<Term> termList = new ArrayList<>();
    Personnel personnel;
    Utils utils;
    Api api;
    List<Class> classList = new ArrayList<>();
    private String TAG = this.getClass().getSimpleName();
    /**
     * Stays 0 when no term is active. Every switch-class query in this class uses this value, even
     * after the user picks another term.
     */
    int termactiveId=0;
    /**
     * Captured in onCreateView. The parsers and the fetch task's constructor use it later.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_list, container, false);
        utils=new Utils(getContext());
        utils.overrideFonts(view);
        context=getContext();
        lyt_wait=view.findViewById(R.id.lyt_waiting);
        Spinner spinner=view.findViewById(R.id.spn_term);
        RecyclerView recyclerView=view.findViewById(R.id.recycleview);
        TextView txtv_empty=view.findViewById(R.id.txtv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDb = AppDatabase.getInMemoryDatabase(getContext().getApplicationContext());
        Term term = mDb.termModel().getTermActive();
        if(term!=null){
            termactiveId=term.getTermID();
        }
        // The getPersonID calls below require a stored teacher row, because this result is used
        // without a null check.
        personnel=mDb.personnelModel().getTeacher();

        PersianCalendar persianCalendar=new PersianCalendar();
        // The class query takes the person ID as a String, while the switch query below takes it
        // as an int.
        classList=mDb.classModel().getClassList(String.valueOf(personnel.getPersonID()),termactiveId);
        Gson gson=new Gson();
        Log.d(TAG, "onCreateView() returned: "+personnel.getPersonID());
        // Moves the calendar one day back, so the switch classes are looked up by yesterday's
        // short Persian date. The spinner listener captures this same shifted calendar.
        persianCalendar.addPersianDate(persianCalendar.DAY_OF_MONTH,-1);
        Log.d(TAG, "onCreateView() returned: "+persianCalendar.getPersianShortDate());
        List<Class> switchArray=mDb.classModel().getSwitchClassList(personnel.getPersonID(),persianCalendar.getPersianShortDate(),termactiveId);
        // Switch classes are appended after the regular ones. A null result is skipped, and the
        // regular list is shown alone.
        if(switchArray!=null) {
            classList.addAll(switchArray);
            Log.d(TAG, "getSwitchClassList() returned: " + gson.toJson(switchArray));
        }
        termList=mDb.termModel().getAllTerm();


        // Static field shared with other screens. Here it starts as the active term, or 0 when
        // none is stored.
        MainActivity.TermId=termactiveId;
        adapter_classList=new Adapter_ClassList(getContext(), getActivity().getSupportFragmentManager(),classList,txtv_empty);
        recyclerView.setAdapter(adapter_classList);

        String BaseUrl=getResources().getString(R.string.BaseUrl);
        // The builder adds no converter factory, so every Api call returns a raw ResponseBody.
        // Each body is parsed by hand with Parser or TorrolorParser, and each request is passed as
        // a String.
        api=new Retrofit.Builder().baseUrl(BaseUrl).build().create(Api.class);

        // Spinner labels come from Term.toString(). Both view methods load the asset font again on
        // every call and center the text. The TextView cast relies on simple_dropdown_item_1line
        // being a single TextView.
        ArrayAdapter<Term> arrayadapter_area=new ArrayAdapter<Term>(getContext(),android.R.layout.simple_dropdown_item_1line,termList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(),"fonts/font.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v =super.getDropDownView(position, convertView, parent);
                Typeface externalFont=Typeface.createFromAsset(getContext().getAssets(),"fonts/font.ttf");
                ((TextView) v).setTypeface(externalFont);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // updateAll runs before setTermActive, with the chosen term's ID passed to
                // setTermActive. Later getTermActive calls in this class and in other screens read
                // that selection.
                mDb.termModel().updateAll();
                mDb.termModel().setTermActive(termList.get(position).getTermID());

                List<Class> classarray=mDb.classModel().getClassList(String.valueOf(personnel.getPersonID()),termList.get(position).getTermID());
                // The switch list still uses termactiveId and the one-day-back calendar from
                // onCreateView, not the term chosen here.
                List<Class> switchArray=mDb.classModel().getSwitchClassList(personnel.getPersonID(),persianCalendar.getPersianShortDate(),termactiveId);

                MainActivity.TermId=termList.get(position).getTermID();

                // Local rows are shown directly, the switch classes after them. A null or empty
                // list starts a server fetch instead, and that fetch refills the adapter when it
                // finishes.
                if(classarray != null && classarray.size()>0){
                    classarray.addAll(switchArray);
                    adapter_classList.addData(classarray);
                }
                else {
                    // nothing stored locally for this term, fetch it from the server
                    getClassTerm(termList.get(position).getTermID());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        spinner.setAdapter(arrayadapter_area);
        // Finds the spinner index of the active term. number counts the terms passed before a
        // match. For example, with term IDs [5, 7, 9] and active ID 7, term 5 raises number to 1,
        // then 7 matches and setSelection(1) runs. If no term matches, setSelection is never
        // called.
        int number=0;
        for (Term city : termList){
            if (city.getTermID()==termactiveId){
                spinner.setSelection(number);
                continue;
            }
            number++;
        }

        return view;
    }

    /**
     * Each call creates a new task, because an AsyncTask instance can only be executed once.
     */
    private void getClassTerm(int TermId){
        getTeacherData getTeacherData=new getTeacherData(context,TermId);
        getTeacherData.execute();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Rebuilds one term's data from the server. The constructor builds the request on the calling
     * thread. onPreExecute shows the overlay and empties the adapter. doInBackground performs
     * seven blocking calls in turn and then parses and stores each result. onPostExecute reloads
     * the list from the database.
     */
    private class getTeacherData extends AsyncTask<Void,Void,Void> {
        ProgressDialog pg;
        /**
         * This field shadows the fragment's mDb. It is obtained with getContext() when the task is
         * constructed.
         */
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());
        Request request;
        TorrolorParser torrolorParser;

        public getTeacherData(Context context, int TermId) {
            // Throws if no teacher row is stored. request.toString() is the single argument passed
            // to all seven endpoints, so the person ID, empty token, empty student list, term ID
            // and fixed sync string set here go to every call.
            Personnel personnel = mDb.personnelModel().getTeacher();
            pg=new ProgressDialog(context);
            request=new Request();
            request.setPersonID(String.valueOf(personnel.getPersonID()));
            request.setToken("");
            ArrayList<Integer> listStudent=new ArrayList<>();
            request.setListStudent(listStudent);
            request.setTermID(TermId);
            request.setDateTimeSync("2012-01-01 12:10");
            torrolorParser=new TorrolorParser(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lyt_wait.setVisibility(View.VISIBLE);
            adapter_classList.clearData();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Each call runs synchronously on the worker thread. An IOException is only printed
            // and leaves that response null, and that null is what the matching isOk check
            // receives later.
            Call<ResponseBody> call_class=api.getClassOfTeacher(request.toString());
            Response<ResponseBody> classResponse_d=null;
            try {
                classResponse_d = call_class.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_student=api.getStudentOfTeacher(request.toString());
            Response<ResponseBody> studentResponse_=null;
            try {
                studentResponse_ = call_student.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_session=api.getSession(request.toString());
            Response<ResponseBody> sessionResponse_=null;
            try {
                sessionResponse_ = call_session.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_weekprogram=api.getWeekProgramOfTeacher(request.toString());
            Response<ResponseBody> weekprogramResponse_=null;
            try {
                weekprogramResponse_ = call_weekprogram.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_registr=api.getRegisterOfStudent(request.toString());
            Response<ResponseBody> registerResponse_=null;
            try {
                registerResponse_ = call_registr.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_sessionPrecence=api.getSessionPresence(request.toString());
            Response<ResponseBody> sessionPrecenceResponse_=null;
            try {
                sessionPrecenceResponse_ = call_sessionPrecence.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> call_sessionScore=api.getSessionScore(request.toString());
            Response<ResponseBody> sessionScoreResponse_=null;
            try {
                sessionScoreResponse_ = call_sessionScore.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.e(TAG, "doInBackground: "+request.toString() );

            // Each result is stored only when isOk passes and the parsed list is non-empty. Each
            // block has its own try, so a parse failure in one block does not stop the later ones.
            // Classes, presence and scores are read through the generic Parser with a
            // Respone<List<T>> type token, and the other results through TorrolorParser.
            if(utils.isOk(classResponse_d)){
                try {
                    List<Class> classes
                            =new Parser<List<Class>>(context).getResponse(classResponse_d.body().byteStream(),new TypeToken<Respone<List<Class>>>(){}.getType());
                    if(classes!=null && classes.size()>0) {
                        mDb.classModel().insertTeacherclass(classes);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(studentResponse_)){
                try {
                    List<Student> students=torrolorParser.getResponse_TeacherStudent(studentResponse_.body().byteStream());
                    if(students!=null && students.size()>0) {
                        mDb.studentModel().insertstudent(students);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(sessionResponse_)){
                try {
                    List<Session> sessions=torrolorParser.getResponse_Session(sessionResponse_.body().byteStream());
                    if(sessions!=null && sessions.size()>0) {
                        mDb.sessionModel().insertSession(sessions);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(weekprogramResponse_)){
                try {
                    List<WeekProgram> weekPrograms=torrolorParser.getResponse_WeekProgram(weekprogramResponse_.body().byteStream());
                    if(weekPrograms!=null && weekPrograms.size()>0) {
                        mDb.weekprogramModel().insertWeekprogram(weekPrograms);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(registerResponse_)){
                try {
                    List<Register> registers=torrolorParser.getResponse_RegisterStudent(registerResponse_.body().byteStream());
                    if(registers!=null && registers.size()>0) {
                        mDb.registerModel().insertRegister(registers);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(sessionPrecenceResponse_)){
                try {
                    List<SessionPresence> sessionPresences
                            =new Parser<List<SessionPresence>>(context).getResponse(sessionPrecenceResponse_.body().byteStream(),new TypeToken<Respone<List<SessionPresence>>>(){}.getType());
                    if(sessionPresences!=null && sessionPresences.size()>0) {
                        mDb.sessionpresenseModel().insertSessionPresense(sessionPresences);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(utils.isOk(sessionScoreResponse_)){
                try {
                    List<SessionScore> sessionScores
                            =new Parser<List<SessionScore>>(context).getResponse(sessionScoreResponse_.body().byteStream(),new TypeToken<Respone<List<SessionScore>>>(){}.getType());
                    if(sessionScores!=null && sessionScores.size()>0) {
                        mDb.sessionscoreModel().insertSessionScore(sessionScores);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after all inserts. The regular classes come from the requested
            // term. addData is called even when classarray is null, in which case the switch
            // classes are not appended.
            lyt_wait.setVisibility(View.GONE);
            // This calendar is moved one day back, so this switch query uses yesterday's date and
            // the term that was active at creation.
            PersianCalendar persianCalendar=new PersianCalendar();
            persianCalendar.addPersianDate(persianCalendar.DAY_OF_MONTH,-1);
            List<Class> classarray=mDb.classModel().getClassList(String.valueOf(personnel.getPersonID()),request.getTermID());
            List<Class> switchArray=mDb.classModel().getSwitchClassList(personnel.getPersonID(),persianCalendar.getPersianShortDate(),termactiveId);
            if(classarray!=null)
                classarray.addAll(switchArray);

            adapter_classList.addData(classarray);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Gson gson=new Gson();
        List<SessionScore> sessionScores=mDb.sessionscoreModel().getUnsendScore();
        if(sessionScores!=null && sessionScores.size()>0) {
            SessionScoreRequest sessionScoreRequest=new SessionScoreRequest();
            sessionScoreRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            sessionScoreRequest.setSessionScoreList(sessionScores);
            Date date=new Date();
            // Sends minutes precision, as in "yyyy-MM-dd HH:mm". Locale.US keeps the digits Latin
            // whatever the device locale is.
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            sessionScoreRequest.setDateTimeSync(simpleDateFormat.format(date));
            String json=gson.toJson(sessionScoreRequest);
            Log.d(TAG, "onCreateView() returned: " + json);
            Call<ResponseBody> listCall = api.sendSessionScore(json);
            listCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.d(TAG, "sendSessionScore() returned: "+response.code());
                    if(utils.isOk(response)) {
                        Respone<String> result=null;
                        try {
                            result = new Parser<String>(context).getResult(response.body().byteStream(), new TypeToken<Respone<String>>() {
                            }.getType());
                            if (result.getIsSuccessfull()){
                                mDb.sessionscoreModel().updateUnsend();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "onFailure: "+t.getMessage() );
                }
            });
        }
        List<SessionPresence> sessionPresenceList=mDb.sessionpresenseModel().getUnsendPresence();
        if(sessionPresenceList!=null && sessionPresenceList.size()>0){
            SessionPresenceRequest sessionPresenceRequest=new SessionPresenceRequest();
            sessionPresenceRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
            // The presence upload also carries the unsent sessions. On success, both the presence
            // rows and the session rows are marked sent.
            sessionPresenceRequest.setSessionList(mDb.sessionModel().getUnsendSession());
            sessionPresenceRequest.setSessionPresenceList(sessionPresenceList);
            Date date=new Date();
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            sessionPresenceRequest.setDateTimeSync(simpleDateFormat.format(date));
            String json=gson.toJson(sessionPresenceRequest);
            Log.d(TAG, "onCreateView() returned: " + json);
            Call<ResponseBody> listCall = api.sendSessionPrecence(json);
            listCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.d(TAG, "sendSessionPrecence() returned: "+response.code());
                    if(utils.isOk(response)) {
                        Respone<String> result=null;
                        try {
                            result = new Parser<String>(context).getResult(response.body().byteStream(), new TypeToken<Respone<String>>() {
                            }.getType());
                            if (result.getIsSuccessfull()) {
                                Log.d(TAG, "onResponse() returned:updateUnsend ");
                                mDb.sessionpresenseModel().updateUnsend();
                                mDb.sessionModel().updateUnsend();
                            }
                        }
                        catch (IOException e)
                        {
                            Log.d(TAG, "onResponse() returned: "+e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "onFailure: "+t.getMessage() );
                }
            });
        }
    }
}
