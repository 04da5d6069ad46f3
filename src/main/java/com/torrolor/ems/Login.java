/*
 * Signs a teacher in against a remote service, copies the server's data into the local database,
 * and then opens MainActivity. A click sends the credentials asynchronously. A successful reply
 * stores the first returned Personnel and starts a chain of three AsyncTasks, each launched from
 * the previous one's onPostExecute. getData pulls reference tables, getTeacherData pulls the
 * active term's teacher records, and TeacherSwicherData pulls successor-request data before
 * opening MainActivity and finishing. The activity's api, button, context and isOk are shared by
 * the inner tasks. If a teacher is already stored at startup, the whole flow is skipped.
 */
package com.torrolor.ems;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Branch;
import com.torrolor.ems.entity.City;
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.entity.Institute;
import com.torrolor.ems.entity.Level;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.LevelParamScore;
import com.torrolor.ems.entity.LevelParamType;
import com.torrolor.ems.entity.LoginData;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Place;
import com.torrolor.ems.entity.PlaceRelation;
import com.torrolor.ems.entity.PlaceType;
import com.torrolor.ems.entity.PlaceUsage;
import com.torrolor.ems.entity.Quality;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Role;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.SessionType;
import com.torrolor.ems.entity.SettingSmsClub;
import com.torrolor.ems.entity.Status;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.SuccessorRequest;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.User;
import com.torrolor.ems.entity.UserRole;
import com.torrolor.ems.entity.WeekDay;
import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekTitle;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.TorrolorParser;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Login screen activity. The login button doubles as a progress indicator: it is disabled with a
 * status label while any step runs and is re-enabled when a step ends in failure or when the chain
 * finishes.
 */
public class Login extends AppCompatActivity {

    /**
     * Runtime simple class name of the activity; the logs of the getData and getTeacherData tasks
     * also use it, because those inner classes have no TAG of their own.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * The activity itself, kept so the anonymous click listener, the Retrofit callback and the
     * inner tasks can pass it to Toast, Parser and Utils without writing Login.this.
     */
    private Context context = this;
    /**
     * Database handle used by onCreate and the login callback. getData and getTeacherData declare
     * their own mDb fields that shadow this one.
     */
    AppDatabase mDb;

    /**
     * Retrofit service built in onCreate. The click handler, getData and getTeacherData all reach
     * it through the outer instance, so it must be set before any of them runs.
     */
    Api api;
    /**
     * Held as a field rather than a local because the Retrofit callback and every task's
     * onPreExecute or onPostExecute change its enabled state and label.
     */
    Button btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        new Utils(this).overrideFonts(findViewById(android.R.id.content));
        final EditText edttxt_username = findViewById(R.id.edttxt_username);
        final EditText edttxt_pass = findViewById(R.id.edttxt_pass);
        btn_login = findViewById(R.id.btn_login);
        // Must be assigned before the getTeacher check below and before any click, because both
        // read it.
        mDb = AppDatabase.getInMemoryDatabase(context);
        String BaseUrl = getResources().getString(R.string.BaseUrl);
        // No converter factory is added, so the api methods exchange raw ResponseBody. Request
        // bodies are pre-serialised strings and replies are parsed by hand with Parser or
        // TorrolorParser.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseUrl).build();
        // Retrofit generates the Api implementation from the interface's annotations; each method
        // returns a Call that is run either with enqueue (login) or with execute (inside the
        // tasks).
        api = retrofit.create(Api.class);
        // A Personnel row that getTeacher returns means an earlier login completed, so the screen
        // goes straight to MainActivity. getData's onPostExecute deletes that row when no active
        // term arrives, so a failed sync does not lead to this shortcut on the next launch.
        if (mDb.personnelModel().getTeacher() != null) {
            startActivity(new Intent(this, MainActivity.class));
            // finish() does not return from onCreate; the listener below is still attached, but
            // the activity is already closing.
            finish();
        }

        // Starts the chain. Every path through it either re-enables the button or hands control to
        // getData, whose onPreExecute disables the button again.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. Whitespace counts as content, so a username of a
                // single space passes this check.
                if (edttxt_pass.getText().length() > 0 && edttxt_username.getText().length() > 0) {
                    // Disabling here keeps repeated taps from sending parallel login calls while
                    // the request is in flight.
                    btn_login.setEnabled(false);
                    btn_login.setText("بررسی اطلاعات");
                    // The credentials are serialized with Gson into a JSON string. That string is
                    // what api.Login receives, because the Retrofit instance has no converter.
                    LoginData loginData = new LoginData();
                    loginData.setUsername(edttxt_username.getText().toString());
                    loginData.setPassword(edttxt_pass.getText().toString());
                    Gson gson = new Gson();
                    // enqueue runs the call off the main thread; on Android, Retrofit delivers
                    // onResponse and onFailure on the main thread, which is why they can touch the
                    // button and show Toasts directly.
                    api.Login(gson.toJson(loginData)).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The button is reset before the reply is examined, so each branch
                            // below leaves it usable. The success branch disables it again almost
                            // at once through getData's onPreExecute.
                            btn_login.setEnabled(true);
                            btn_login.setText("ورود");
                          // isOk only means a body exists. A reply that is not 2xx has a null body
                          // in Retrofit and therefore lands in the else branch with the
                          // connection-error Toast.
                          if (isOk(response))
                          {
                              try {
                                  Parser<List<Personnel>> parser = new Parser<>(context);
                                  // The anonymous TypeToken subclass keeps the full generic type
                                  // Respone<List<Personnel>> at runtime so the parser can build
                                  // the nested list. getResult returns the whole wrapper, not just
                                  // the data, because the success flag and error are needed here.
                                  Respone<List<Personnel>> personnel = parser.getResult(response.body().byteStream(), new TypeToken<Respone<List<Personnel>>>(){
                                      }.getType());
                                  // All three conditions must hold: the server reports success,
                                  // data is present and the list is non-empty. Example: a success
                                  // flag with an empty list shows getError() rather than
                                  // continuing.
                                  if (personnel.getIsSuccessfull() && personnel.getData() != null && personnel.getData().size() > 0)
                                  {
                                      // Only the first Personnel is kept, even when the server
                                      // returns several. Its presence is what onCreate later
                                      // checks through getTeacher to skip the login screen.
                                      mDb.personnelModel().insertPersonnel(personnel.getData().get(0));
                                      // Hands over to the background download. The chain continues
                                      // from getData's onPostExecute, so this callback returns
                                      // immediately.
                                      new getData(context).execute();
                                  }else {
                                      // Any failed or empty login reply ends here, with the
                                      // server's error text shown as the Toast message.
                                      Toast.makeText(context,personnel.getError().toString(),Toast.LENGTH_SHORT).show();
                                  }
                              } catch (IOException e) {
                                  Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                                  Toast.makeText(context, "خطا در برقراری ارتباط لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                              }
                          }else {
                              // Reached when response or body is null, which covers HTTP error
                              // statuses.
                              Toast.makeText(context, "خطا در برقراری ارتباط لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                          }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            btn_login.setEnabled(true);
                            btn_login.setText("ورود");
                            Toast.makeText(context, "خطا در برقراری ارتباط لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    // Shown when either field is empty; no request is made and the button stays
                    // enabled.
                    Toast.makeText(context, "لطفا اطلاعات را تکمیل نمایید.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Decides whether a reply can be parsed: it needs a response object and a non-null body.
     * Example: a network exception leaves the task's variable null, so this returns false; an HTTP
     * 500 gives a response whose body() is null, so it also returns false; an HTTP 200 with
     * content returns true. The raw Response overloads used in the tasks are accepted here too,
     * since a raw type converts to Response<ResponseBody> with only an unchecked warning.
     */
    public boolean isOk(Response<ResponseBody> response) {
        if (response != null && response.body() != null)
            return true;
        else
            return false;
    }


    /**
     * First background stage. It downloads reference tables one by one, then stores each parsed
     * list. Its onPostExecute chooses between continuing to getTeacherData and rolling back the
     * login.
     */
    private class getData extends AsyncTask<Void, Void, Void> {
        Utils utils;
        TorrolorParser torrolorParser;
        /**
         * Evaluated when the task is constructed on the UI thread, using the outer activity's
         * application context. It shadows the activity's mDb inside this task.
         */
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getApplicationContext());

        /**
         * Utils and TorrolorParser are created here, on the UI thread, so doInBackground only uses
         * objects that already exist.
         */
        public getData(Context mcontext) {
            utils = new Utils(mcontext);
            torrolorParser = new TorrolorParser(mcontext);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            btn_login.setEnabled(false);
            btn_login.setText("در حال دریافت اطلاعات...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Every variable starts as null so that an IOException from execute leaves a value
            // isOk can reject, instead of an unassigned local.
            Response<ResponseBody> response_Term = null, response_City = null, response_Branch = null, response_ChartEducation = null, response_ChartGroup = null, response_ChartInstitute = null, response_Level = null, response_LevelParam = null,
                    response_LevelParamScore = null, response_LevelParamType = null, response_MakeupGaptime = null, response_Place = null, response_PlaceRelation = null, response_PlaceType = null,
                    response_PlaceUsage = null, response_SessionType = null, response_SettingSmsClub = null, response_Status = null, response_TimeRange = null, response_Weekday = null, response_Weektitle = null;
            // These are raw Response types, so body() returns Object and must be cast to
            // ResponseBody before byteStream() in the parsing sections below.
            Response personnelResponse = null, deleyResponse = null, qualityResponse = null, responseSpecificationDevice = null, roleResponse = null, userRoleResponse = null;

            //term
            Call<ResponseBody> call = api.getTerm(utils.getRequest("Term").toString());

            try {
                // execute blocks this background thread until the reply arrives; each call's body
                // is kept open until it is parsed further down.
                response_Term = call.execute();
            } catch (IOException e) {
                // Failures are only logged and the sequence continues, so one table failing does
                // not stop the others.
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //City
            Call<ResponseBody> call2 = api.getCity(utils.getRequest("City").toString());

            try {
                response_City = call2.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Role
            Call<ResponseBody> roleCall = api.getRole(utils.getRequest("Role").toString());
            try {
                // Role, UserRole and the personnel call below are parsed later with the generic
                // Parser rather than TorrolorParser.
                roleResponse = roleCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //UserRole
            Call<ResponseBody> userRoleCall = api.getUserRole(utils.getRequest("UserRole").toString());
            try {
                userRoleResponse = userRoleCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //PersonnelReadGroupRoleID
            Call<ResponseBody> personneCall = api.getPersonnelReadGroupRoleID(utils.getRequest("UserRole").toString());
            try {
                // The reply is parsed further down as a list of User and stored through userModel,
                // not personnelModel.
                personnelResponse = personneCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Branch
            Call<ResponseBody> BranchCall = api.getBranch(utils.getRequest("Branch").toString());
            try {
                response_Branch = BranchCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //ChartEducation
            Call<ResponseBody> ChartEducationCall = api.getChartEducation(utils.getRequest("ChartEducation").toString());
            try {
                response_ChartEducation = ChartEducationCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //ChartGroup
            Call<ResponseBody> ChartGroupCall = api.getChartGroup(utils.getRequest("ChartGroup").toString());
            try {
                response_ChartGroup = ChartGroupCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Institute
            Call<ResponseBody> InstituteCall = api.getInstitute(utils.getRequest("Institute").toString());
            try {
                response_ChartInstitute = InstituteCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Level
            Call<ResponseBody> LevelCall = api.getLevel(utils.getRequest("Level").toString());
            try {
                response_Level = LevelCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //LevelParam
            Call<ResponseBody> LevelParamCall = api.getLevelParam(utils.getRequest("LevelParam").toString());
            try {
                response_LevelParam = LevelParamCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //LevelParamScore
            Call<ResponseBody> LevelParamScoreCall = api.getLevelParamScore(utils.getRequest("LevelParamScore").toString());
            try {
                response_LevelParamScore = LevelParamScoreCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //LevelParamType
            Call<ResponseBody> LevelParamTypeCall = api.getLevelParamType(utils.getRequest("LevelParamType").toString());
            try {
                response_LevelParamType = LevelParamTypeCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //MakeupGapTime
            Call<ResponseBody> MakeupGapTimeCall = api.getMakeupGapTime(utils.getRequest("MakeupGapTime").toString());
            try {
                response_MakeupGaptime = MakeupGapTimeCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Place
            Call<ResponseBody> PlaceCall = api.getPlace(utils.getRequest("Place").toString());
            try {
                response_Place = PlaceCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //PlaceRelation
            Call<ResponseBody> PlaceRelationCall = api.getPlaceRelation(utils.getRequest("PlaceRelation").toString());
            try {
                response_PlaceRelation = PlaceRelationCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //PlaceType
            Call<ResponseBody> PlaceTypeCall = api.getPlaceType(utils.getRequest("PlaceType").toString());
            try {
                response_PlaceType = PlaceTypeCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //PlaceUsage
            Call<ResponseBody> PlaceUsageCall = api.getPlaceUsage(utils.getRequest("PlaceUsage").toString());
            try {
                response_PlaceUsage = PlaceUsageCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //SessionType
            Call<ResponseBody> SessionTypeCall = api.getSessionType(utils.getRequest("SessionType").toString());
            try {
                response_SessionType = SessionTypeCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //SettingSMSClub
            Call<ResponseBody> SettingSMSClubCall = api.getSettingSMSClub(utils.getRequest("SettingSmsClub").toString());
            try {
                response_SettingSmsClub = SettingSMSClubCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //SpecificationDevice
            Call<ResponseBody> SpecificationDeviceCall = api.getSpecificationDevice(utils.getRequest("SpecificationDevice").toString());
            try {
                // This reply is read by cleanResponse below and only logged; no table is written
                // from it.
                responseSpecificationDevice = SpecificationDeviceCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Status
            Call<ResponseBody> StatusCall = api.getStatus(utils.getRequest("Status").toString());
            try {
                response_Status = StatusCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //TimeRange
            Call<ResponseBody> TimeRangeCall = api.getTimeRange(utils.getRequest("TimeRange").toString());
            try {
                response_TimeRange = TimeRangeCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Weekday
            Call<ResponseBody> WeekdayCall = api.getWeekDay(utils.getRequest("WeekDay").toString());
            try {
                response_Weekday = WeekdayCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //WeekTitle
            Call<ResponseBody> WeekTitleCall = api.getWeekTitle(utils.getRequest("WeekTitle").toString());
            try {
                response_Weektitle = WeekTitleCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Delay
            Call<ResponseBody> DelayCall = api.getDeley(utils.getRequest("Delay").toString());
            try {
                // Delay and Quality replies are also parsed with the generic Parser, just before
                // the TorrolorParser sections.
                deleyResponse = DelayCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Quality
            Call<ResponseBody> QualityCall = api.getQuality(utils.getRequest("Quality").toString());
            try {
                qualityResponse = QualityCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            // Roles are stored before the other tables; parsing order follows the source order,
            // not the request order.
            if (isOk(roleResponse)) {
                try {
                    // A fresh Parser is built for each section, bound to the activity context.
                    Parser<List<Role>> parsers = new Parser<>(context);
                    // getResponse returns the data list directly instead of the Respone wrapper,
                    // so there is no success flag to check here. The TypeToken still describes the
                    // wrapper for the parser.
                    List<Role> roles = parsers.getResponse(((ResponseBody) roleResponse.body()).byteStream(), new TypeToken<Respone<List<Role>>>() {
                    }.getType());
                    // Null or empty lists are ignored, which also skips updateDate. Earlier rows
                    // for this table are neither replaced nor cleared.
                    if (roles != null && roles.size() > 0) {
                        mDb.roleModel().insert(roles);
                        // Called only after a successful insert, with the entity's simple class
                        // name as the key.
                        utils.updateDate(Role.class.getSimpleName());
                    }
                } catch (Exception e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(userRoleResponse)) {
                try {
                    Parser<List<UserRole>> parsers = new Parser<>(context);
                    List<UserRole> userRoles = parsers.getResponse(((ResponseBody) userRoleResponse.body()).byteStream(), new TypeToken<Respone<List<UserRole>>>() {
                    }.getType());
                    if (userRoles != null && userRoles.size() > 0) {
                        mDb.userroleModel().insert(userRoles);
                        utils.updateDate(UserRole.class.getSimpleName());
                    }
                } catch (Exception e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            // Only IOException is declared by these parser calls. The Role, UserRole and User
            // sections catch Exception; the sections that follow catch IOException.
            if (isOk(personnelResponse)) {
                try {
                    Parser<List<User>> parsers = new Parser<>(context);
                    List<User> users = parsers.getResponse(((ResponseBody) personnelResponse.body()).byteStream(), new TypeToken<Respone<List<User>>>() {
                    }.getType());
                    if (users != null && users.size() > 0) {
                        // Stored as User rows; updateDate is keyed by "User".
                        mDb.userModel().insert(users);
                        utils.updateDate(User.class.getSimpleName());
                    }
                } catch (Exception e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(deleyResponse)) {
                try {
                    Parser<List<Delay>> parsers = new Parser<>(context);
                    // Same pattern as the sections above: parse, check that the list is non-empty,
                    // insert, record the update.
                    List<Delay> delays = parsers.getResponse(((ResponseBody) deleyResponse.body()).byteStream(), new TypeToken<Respone<List<Delay>>>() {
                    }.getType());
                    if (delays != null && delays.size() > 0) {
                        mDb.delayModel().insert(delays);
                        utils.updateDate(Delay.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(qualityResponse)) {
                try {
                    Parser<List<Quality>> parsers = new Parser<>(context);
                    List<Quality> qualities = parsers.getResponse(((ResponseBody) qualityResponse.body()).byteStream(), new TypeToken<Respone<List<Quality>>>() {
                    }.getType());
                    if (qualities != null && qualities.size() > 0) {
                        mDb.qualityModel().insert(qualities);
                        utils.updateDate(Quality.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            // From here on, TorrolorParser reads each table. Each section stores its list only when
            // it is non-null and non-empty.
            if (isOk(response_Term)) {
                // Each TorrolorParser method is specific to one table and takes the raw body
                // stream.
                try {
                    List<Term> terms = torrolorParser.getResponse_Term(response_Term.body().byteStream());
                    if (terms != null && terms.size() > 0) {
                        // The insert method names differ per DAO, but each receives the whole
                        // parsed list in a single call.
                        mDb.termModel().insertTerm(terms);
                        utils.updateDate(Term.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_City)) {
                try {
                    List<City> cities = torrolorParser.getResponse_City(response_City.body().byteStream());
                    if (cities != null && cities.size() > 0) {
                        mDb.cityModel().insertCity(cities);
                        utils.updateDate(City.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Branch)) {
                try {
                    List<Branch> branches = torrolorParser.getResponse_Branch(response_Branch.body().byteStream());
                    if (branches != null && branches.size() > 0) {
                        mDb.branchModel().insertBranch(branches);
                        utils.updateDate(Branch.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_ChartEducation)) {
                try {
                    // The entity is referred to by its fully qualified name; it has no import in
                    // this file.
                    List<com.torrolor.ems.entity.ChartEducation> charteducations = torrolorParser.getResponse_ChartEducation(response_ChartEducation.body().byteStream());
                    if (charteducations != null && charteducations.size() > 0) {
                        mDb.chareducationModel().insertCharEducation(charteducations);
                        utils.updateDate(com.torrolor.ems.entity.ChartEducation.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_ChartGroup)) {
                try {
                    List<com.torrolor.ems.entity.ChartGroup> chartgroups = torrolorParser.getResponse_ChartGroup(response_ChartGroup.body().byteStream());
                    if (chartgroups != null && chartgroups.size() > 0) {
                        mDb.chartgroupModel().insertChartgroup(chartgroups);
                        utils.updateDate(com.torrolor.ems.entity.ChartGroup.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            // The Institute reply is held in the variable named response_ChartInstitute and read
            // with getResponse_ChartInstitute.
            if (isOk(response_ChartInstitute)) {
                try {
                    List<Institute> institutes = torrolorParser.getResponse_ChartInstitute(response_ChartInstitute.body().byteStream());
                    if (institutes != null && institutes.size() > 0) {
                        mDb.instituteModel().insertInstitute(institutes);
                        utils.updateDate(Institute.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Level)) {
                try {
                    List<Level> levels = torrolorParser.getResponse_Level(response_Level.body().byteStream());
                    if (levels != null && levels.size() > 0) {
                        mDb.levelModel().insertLevel(levels);
                        utils.updateDate(Level.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_LevelParam)) {
                try {
                    List<LevelParam> levelParams = torrolorParser.getResponse_LevelParam(response_LevelParam.body().byteStream());
                    if (levelParams != null && levelParams.size() > 0) {
                        mDb.levelparamModel().insertLevelParam(levelParams);
                        utils.updateDate(LevelParam.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_LevelParamScore)) {
                try {
                    List<LevelParamScore> levelParamScores = torrolorParser.getResponse_LevelParamScore(response_LevelParamScore.body().byteStream());
                    if (levelParamScores != null && levelParamScores.size() > 0) {
                        mDb.levelparamscoreModel().insertLevelParamScore(levelParamScores);
                        utils.updateDate(LevelParamScore.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_LevelParamType)) {
                try {
                    List<LevelParamType> levelParamTypes = torrolorParser.getResponse_LevelParamType(response_LevelParamType.body().byteStream());
                    // This list goes to the DAO as parsed, without the size check or the
                    // updateDate call used elsewhere.
                    mDb.levelparamtypeModel().insertLevelParamType(levelParamTypes);
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_MakeupGaptime)) {
                try {
                    List<MakeupGapTime> makeupGapTimes = torrolorParser.getResponse_MakeupGaptime(response_MakeupGaptime.body().byteStream());
                    if (makeupGapTimes != null && makeupGapTimes.size() > 0) {
                        mDb.makeupgaptimeModel().insertMakeupGapTime(makeupGapTimes);
                        utils.updateDate(MakeupGapTime.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Place)) {
                try {
                    List<Place> places = torrolorParser.getResponse_Place(response_Place.body().byteStream());
                    if (places != null && places.size() > 0) {
                        mDb.placeModel().insertPlace(places);
                        utils.updateDate(Place.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_PlaceRelation)) {
                try {
                    List<PlaceRelation> placeRelations = torrolorParser.getResponse_PlaceRelation(response_PlaceRelation.body().byteStream());
                    if (placeRelations != null && placeRelations.size() > 0) {
                        mDb.placerelationModel().insertPlaceRelation(placeRelations);
                        utils.updateDate(PlaceRelation.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_PlaceType)) {
                try {
                    List<PlaceType> placeTypes = torrolorParser.getResponse_PlaceType(response_PlaceType.body().byteStream());
                    if (placeTypes != null && placeTypes.size() > 0) {
                        mDb.placetypeModel().insertPlaceType(placeTypes);
                        utils.updateDate(PlaceType.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_PlaceUsage)) {
                try {
                    List<PlaceUsage> placeUsages = torrolorParser.getResponse_PlaceUsage(response_PlaceUsage.body().byteStream());
                    if (placeUsages != null && placeUsages.size() > 0) {
                        mDb.placeusageModel().insertPlaceUsage(placeUsages);
                        utils.updateDate(PlaceUsage.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_SessionType)) {
                try {
                    List<SessionType> sessionTypes = torrolorParser.getResponse_SessionType(response_SessionType.body().byteStream());
                    if (sessionTypes != null && sessionTypes.size() > 0) {
                        mDb.sessiontypeModel().insertSessionType(sessionTypes);
                        utils.updateDate(SessionType.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_SettingSmsClub)) {
                try {
                    List<SettingSmsClub> settingSmsClubs = torrolorParser.getResponse_SettingSmsClub(response_SettingSmsClub.body().byteStream());
                    if (settingSmsClubs != null && settingSmsClubs.size() > 0) {
                        mDb.settinsmsclubModel().insertSettingsmsClub(settingSmsClubs);
                        utils.updateDate(SettingSmsClub.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(responseSpecificationDevice)) {
                try {
                    // cleanResponse yields a Respone whose data is a plain String, unlike the
                    // list-returning parsers.
                    Respone<String> res = torrolorParser.cleanResponse(((ResponseBody) responseSpecificationDevice.body()).byteStream());
                    String s = res.getData();
                    // The specification string only reaches the log.
                    Log.d(TAG, "doInBackground() returned: specification " + s);
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Status)) {
                try {
                    List<com.torrolor.ems.entity.Status> setStatus = torrolorParser.getResponse_Status(response_Status.body().byteStream());
                    if (setStatus != null && setStatus.size() > 0) {
                        mDb.statusModel().insertStatus(setStatus);
                        utils.updateDate(Status.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_TimeRange)) {
                try {
                    List<TimeRange> setTimeRange = torrolorParser.getResponse_TimeRange(response_TimeRange.body().byteStream());
                    if (setTimeRange != null && setTimeRange.size() > 0) {
                        mDb.timerangeModel().insertTimeRange(setTimeRange);
                        utils.updateDate(TimeRange.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Weekday)) {
                try {
                    List<WeekDay> weekDays = torrolorParser.getResponse_Weekday(response_Weekday.body().byteStream());
                    if (weekDays != null && weekDays.size() > 0) {
                        mDb.weekdayModel().insertWeekDay(weekDays);
                        utils.updateDate(WeekDay.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_Weektitle)) {
                try {
                    List<WeekTitle> weekTitles = torrolorParser.getResponse_Weektitle(response_Weektitle.body().byteStream());
                    if (weekTitles != null && weekTitles.size() > 0) {
                        mDb.weektitleModel().insertWeekTitle(weekTitles);
                        utils.updateDate(WeekTitle.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            // Nothing is passed to onPostExecute; it reads the database again to decide what comes
            // next.
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // getTermActive is a DAO query. If the Term download failed or held no active term,
            // this returns null and the login is abandoned.
            Term term = mDb.termModel().getTermActive();
            if (term != null) {
                // The term ID is read here on the UI thread and passed to the constructor, so the
                // next task does not have to look it up.
                new getTeacherData(context, term.getTermID()).execute();
            } else {
                btn_login.setEnabled(true);
                btn_login.setText("ورود");
                // Removing the stored personnel undoes the login insert, so onCreate will not skip
                // the login screen on the next start. Reference tables already written are left in
                // place.
                mDb.personnelModel().deleteAllpersonnel();
                Toast.makeText(context, "خطا در دریافت اطلاعات!لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second background stage. It fetches the teacher's data for one term, stores it, and then
     * always starts TeacherSwicherData, whatever the outcome of its calls.
     */
    private class getTeacherData extends AsyncTask<Void, Void, Void> {
        Utils utils;
        TorrolorParser torrolorParser;
        /**
         * Term ID given by getData's onPostExecute; every request built here includes it through
         * utils.getRequest(name, termId).
         */
        int termId;
        /**
         * Separate handle from getData's, obtained the same way from the application context.
         */
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getApplicationContext());

        /**
         * Construction happens on the UI thread in getData's onPostExecute, as AsyncTask requires.
         */
        public getTeacherData(Context mcontext, int termId) {
            utils = new Utils(mcontext);
            this.termId = termId;
            torrolorParser = new TorrolorParser(mcontext);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Raw types, like those in getData, so the parsing below casts body() to ResponseBody.
            Response classResponse = null;
            Response<ResponseBody> response_teacesrstudent = null, response_teacesessionteaching = null, response_teacherweekprogram = null, response_teacherRegister = null;
            Response response_teacherSessionPResense = null, response_teacherSessionScore = null;
            // Class, Session, WeekProgram, Register, SessionPresence and SessionScore requests all
            // go through getRequest with the term ID.
            Call<ResponseBody> call = api.getClassOfTeacher(utils.getRequest("Class", termId).toString());
            try {
                classResponse = call.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            // The student request is built separately because it carries extra data before it is
            // sent.
            Request request = utils.getRequest("Student", termId);
            // Students already in the database are attached to the request. The read happens
            // before this task inserts any students, so it reflects only rows stored earlier.
            request.setListStudent(mDb.studentModel().getAllStudent());

            // Logs the serialized student request, which includes the attached student list.
            Log.d(TAG, "call_studentteacher() returned: " + request.toString());
            // The request is serialized with toString, the same way as every other request body in
            // this file.
            Call<ResponseBody> studentCall = api.getStudentOfTeacher(request.toString());

            try {
                response_teacesrstudent = studentCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //Session
            Call<ResponseBody> SessionCall = api.getSession(utils.getRequest("Session", termId).toString());
            try {
                response_teacesessionteaching = SessionCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //weekprogram
            Call<ResponseBody> weekprogramCall = api.getWeekProgramOfTeacher(utils.getRequest("WeekProgram", termId).toString());
            try {
                response_teacherweekprogram = weekprogramCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //registeration
            Call<ResponseBody> registerCall = api.getRegisterOfStudent(utils.getRequest("Register", termId).toString());
            try {
                response_teacherRegister = registerCall.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            //sessionpresense
            Call<ResponseBody> sessionpresenseCall = api.getSessionPresence(utils.getRequest("SessionPresence", termId).toString());
            {
                // The surrounding braces only form a plain block; they do not change scope or
                // control flow for this call.
                try {
                    response_teacherSessionPResense = sessionpresenseCall.execute();
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            //sessionscore
            Call<ResponseBody> sessionscoreCall = api.getSessionScore(utils.getRequest("SessionScore", termId).toString());
            {
                try {
                    // Stored in a raw Response, so its body needs the same cast as the
                    // session-presence reply.
                    response_teacherSessionScore = sessionscoreCall.execute();
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            // Class replies are read with the generic Parser, while the students, sessions, week
            // program and registrations below go through TorrolorParser.
            if (isOk(classResponse)) {
                // A failed read is logged and the class list is skipped; the later sections still
                // run.
                try {
                    Parser<List<com.torrolor.ems.entity.Class>> parser = new Parser<>(context);
                    List<com.torrolor.ems.entity.Class> classes = parser.getResponse(((ResponseBody) classResponse.body()).byteStream(), new TypeToken<Respone<List<com.torrolor.ems.entity.Class>>>() {
                    }.getType());
                    if (classes != null && classes.size() > 0) {
                        // Classes come first in the parsing order, although no section here reads
                        // them back.
                        mDb.classModel().insertTeacherclass(classes);
                        utils.updateDate(com.torrolor.ems.entity.Class.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacesrstudent)) {
                try {
                    // Student replies use a TorrolorParser method specific to teacher students.
                    List<Student> students = torrolorParser.getResponse_TeacherStudent(response_teacesrstudent.body().byteStream());
                    if (students != null && students.size() > 0) {
                        mDb.studentModel().insertstudent(students);
                        utils.updateDate(Student.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacesessionteaching)) {
                try {
                    // Sessions, week programs and registrations each have their own TorrolorParser
                    // method, and each is written only when its list is non-empty.
                    List<Session> sessions = torrolorParser.getResponse_Session(response_teacesessionteaching.body().byteStream());
                    if (sessions != null && sessions.size() > 0) {
                        mDb.sessionModel().insertSession(sessions);
                        utils.updateDate(Session.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacherweekprogram)) {
                try {
                    List<WeekProgram> weekPrograms = torrolorParser.getResponse_WeekProgram(response_teacherweekprogram.body().byteStream());
                    if (weekPrograms != null && weekPrograms.size() > 0) {
                        mDb.weekprogramModel().insertWeekprogram(weekPrograms);
                        utils.updateDate(WeekProgram.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacherRegister)) {
                try {
                    // The register parser method is named for student registration; its rows go to
                    // registerModel.
                    List<Register> registers = torrolorParser.getResponse_RegisterStudent(response_teacherRegister.body().byteStream());
                    if (registers != null && registers.size() > 0) {
                        mDb.registerModel().insertRegister(registers);
                        utils.updateDate(Register.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacherSessionPResense)) {
                try {
                    // Session presence and session scores go back to the generic Parser with a
                    // Respone TypeToken, like classes.
                    Parser<List<SessionPresence>> parser = new Parser<>(context);
                    List<SessionPresence> sessionPresences = parser.getResponse(((ResponseBody) response_teacherSessionPResense.body()).byteStream(), new TypeToken<Respone<List<SessionPresence>>>() {
                    }.getType());
                    if (sessionPresences != null && sessionPresences.size() > 0) {
                        // The DAO method is spelled insertSessionPresense; the entity type is
                        // SessionPresence.
                        mDb.sessionpresenseModel().insertSessionPresense(sessionPresences);
                        utils.updateDate(SessionPresence.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_teacherSessionScore)) {
                try {
                    Parser<List<SessionScore>> parser = new Parser<>(context);
                    List<SessionScore> sessionScores = parser.getResponse(((ResponseBody) response_teacherSessionScore.body()).byteStream(), new TypeToken<Respone<List<SessionScore>>>() {
                    }.getType());
                    if (sessionScores != null && sessionScores.size() > 0) {
                        mDb.sessionscoreModel().insertSessionScore(sessionScores);
                        utils.updateDate(SessionScore.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The activity context is passed so the next task can build its own Retrofit instance
            // and database handle.
            new TeacherSwicherData(context).execute();
        }
    }

    /**
     * Last stage. It asks for successor requests for the active term and, only if some arrive,
     * fetches and stores classes, students, sessions, week programs, registrations, presence and
     * scores for the successor. Its onPostExecute opens MainActivity and closes the login screen.
     */
    public class TeacherSwicherData extends AsyncTask<Void, Void, Void> {
        /**
         * These fields shadow the activity's api and mDb. This task builds its own Retrofit client
         * and does not use the outer ones.
         */
        Api api;
        Utils utils;
        AppDatabase mDb;
        /**
         * Set to true only when a non-empty successor-request list was stored; it gates all the
         * successor downloads.
         */
        boolean hasdata = false;
        /**
         * Shadows the activity TAG, so this task logs under its own simple class name.
         */
        private String TAG = getClass().getSimpleName();

        /**
         * Repeats the Retrofit setup from onCreate with the same base URL resource and no
         * converter, so these calls also exchange raw ResponseBody.
         */
        public TeacherSwicherData(Context context) {
            String BaseUrl = context.getResources().getString(R.string.BaseUrl);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseUrl).build();
            utils = new Utils(context);
            api = retrofit.create(Api.class);
            // Obtained from the context argument rather than getApplicationContext().
            mDb = AppDatabase.getInMemoryDatabase(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Response response = null;
            // Logs the successor request payload that the later calls will send.
            Log.d(TAG, "doInBackground() returned: " + utils.getRequestSwich().toString());
            // The active term is looked up again here instead of being passed in from
            // getTeacherData.
            int term_id = mDb.termModel().getTermActive().getTermID();
            // The request name is taken from the SuccessorRequest class's simple name, so renaming
            // that class changes the value sent.
            Call<ResponseBody> call = api.getSessionSucRequest(utils.getRequest(SuccessorRequest.class.getSimpleName(), term_id).toString());

            try {
                response = call.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            // Stricter than isOk: it also requires status 200. A 201 or a 204 reply is treated as
            // having no successor requests.
            if (response != null && response.code() == 200) {
                if (isOk(response)) {
                    try {
                        // This task uses the no-argument Parser constructor, unlike the first two
                        // stages, which pass the context.
                        Parser<List<SuccessorRequest>> parser = new Parser<>();
                        List<SuccessorRequest> successorRequest = parser.getResponse(((ResponseBody) response.body()).byteStream(), new TypeToken<Respone<List<SuccessorRequest>>>() {
                        }.getType());
                        // An empty list leaves the existing successor rows untouched and hasdata
                        // false, so none of the follow-up calls are made.
                        if (successorRequest != null && successorRequest.size() > 0) {
                            utils.updateDate(SuccessorRequest.class.getSimpleName());
                            // Clearing before inserting makes the table hold exactly this reply's
                            // rows. Example: 3 stored rows plus a reply of 2 leaves 2 rows.
                            mDb.successorRequestModel().deleteAll();
                            mDb.successorRequestModel().insert(successorRequest);
                            // Set only after the insert has been reached without an exception, so
                            // the follow-up calls depend on the data actually being stored.
                            hasdata = true;
                        }

                    } catch (IOException e) {
                        Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                    }
                }
                // Every successor call below sends the payload from getRequestSwich, not the
                // term-based request.
                if (hasdata) {

                    Log.e(TAG, "doInBackground: hasdata= true");
                    //ClassofSuccesatTeacher

                    Response response_classofsucc = null;
                    // Seven calls follow in sequence, each with its own try block, so any of them
                    // can fail and leave its response null without stopping the rest.
                    Call<ResponseBody> call_classofsucessor = api.getClassOfTeacherSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_classofsucc = call_classofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getClassOfTeacherSuccessorTeacher() returned: " + e.getMessage());
                    }
                    // The student request gets the current stored students attached, the same way
                    // getTeacherData does for the teacher's own students.
                    Request request_studentofsuccteacher = utils.getRequestSwich();
                    // By now this list includes any students that getTeacherData inserted.
                    request_studentofsuccteacher.setListStudent(mDb.studentModel().getAllStudent());
                    //StudentOfSuccesatTeacher

                    Response response_studentofsucc = null;
                    // Serialized with toString after the student list has been attached.
                    Call<ResponseBody> call_studentofsucessor = api.getStudentOfSuccessorTeacher(request_studentofsuccteacher.toString());
                    try {
                        response_studentofsucc = call_studentofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getStudentOfSuccessorTeacher() returned: " + e.getMessage());
                    }
                    //SessionOfSuccesatTeacher

                    Response response_sessionsucc = null;
                    // Session data for the successor is fetched with the same switch payload.
                    Call<ResponseBody> call_ssessionofsucessor = api.getSessionSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_sessionsucc = call_ssessionofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionSuccessorTeacher() returned: " + e.getMessage());
                    }

                    //WeekProgramOfSuccesatTeacher

                    Response response_weekprogramsucc = null;
                    // Week program data for the successor is fetched with the same switch payload.
                    Call<ResponseBody> call_weekprogramofsucessor = api.getWeekProgramOfTeacherSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_weekprogramsucc = call_weekprogramofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getWeekProgramOfTeacherSuccessorTeacher() returned: " + e.getMessage());
                    }

                    //RegisterOfSuccesatTeacher

                    Response response_registerofsucc = null;
                    // Registrations for the successor are fetched with the same switch payload.
                    Call<ResponseBody> call_registerofsucessor = api.getRegisterOfStudentSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_registerofsucc = call_registerofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getRegisterOfStudentSuccessorTeacher() returned: " + e.getMessage());
                    }

                    //SessionPresenseOfSuccesatTeacher

                    Response response_sessionpresenseofsucc = null;
                    // Session presence for the successor is fetched with the same switch payload.
                    Call<ResponseBody> call_sessionpresenseofsucessor = api.getSessionPresenceSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_sessionpresenseofsucc = call_sessionpresenseofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionPresenceSuccessorTeacher() returned: " + e.getMessage());
                    }

                    //SessionScoreOfSuccesatTeacher

                    Response response_sessionscoreofsucc = null;
                    // Session scores for the successor are fetched with the same switch payload.
                    Call<ResponseBody> call_sessionscoreofsucessor = api.getSessionScoreSuccessorTeacher(utils.getRequestSwich().toString());
                    try {
                        response_sessionscoreofsucc = call_sessionscoreofsucessor.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionScoreSuccessorTeacher() returned: " + e.getMessage());
                    }
                    //parsing
                    if (isOk(response_classofsucc)) {
                        // Successor replies are all read with the generic Parser and written
                        // through the same DAO insert methods as the teacher's own data.
                        try {
                            Parser<List<com.torrolor.ems.entity.Class>> parser = new Parser<>();
                            List<com.torrolor.ems.entity.Class> classes = parser.getResponse(((ResponseBody) response_classofsucc.body()).byteStream(), new TypeToken<Respone<List<com.torrolor.ems.entity.Class>>>() {
                            }.getType());
                            if (classes != null && classes.size() > 0) {
                                // Successor rows are inserted into the same tables as the
                                // teacher's own rows, and no updateDate call is made for them.
                                mDb.classModel().insertTeacherclass(classes);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_studentofsucc)) {
                        try {
                            Parser<List<Student>> parser = new Parser<>();
                            // Unlike getTeacherData, students here are parsed with the generic
                            // Parser, not TorrolorParser.
                            List<Student> studentOFTeacher = parser.getResponse(((ResponseBody) response_studentofsucc.body()).byteStream(), new TypeToken<Respone<List<Student>>>() {
                            }.getType());
                            if (studentOFTeacher != null && studentOFTeacher.size() > 0) {
                                mDb.studentModel().insertstudent(studentOFTeacher);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_sessionsucc)) {
                        try {
                            Parser<List<Session>> parser = new Parser<>();
                            List<Session> sessionOfteacher = parser.getResponse(((ResponseBody) response_sessionsucc.body()).byteStream(), new TypeToken<Respone<List<Session>>>() {
                            }.getType());
                            if (sessionOfteacher != null && sessionOfteacher.size() > 0) {
                                // Logs the number of successor sessions about to be inserted.
                                Log.e(TAG, "insertSession() returned: " + sessionOfteacher.size());
                                // Added next to the sessions getTeacherData already stored;
                                // nothing is cleared first.
                                mDb.sessionModel().insertSession(sessionOfteacher);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_weekprogramsucc)) {
                        try {
                            Parser<List<WeekProgram>> parser = new Parser<>();
                            List<WeekProgram> weekProgramsOfTeacher = parser.getResponse(((ResponseBody) response_weekprogramsucc.body()).byteStream(), new TypeToken<Respone<List<WeekProgram>>>() {
                            }.getType());
                            if (weekProgramsOfTeacher != null && weekProgramsOfTeacher.size() > 0) {
                                // Week programs for the successor are added to the same table,
                                // with nothing cleared first.
                                mDb.weekprogramModel().insertWeekprogram(weekProgramsOfTeacher);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                    if (isOk(response_registerofsucc)) {
                        try {
                            Parser<List<Register>> parser = new Parser<>();
                            List<Register> register = parser.getResponse(((ResponseBody) response_registerofsucc.body()).byteStream(), new TypeToken<Respone<List<Register>>>() {
                            }.getType());
                            if (register != null && register.size() > 0) {
                                // Registrations for the successor are added the same way, with
                                // nothing cleared first.
                                mDb.registerModel().insertRegister(register);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                    if (isOk(response_sessionpresenseofsucc)) {
                        try {
                            Parser<List<SessionPresence>> parser = new Parser<>();
                            List<SessionPresence> sessionPresence = parser.getResponse(((ResponseBody) response_sessionpresenseofsucc.body()).byteStream(), new TypeToken<Respone<List<SessionPresence>>>() {
                            }.getType());
                            if (sessionPresence != null && sessionPresence.size() > 0) {
                                // Presence rows for the successor are added the same way, with
                                // nothing cleared first.
                                mDb.sessionpresenseModel().insertSessionPresense(sessionPresence);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_sessionscoreofsucc)) {
                        try {
                            Parser<List<SessionScore>> parser = new Parser<>();
                            List<SessionScore> sessionScore = parser.getResponse(((ResponseBody) response_sessionscoreofsucc.body()).byteStream(), new TypeToken<Respone<List<SessionScore>>>() {
                            }.getType());
                            if (sessionScore != null && sessionScore.size() > 0) {
                                // Score rows for the successor are added the same way, with
                                // nothing cleared first.
                                mDb.sessionscoreModel().insertSessionScore(sessionScore);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                }
            }
            // The result is ignored; onPostExecute runs the same way whether or not successor data
            // was found.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Restores the button before leaving, although the activity is about to finish.
            btn_login.setEnabled(true);
            btn_login.setText("ورود");
            // Login.this is needed because a bare this here is the AsyncTask, not a Context.
            startActivity(new Intent(Login.this, MainActivity.class));
            // Closes the login screen so the back button from MainActivity does not return to it.
            finish();
        }
    }

}
