/*
 * Downloads reference tables and the active term's teacher records from a Retrofit service, stores
 * them in the app database, and reports progress and the outcome with toasts. Constructing
 * SyncData starts a chain of three AsyncTasks, each started from the previous one's onPostExecute.
 * getData fetches the shared tables. If an active term is then stored, getTeacherData fetches that
 * term's classes, students, sessions, week programs, registrations, presence and scores.
 * TeacherSwicherData then checks for successor requests and, when some arrive, fetches the same
 * kinds of records through successor endpoints. The volatile syncFailed flag carries network
 * failures from the last two tasks to the final toast.
 */
package com.torrolor.ems.net;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Branch;
import com.torrolor.ems.entity.ChartEducation;
import com.torrolor.ems.entity.ChartGroup;
import com.torrolor.ems.entity.City;
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.entity.Institute;
import com.torrolor.ems.entity.Level;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.LevelParamScore;
import com.torrolor.ems.entity.LevelParamType;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Place;
import com.torrolor.ems.entity.PlaceRelation;
import com.torrolor.ems.entity.PlaceType;
import com.torrolor.ems.entity.PlaceUsage;
import com.torrolor.ems.entity.Quality;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.SessionType;
import com.torrolor.ems.entity.SettingSmsClub;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.SuccessorRequest;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.WeekDay;
import com.torrolor.ems.entity.WeekProgram;
import com.torrolor.ems.entity.WeekTitle;
import com.torrolor.ems.utils.TorrolorParser;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncData {

    /**
     * getClass() gives the runtime class, so this tag is the simple name of whatever class the
     * instance really is.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Built once in the constructor and used by getData and getTeacherData; TeacherSwicherData
     * declares its own api field that hides this one.
     */
    Api api;
    /**
     * Used for toasts and parsers in every task, including each onPostExecute, so it must stay
     * usable until the last task in the chain has finished.
     */
    private Context context;
    /**
     * Starts false and is only ever set to true, either by getTeacherData when one of its calls
     * produced no response or by TeacherSwicherData when a successor call failed. Only
     * TeacherSwicherData.onPostExecute reads it. Being volatile makes those background-thread
     * writes visible to that main-thread read.
     */
    private volatile boolean syncFailed = false;

    /**
     * The Retrofit client has no converter factory, so the endpoints used here return raw
     * ResponseBody, which the parsers read as byte streams. The constructor starts the whole sync
     * by itself. Because AsyncTask.execute must be called on the main thread, a SyncData has to be
     * constructed there.
     */
    public SyncData(Context context) {
        this.context = context;

        String baseUrl = this.context.getResources().getString(R.string.BaseUrl);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).build();

        // The Api interface is turned into a live client by Retrofit; each method below yields a
        // Call that is executed synchronously on a background thread.
        api = retrofit.create(Api.class);

        // Creating the object is all a caller needs to do. The rest of the chain is driven from
        // each task's onPostExecute, so there is nothing else to call and nothing to wait on.
        new getData(context).execute();
    }

    /**
     * A call that threw IOException leaves its Response null. Retrofit also returns a null body
     * for replies with a non-2xx status, so this passes only completed, successful replies that
     * have a body to parse. The status code itself is not inspected here.
     */
    public boolean isOk(Response<ResponseBody> response) {
        return response != null && response.body() != null;
    }

    /**
     * First task of the chain. On the main thread it shows the progress toast. In the background
     * it fetches and stores every shared table. Back on the main thread it decides whether the
     * teacher stage runs. Nothing in this task touches syncFailed, so a failed table here shows up
     * only through the active term check.
     */
    private class getData extends AsyncTask<Void, Void, Void> {
        AppDatabase mDb;
        Utils utils;
        TorrolorParser torrolorParser;

        /**
         * The context parameter opens the database and helpers only. Code elsewhere in this task
         * that says context resolves to SyncData's field, because this class declares no field of
         * that name.
         */
        public getData(Context context) {
            // Each task opens its own handle through getInMemoryDatabase. Later tasks read rows
            // this task wrote, such as the active term, so the chain depends on all of them
            // reaching the same stored data.
            mDb = AppDatabase.getInMemoryDatabase(context);
            // Builds the per-table request objects sent to the server and records an updateDate
            // mark under a table name after a successful insert.
            utils = new Utils(context);
            // Provides one parse method per table; each takes the body's byte stream and returns a
            // list, and callers treat a null or empty list as nothing to store.
            torrolorParser = new TorrolorParser(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground starts, so the progress
            // toast appears as soon as the sync begins.
            Toast.makeText(SyncData.this.context, "در حال دریافت اطلاعات...", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Each request is the object utils builds for one table name, sent in its toString
            // form. The entity's simple name is the key used both for the request and for the
            // later updateDate call. All calls in this method are blocking and run one after
            // another, so the total time is the sum of their round trips.
            Call<ResponseBody> call_term = api.getTerm(utils.getRequest(Term.class.getSimpleName()).toString());
            Response<ResponseBody> response_term = null;
            try {
                // Fetched first. The Term rows stored from this reply are what onPostExecute
                // checks for an active term before any teacher data is requested.
                response_term = call_term.execute();
            } catch (IOException e) {
                // A network failure is only logged. The response stays null, and isOk skips this
                // table later without affecting the other calls.
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*city*/
            Call<ResponseBody> call_city = api.getCity(utils.getRequest(City.class.getSimpleName()).toString());
            Response<ResponseBody> response_city = null;
            try {
                response_city = call_city.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*branch*/
            Call<ResponseBody> call_branch = api.getBranch(utils.getRequest(Branch.class.getSimpleName()).toString());
            Response<ResponseBody> response_branch = null;
            try {
                response_branch = call_branch.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*chart_edu*/
            Call<ResponseBody> call_chart_edu = api.getChartEducation(utils.getRequest(ChartEducation.class.getSimpleName()).toString());
            Response<ResponseBody> response_chart_edu = null;
            try {
                response_chart_edu = call_chart_edu.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*chart_group*/
            Call<ResponseBody> call_chart_gp = api.getChartGroup(utils.getRequest(ChartGroup.class.getSimpleName()).toString());
            Response<ResponseBody> response_chart_gp = null;
            try {
                response_chart_gp = call_chart_gp.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*institute*/
            Call<ResponseBody> call_chart_institute = api.getInstitute(utils.getRequest(Institute.class.getSimpleName()).toString());
            Response<ResponseBody> response_chart_institute = null;
            try {
                response_chart_institute = call_chart_institute.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*level*/
            Call<ResponseBody> call_level = api.getLevel(utils.getRequest(Level.class.getSimpleName()).toString());
            Response<ResponseBody> response_level = null;
            try {
                response_level = call_level.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*level_param*/
            Call<ResponseBody> call_level_param = api.getLevelParam(utils.getRequest(LevelParam.class.getSimpleName()).toString());
            Response<ResponseBody> response_level_param = null;
            try {
                response_level_param = call_level_param.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*level_param_score*/
            Call<ResponseBody> call_level_param_score = api.getLevelParamScore(utils.getRequest(LevelParamScore.class.getSimpleName()).toString());
            Response<ResponseBody> response_level_param_score = null;
            try {
                response_level_param_score = call_level_param_score.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*level_param_type*/
            Call<ResponseBody> call_level_param_type = api.getLevelParamType(utils.getRequest(LevelParamType.class.getSimpleName()).toString());
            Response<ResponseBody> response_level_param_type = null;
            try {
                response_level_param_type = call_level_param_type.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*makeup_gap_time*/
            Call<ResponseBody> call_make_up_gap_time = api.getMakeupGapTime(utils.getRequest(MakeupGapTime.class.getSimpleName()).toString());
            Response<ResponseBody> response_make_up_gap_time = null;
            try {
                response_make_up_gap_time = call_make_up_gap_time.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*place*/
            Call<ResponseBody> call_place = api.getPlace(utils.getRequest(Place.class.getSimpleName()).toString());
            Response<ResponseBody> response_place = null;
            try {
                response_place = call_place.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*place_relation*/
            Call<ResponseBody> call_place_relation = api.getPlaceRelation(utils.getRequest(PlaceRelation.class.getSimpleName()).toString());
            Response<ResponseBody> response_place_relation = null;
            try {
                response_place_relation = call_place_relation.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*place_type*/
            Call<ResponseBody> call_place_type = api.getPlaceType(utils.getRequest(PlaceType.class.getSimpleName()).toString());
            Response<ResponseBody> response_place_type = null;
            try {
                response_place_type = call_place_type.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*place_use*/
            Call<ResponseBody> call_place_usage = api.getPlaceUsage(utils.getRequest(PlaceUsage.class.getSimpleName()).toString());
            Response<ResponseBody> response_place_usage = null;
            try {
                response_place_usage = call_place_usage.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*session_type*/
            Call<ResponseBody> call_session_type = api.getSessionType(utils.getRequest(SessionType.class.getSimpleName()).toString());
            Response<ResponseBody> response_session_type = null;
            try {
                response_session_type = call_session_type.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*settings_sms*/
            Call<ResponseBody> call_sms = api.getSettingSMSClub(utils.getRequest(SettingSmsClub.class.getSimpleName()).toString());
            Response<ResponseBody> response_sms = null;
            try {
                response_sms = call_sms.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*specification_device*/
            Call<ResponseBody> call_spec = api.getSpecificationDevice(utils.getRequest("SpecificationDevice").toString());
            Response<ResponseBody> response_spec = null;
            try {
                response_spec = call_spec.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*status*/
            Call<ResponseBody> call_status = api.getStatus(utils.getRequest(com.torrolor.ems.entity.Status.class.getSimpleName()).toString());
            Response<ResponseBody> response_status = null;
            try {
                response_status = call_status.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*timerange*/
            Call<ResponseBody> call_time_range = api.getTimeRange(utils.getRequest(TimeRange.class.getSimpleName()).toString());
            Response<ResponseBody> response_time_range = null;
            try {
                response_time_range = call_time_range.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*week_day*/
            Call<ResponseBody> call_week_day = api.getWeekDay(utils.getRequest(WeekDay.class.getSimpleName()).toString());
            Response<ResponseBody> response_week_day = null;
            try {
                response_week_day = call_week_day.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*week_title*/
            Call<ResponseBody> call_week_title = api.getWeekTitle(utils.getRequest(WeekTitle.class.getSimpleName()).toString());
            Response<ResponseBody> response_week_title = null;
            try {
                response_week_title = call_week_title.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*deley*/
            Call<ResponseBody> call_deley = api.getDeley(utils.getRequest(Delay.class.getSimpleName()).toString());
            Response<ResponseBody> response_deley = null;
            try {
                response_deley = call_deley.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*quality*/
            Call<ResponseBody> call_quality = api.getQuality(utils.getRequest(Quality.class.getSimpleName()).toString());
            Response<ResponseBody> response_qualiry = null;
            try {
                response_qualiry = call_quality.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }


            // Parsing starts only after every request has been sent. A failed call leaves its
            // response null, and isOk then skips that table, so one failure never stops the
            // others. Delay and Quality go through the generic Parser with an explicit TypeToken;
            // the remaining tables use the per-type methods of TorrolorParser.
            if (isOk(response_deley)) {
                try {
                    // The anonymous TypeToken subclass keeps the full generic type
                    // Respone<List<Delay>> available at runtime for Gson. The result is cast
                    // through a raw List, so element types are not checked at this point.
                    // byteStream consumes the one-shot OkHttp body, so it cannot be read a second
                    // time.
                    List<Delay> response_d = (List) new Parser<>(context).getResponse(response_deley.body().byteStream(), new TypeToken<Respone<List<Delay>>>() {
                    }.getType());
                    // A null or empty list skips both the insert and the updateDate mark, so a
                    // reply with no rows leaves what is already stored unchanged.
                    if (response_d != null && response_d.size() > 0) {
                        mDb.delayModel().insert(response_d);
                        // Called only after the insert has returned, so a mark is recorded only
                        // for tables that actually received rows in this sync.
                        utils.updateDate(Delay.class.getSimpleName());
                    }
                } catch (IOException e) {
                    // A read failure for this table is logged, and processing continues with the
                    // next table.
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_qualiry)) {
                try {
                    List<Quality> response_q = (List) new Parser<>(context).getResponse(response_qualiry.body().byteStream(), new TypeToken<Respone<List<Quality>>>() {
                    }.getType());
                    if (response_q != null && response_q.size() > 0) {
                        mDb.qualityModel().insert(response_q);
                        utils.updateDate(Quality.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_term)) {
                try {
                    // insertTerm writes into the same table that getTermActive reads in
                    // onPostExecute, which is what ties the teacher stage to this reply.
                    List<Term> response_ter = torrolorParser.getResponse_Term(response_term.body().byteStream());
                    if (response_ter != null && response_ter.size() > 0) {
                        mDb.termModel().insertTerm(response_ter);
                        utils.updateDate(Term.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            // The same steps repeat for each table below: check isOk, parse the body stream with
            // the matching TorrolorParser method, insert only a non-empty list, then record
            // updateDate under the entity's simple name.
            if (isOk(response_city)) {
                try {
                    List<City> response_c = torrolorParser.getResponse_City(response_city.body().byteStream());
                    if (response_c != null && response_c.size() > 0) {
                        mDb.cityModel().insertCity(response_c);
                        utils.updateDate(City.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_branch)) {
                try {
                    List<Branch> response_b = torrolorParser.getResponse_Branch(response_branch.body().byteStream());
                    if (response_b != null && response_b.size() > 0) {
                        mDb.branchModel().insertBranch(response_b);
                        utils.updateDate(Branch.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_chart_edu)) {
                try {
                    List<ChartEducation> response_chart_e = torrolorParser.getResponse_ChartEducation(response_chart_edu.body().byteStream());
                    if (response_chart_e != null && response_chart_e.size() > 0) {
                        mDb.chareducationModel().insertCharEducation(response_chart_e);
                        utils.updateDate(ChartEducation.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_chart_gp)) {
                try {
                    List<ChartGroup> response_chart = torrolorParser.getResponse_ChartGroup(response_chart_gp.body().byteStream());
                    if (response_chart != null && response_chart.size() > 0) {
                        mDb.chartgroupModel().insertChartgroup(response_chart);
                        utils.updateDate(ChartGroup.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_chart_institute)) {
                try {
                    List<Institute> response_institute = torrolorParser.getResponse_ChartInstitute(response_chart_institute.body().byteStream());
                    if (response_institute != null && response_institute.size() > 0) {
                        mDb.instituteModel().insertInstitute(response_institute);
                        utils.updateDate(Institute.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_level)) {
                try {
                    List<Level> response_new_level = torrolorParser.getResponse_Level(response_level.body().byteStream());
                    if (response_new_level != null && response_new_level.size() > 0) {
                        mDb.levelModel().insertLevel(response_new_level);
                        utils.updateDate(Level.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_level_param)) {
                try {
                    List<LevelParam> response_l = torrolorParser.getResponse_LevelParam(response_level_param.body().byteStream());
                    if (response_l != null && response_l.size() > 0) {
                        mDb.levelparamModel().insertLevelParam(response_l);
                        utils.updateDate(LevelParam.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_level_param_score)) {
                try {
                    List<LevelParamScore> response_s = torrolorParser.getResponse_LevelParamScore(response_level_param_score.body().byteStream());
                    if (response_s != null && response_s.size() > 0) {
                        mDb.levelparamscoreModel().insertLevelParamScore(response_s);
                        utils.updateDate(LevelParamScore.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_level_param_type)) {
                try {
                    List<LevelParamType> response_type = torrolorParser.getResponse_LevelParamType(response_level_param_type.body().byteStream());
                    mDb.levelparamtypeModel().insertLevelParamType(response_type);
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_make_up_gap_time)) {
                try {
                    List<MakeupGapTime> response_m = torrolorParser.getResponse_MakeupGaptime(response_make_up_gap_time.body().byteStream());
                    if (response_m != null && response_m.size() > 0) {
                        mDb.makeupgaptimeModel().insertMakeupGapTime(response_m);
                        utils.updateDate(MakeupGapTime.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_place)) {
                try {
                    List<Place> response_place_m = torrolorParser.getResponse_Place(response_place.body().byteStream());
                    if (response_place_m != null && response_place_m.size() > 0) {
                        mDb.placeModel().insertPlace(response_place_m);
                        utils.updateDate(Place.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_place_relation)) {
                try {
                    List<PlaceRelation> response_p = torrolorParser.getResponse_PlaceRelation(response_place_relation.body().byteStream());
                    if (response_p != null && response_p.size() > 0) {
                        mDb.placerelationModel().insertPlaceRelation(response_p);
                        utils.updateDate(PlaceRelation.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_place_type)) {
                try {
                    List<PlaceType> response_t = torrolorParser.getResponse_PlaceType(response_place_type.body().byteStream());
                    if (response_t != null && response_t.size() > 0) {
                        mDb.placetypeModel().insertPlaceType(response_t);
                        utils.updateDate(PlaceType.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_place_usage)) {
                try {
                    List<PlaceUsage> response_puse = torrolorParser.getResponse_PlaceUsage(response_place_usage.body().byteStream());
                    if (response_puse != null && response_puse.size() > 0) {
                        mDb.placeusageModel().insertPlaceUsage(response_puse);
                        utils.updateDate(PlaceUsage.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_session_type)) {
                try {
                    List<SessionType> response_st = torrolorParser.getResponse_SessionType(response_session_type.body().byteStream());
                    if (response_st != null && response_st.size() > 0) {
                        mDb.sessiontypeModel().insertSessionType(response_st);
                        utils.updateDate(SessionType.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_sms)) {
                try {
                    List<SettingSmsClub> response_sms_str = torrolorParser.getResponse_SettingSmsClub(response_sms.body().byteStream());
                    if (response_sms_str != null && response_sms_str.size() > 0) {
                        mDb.settinsmsclubModel().insertSettingsmsClub(response_sms_str);
                        utils.updateDate(SettingSmsClub.class.getSimpleName());
                    }

                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_spec)) {
                try {
                    // cleanResponse unwraps the specification reply, and its data is cast to
                    // String for the log line only; nothing from this reply reaches the database.
                    Log.d(TAG, "doInBackground() returned: specification " + (String) torrolorParser.cleanResponse(response_spec.body().byteStream()).getData());
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_status)) {
                try {
                    // Status is referred to by its fully qualified entity name here and in the
                    // call above, and the same name is used for its updateDate mark.
                    List<com.torrolor.ems.entity.Status> response_sta = torrolorParser.getResponse_Status(response_status.body().byteStream());
                    if (response_sta != null && response_sta.size() > 0) {
                        mDb.statusModel().insertStatus(response_sta);
                        utils.updateDate(com.torrolor.ems.entity.Status.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_time_range)) {
                try {
                    List<TimeRange> response_m = torrolorParser.getResponse_TimeRange(response_time_range.body().byteStream());
                    if (response_m != null && response_m.size() > 0) {
                        mDb.timerangeModel().insertTimeRange(response_m);
                        utils.updateDate(TimeRange.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_week_day)) {
                try {
                    List<WeekDay> response_w = torrolorParser.getResponse_Weekday(response_week_day.body().byteStream());
                    if (response_w != null && response_w.size() > 0) {
                        mDb.weekdayModel().insertWeekDay(response_w);
                        utils.updateDate(WeekDay.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_week_title)) {
                try {
                    List<WeekTitle> response_t = torrolorParser.getResponse_Weektitle(response_week_title.body().byteStream());
                    if (response_t != null && response_t.size() > 0) {
                        mDb.weektitleModel().insertWeekTitle(response_t);
                        utils.updateDate(WeekTitle.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }


            // The task produces no result value. onPostExecute gets everything it needs from the
            // database.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after every table has been handled. The active term found
            // here comes either from the Term rows just inserted or from rows left by an earlier
            // sync.
            Term term_active = mDb.termModel().getTermActive();
            if (term_active != null) {
                // The active term's id scopes every request in the teacher stage. Starting that
                // stage here means it begins only after all shared tables have been stored.
                new getTeacherData(context, term_active.getTermID()).execute();
            } else {
                // Without an active term the chain stops here: personnel rows are deleted and the
                // error toast is shown. TeacherSwicherData never runs on this path, so syncFailed
                // is never read.
                mDb.personnelModel().deleteAllpersonnel();
                Toast.makeText(SyncData.this.context, "خطا در دریافت اطلاعات!لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second task of the chain. It fetches the records tied to one term and sets syncFailed if any
     * call got no response. It then stores whatever did arrive and starts TeacherSwicherData
     * regardless of failures.
     */
    private class getTeacherData extends AsyncTask<Void, Void, Void> {
        Utils utils;
        AppDatabase mDb;
        /**
         * The active term id, captured on the main thread in getData.onPostExecute; every request
         * in this task carries it.
         */
        int termId;
        TorrolorParser torrolorParser;

        public getTeacherData(Context context, int termId) {
            mDb = AppDatabase.getInMemoryDatabase(context);
            utils = new Utils(context);
            this.termId = termId;
            torrolorParser = new TorrolorParser(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            /*class*/
            Call<ResponseBody> call_class = api.getClassOfTeacher(utils.getRequest(com.torrolor.ems.entity.Class.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_class = null;
            try {
                response_class = call_class.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*student*/
            Request request = utils.getRequest(Student.class.getSimpleName(), termId);
            // The student request carries every student already stored on the device. That list is
            // read before this task inserts new students, so it reflects what earlier syncs left
            // behind.
            request.setListStudent(mDb.studentModel().getAllStudent());
            Log.d(TAG, "call_studentteacher() returned: " + request.toString());
            // The request is logged above with its student list and then sent in the same toString
            // form used for every other call.
            Call<ResponseBody> call_student_teacher = api.getStudentOfTeacher(request.toString());
            Response<ResponseBody> response_student_teacher = null;
            try {
                response_student_teacher = call_student_teacher.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            /*session*/
            Call<ResponseBody> call_session = api.getSession(utils.getRequest(Session.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_session = null;
            try {
                response_session = call_session.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*weekprogram*/
            Call<ResponseBody> call_weekprogram = api.getWeekProgramOfTeacher(utils.getRequest(WeekProgram.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_week_program = null;
            try {
                response_week_program = call_weekprogram.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*register*/
            Call<ResponseBody> call_register = api.getRegisterOfStudent(utils.getRequest(Register.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_register = null;
            try {
                response_register = call_register.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }


            /*session presence*/
            Call<ResponseBody> call_presence = api.getSessionPresence(utils.getRequest(SessionPresence.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_presence = null;
            try {
                response_presence = call_presence.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }

            /*session score*/
            Call<ResponseBody> call_score = api.getSessionScore(utils.getRequest(SessionScore.class.getSimpleName(), termId).toString());
            Response<ResponseBody> response_score = null;
            try {
                response_score = call_score.execute();
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            // Only a null response, meaning the call threw IOException, counts as a failure. A
            // reply with an error status is not null, so isOk skips it below without setting the
            // flag.
            if (response_class == null || response_student_teacher == null || response_session == null || response_week_program == null
                    || response_register == null || response_presence == null || response_score == null) {
                // The flag is set before any parsing, so the stores below still run for the calls
                // that did succeed.
                syncFailed = true;
            }


            // Class, SessionPresence and SessionScore replies are parsed with the generic Parser
            // and a TypeToken. Students, sessions, week programs and registrations use
            // TorrolorParser methods. Each kind is stored independently, so a missing reply for
            // one leaves the others unaffected.
            if (isOk(response_class)) {
                try {
                    List<com.torrolor.ems.entity.Class> response_ln = (List) new Parser<>(context).getResponse(response_class.body().byteStream(), new TypeToken<Respone<List<com.torrolor.ems.entity.Class>>>() {
                    }.getType());
                    if (response_ln != null && response_ln.size() > 0) {
                        mDb.classModel().insertTeacherclass(response_ln);
                        utils.updateDate(com.torrolor.ems.entity.Class.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_student_teacher)) {
                try {
                    // Parses the reply to the student request that carried the local student list.
                    // A non-empty result is inserted and its updateDate mark recorded.
                    List<Student> response_s = torrolorParser.getResponse_TeacherStudent(response_student_teacher.body().byteStream());
                    if (response_s != null && response_s.size() > 0) {
                        mDb.studentModel().insertstudent(response_s);
                        utils.updateDate(Student.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_session)) {
                try {
                    List<Session> response_s = torrolorParser.getResponse_Session(response_session.body().byteStream());
                    if (response_s != null && response_s.size() > 0) {
                        mDb.sessionModel().insertSession(response_s);
                        utils.updateDate(Session.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            if (isOk(response_week_program)) {
                try {
                    List<WeekProgram> response_w = torrolorParser.getResponse_WeekProgram(response_week_program.body().byteStream());
                    if (response_w != null && response_w.size() > 0) {
                        mDb.weekprogramModel().insertWeekprogram(response_w);
                        utils.updateDate(WeekProgram.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_register)) {
                try {
                    List<Register> response_r = torrolorParser.getResponse_RegisterStudent(response_register.body().byteStream());
                    if (response_r != null && response_r.size() > 0) {
                        mDb.registerModel().insertRegister(response_r);
                        utils.updateDate(Register.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }

            // Presence rows are stored only when the parsed list is non-empty, as with the other
            // kinds.
            if (isOk(response_presence)) {
                try {
                    List<SessionPresence> response_pres = (List) new Parser<>(context).getResponse(response_presence.body().byteStream(), new TypeToken<Respone<List<SessionPresence>>>() {
                    }.getType());
                    if (response_pres != null && response_pres.size() > 0) {
                        mDb.sessionpresenseModel().insertSessionPresense(response_pres);
                        utils.updateDate(SessionPresence.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            if (isOk(response_score)) {
                try {
                    List<SessionScore> response_score_s = (List) new Parser<>(context).getResponse(response_score.body().byteStream(), new TypeToken<Respone<List<SessionScore>>>() {
                    }.getType());
                    if (response_score_s != null && response_score_s.size() > 0) {
                        mDb.sessionscoreModel().insertSessionScore(response_score_s);
                        utils.updateDate(SessionScore.class.getSimpleName());
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                }
            }
            // No result value is needed. The next task reads its inputs from the database.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Started after this task's stores are done, even when syncFailed was set, so the
            // successor check always follows the teacher stage.
            new TeacherSwicherData(context).execute();
        }
    }

    /**
     * Last task of the chain. It asks for successor requests for the active term and, only when
     * some arrive, fetches class, student, session, week program, register, presence and score
     * data through successor endpoints into the same tables the teacher stage filled. Its
     * onPostExecute shows the single final toast. The class is public, but it still needs an
     * active term to be stored.
     */
    public class TeacherSwicherData extends AsyncTask<Void, Void, Void> {
        /**
         * Hides SyncData's TAG. getClass() here gives this inner class's simple name, so its log
         * lines carry their own tag.
         */
        private String TAG = getClass().getSimpleName();
        /**
         * Set only after a non-empty successor list has been stored; it gates the whole second
         * round of calls.
         */
        boolean hasdata = false;
        AppDatabase mDb;
        Utils utils;
        /**
         * Hides SyncData.api. This task builds its own client for the same base URL, and every
         * call in this task goes through it.
         */
        Api api;

        public TeacherSwicherData(Context context) {
            String baseUrl = context.getResources().getString(R.string.BaseUrl);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).build();
            utils = new Utils(context);
            api = retrofit.create(Api.class);
            mDb = AppDatabase.getInMemoryDatabase(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // getRequestSwich is logged first and then called again for each successor call rather
            // than being built once and reused.
            Log.d(TAG, "doInBackground() returned: " + utils.getRequestSwich().toString());
            // Precondition: an active term must be stored, because its id is read without a null
            // check. When the task is started by getTeacherData this holds, since getData
            // continues the chain only after finding one.
            int termID = mDb.termModel().getTermActive().getTermID();
            /*check has data for get request*/
            Call<ResponseBody> call_successor_request = api.getSessionSucRequest(utils.getRequest(SuccessorRequest.class.getSimpleName(), termID).toString());
            Response<ResponseBody> response_successor_request = null;
            try {
                response_successor_request = call_successor_request.execute();
            } catch (IOException e) {
                // Unlike the teacher stage, a network failure of this first call sets syncFailed
                // right here, and hasdata then stays false.
                syncFailed = true;
                Log.d(TAG, "doInBackground() returned: " + e.getMessage());
            }
            // Both status 200 and a body are required. Any other status skips the successor stage
            // entirely without setting syncFailed, so the success toast can still appear.
            if (response_successor_request != null && response_successor_request.code() == 200) {
                if (isOk(response_successor_request)) {
                    try {
                        // Uses Parser's no-argument constructor, unlike the earlier tasks, which
                        // pass the context.
                        List<SuccessorRequest> response_Sur = (List) new Parser<>().getResponse(response_successor_request.body().byteStream(), new TypeToken<Respone<List<SuccessorRequest>>>() {
                        }.getType());
                        // The stored successor list is replaced as a whole: the old rows are
                        // deleted and the new ones inserted, after the updateDate mark is
                        // recorded. All of this happens only when the reply holds at least one
                        // row; an empty reply keeps the previous rows and leaves hasdata false.
                        if (response_Sur != null && response_Sur.size()>0) {
                            utils.updateDate(SuccessorRequest.class.getSimpleName());
                            mDb.successorRequestModel().deleteAll();
                            mDb.successorRequestModel().insert(response_Sur);
                            hasdata=true;
                        }
                    } catch (IOException e) {
                        Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                    }
                }
                // Reached only when new successor rows were stored in this run; otherwise the task
                // ends with no further network calls.
                if(hasdata){
                    Log.e(TAG, "doInBackground: hasdata= true" );
                    // These calls take the switch request built by getRequestSwich, with no term
                    // id passed in. Each call is executed synchronously, and a failure is only
                    // logged at this point.
                    Call<ResponseBody> call_s_class = api.getClassOfTeacherSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_class = null;
                    try {
                        response_s_class = call_s_class.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getClassOfTeacherSuccessorTeacher() returned: " + e.getMessage());
                    }
                    /*student*/
                    Request request = utils.getRequestSwich();
                    // As in the teacher stage, the locally stored students are attached. The list
                    // now also includes any students that getTeacherData inserted earlier in this
                    // chain.
                    request.setListStudent(mDb.studentModel().getAllStudent());
                    Call<ResponseBody> call_s_student = api.getStudentOfSuccessorTeacher(request.toString());
                    Response<ResponseBody> response_s_student = null;
                    try {
                        response_s_student = call_s_student.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getStudentOfSuccessorTeacher() returned: " + e.getMessage());
                    }
                    /*session*/
                    Call<ResponseBody> call_s_session = api.getSessionSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_session = null;
                    try {
                        response_s_session = call_s_session.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionSuccessorTeacher() returned: " + e.getMessage());
                    }
                    /*weekprogram*/
                    Call<ResponseBody> call_s_week_program = api.getWeekProgramOfTeacherSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_week_program = null;
                    try {
                        response_s_week_program = call_s_week_program.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getWeekProgramOfTeacherSuccessorTeacher() returned: " + e.getMessage());
                    }
                    /*register*/
                    Call<ResponseBody> call_s_register = api.getRegisterOfStudentSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_register = null;
                    try {
                        response_s_register = call_s_register.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getRegisterOfStudentSuccessorTeacher() returned: " + e.getMessage());
                    }
                    /*session presence*/
                    Call<ResponseBody> call_s_presene = api.getSessionPresenceSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_presene = null;
                    try {
                        response_s_presene = call_s_presene.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionPresenceSuccessorTeacher() returned: " + e.getMessage());
                    }


                    /*session score*/
                    Call<ResponseBody> call_s_score = api.getSessionScoreSuccessorTeacher(utils.getRequestSwich().toString());
                    Response<ResponseBody> response_s_score = null;
                    try {
                        response_s_score = call_s_score.execute();
                    } catch (IOException e) {
                        Log.d(TAG, "getSessionScoreSuccessorTeacher() returned: " + e.getMessage());
                    }
                    // Same failure rule as the teacher stage: only a call that threw leaves its
                    // response null, and any such call sets the flag before the stores below run.
                    if (response_s_class == null || response_s_student == null || response_s_session == null || response_s_week_program == null
                            || response_s_register == null || response_s_presene == null || response_s_score == null) {
                        syncFailed = true;
                    }

                    // Successor replies go into the same tables as the teacher data but without
                    // updateDate calls, so those marks reflect only the teacher stage.
                    if (isOk(response_s_class)) {
                        try {
                            // Every successor reply, including students and sessions, is parsed
                            // with the generic Parser and a TypeToken, while the teacher stage
                            // used TorrolorParser for several of these kinds.
                            List<com.torrolor.ems.entity.Class> response_cl = (List) new Parser<>().getResponse(response_s_class.body().byteStream(), new TypeToken<Respone<List<com.torrolor.ems.entity.Class>>>() {
                            }.getType());
                            if (response_cl != null && response_cl.size() > 0) {
                                mDb.classModel().insertTeacherclass(response_cl);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                    if (isOk(response_s_student)) {
                        try {
                            List<Student> response_s = (List) new Parser<>().getResponse(response_s_student.body().byteStream(), new TypeToken<Respone<List<Student>>>() {
                            }.getType());
                            if (response_s != null && response_s.size() > 0) {
                                mDb.studentModel().insertstudent(response_s);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                    // Sessions follow the same rule as the other kinds: insert only a non-empty
                    // list, with the count logged just before the insert.
                    if (isOk(response_s_session)) {
                        try {
                            List<Session> response_s = (List) new Parser<>().getResponse(response_s_session.body().byteStream(), new TypeToken<Respone<List<Session>>>() {
                            }.getType());
                            if (response_s != null && response_s.size() > 0) {
                                Log.e(TAG, "insertSession() returned: " + response_s.size() );
                                mDb.sessionModel().insertSession(response_s);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_s_week_program)) {
                        try {
                            List<WeekProgram> response_w = (List) new Parser<>().getResponse(response_s_week_program.body().byteStream(), new TypeToken<Respone<List<WeekProgram>>>() {
                            }.getType());
                            if (response_w != null && response_w.size() > 0) {
                                mDb.weekprogramModel().insertWeekprogram(response_w);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_s_register)) {
                        try {
                            List<Register> response_r = (List) new Parser<>().getResponse(response_s_register.body().byteStream(), new TypeToken<Respone<List<Register>>>() {
                            }.getType());
                            if (response_r != null && response_r.size() > 0) {
                                mDb.registerModel().insertRegister(response_r);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_s_presene)) {
                        try {
                            List<SessionPresence> response_p = (List) new Parser<>().getResponse(response_s_presene.body().byteStream(), new TypeToken<Respone<List<SessionPresence>>>() {
                            }.getType());
                            if (response_p != null && response_p.size() > 0) {
                                mDb.sessionpresenseModel().insertSessionPresense(response_p);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }
                    if (isOk(response_s_score)) {
                        try {
                            List<SessionScore> response_score = (List) new Parser<>().getResponse(response_s_score.body().byteStream(), new TypeToken<Respone<List<SessionScore>>>() {
                            }.getType());
                            if (response_score != null && response_score.size() > 0) {
                                mDb.sessionscoreModel().insertSessionScore(response_score);
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                        }
                    }

                }
            }
            // Returns no value; onPostExecute chooses the toast from syncFailed alone, whatever
            // hasdata ended up as.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The success toast is shown when the task finishes, including the case where no
            // successor requests were found. If a teacher-data or successor request failed on the
            // network, the error toast is shown instead.
            if (syncFailed) {
                // The same error toast text appears in getData when no active term is found, so
                // both failure endings look the same to the user.
                Toast.makeText(SyncData.this.context, "خطا در دریافت اطلاعات!لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SyncData.this.context, "دریافت اطلاعات با موفقیت انجام شد.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
