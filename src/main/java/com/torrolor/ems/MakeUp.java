/*
 * Lets a teacher request a make-up time for one class session. onCreate looks up the class and
 * session in the local AppDatabase from the classId and sessionId intent extras. It then starts a
 * background fetch that replaces the stored make-up gap times, and fills a spinner with the gap
 * times stored for today's Persian date. Pressing apply sends the chosen gap time with the
 * teacher's person ID and the session ID. On a successful reply the session's gap time is updated
 * locally and the activity closes. The callbacks share the database handle, API proxy and session
 * ID as final locals captured from onCreate.
 */
package com.torrolor.ems;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.MakeUpRequest;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.TorrolorParser;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MakeUp extends AppCompatActivity {

    private String TAG = this.getClass().getSimpleName();
    private Context context = this;
    /**
     * Created in onCreate and read later by the apply callback's isOk check, so it must be set
     * before any click can happen.
     */
    Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_up);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        utils=new Utils(this);

        // Both extras fall back to 0 when absent. The class and session lookups below use their
        // results without null checks, so the IDs must match stored rows.
        int classId=getIntent().getIntExtra("classId",0);
        final int sessionId=getIntent().getIntExtra("sessionId",0);

        TextView txtv_class=(TextView)findViewById(R.id.txtv_class);
        TextView txtv_session=(TextView)findViewById(R.id.txtv_session);
        final Spinner spn_time=(Spinner)findViewById(R.id.spn_time);

        // One handle serves the synchronous lookups here and is captured by every callback further
        // down.
        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this);

        String className=mDb.classModel().getClassinfo(classId).LevelTitle;
        final Session session=mDb.sessionModel().getSession(sessionId);
        final Button btn_apply=(Button)findViewById(R.id.btn_apply);

        String url=getResources().getString(R.string.BaseUrl);

        // No converter factory is added, so each call yields a raw ResponseBody and parsing is
        // done by hand with TorrolorParser or Parser.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .build();

        final Api api=retrofit.create(Api.class);
        // The request object is turned into a string with toString() and passed to the API as one
        // argument. The same pattern is used for the make-up request below.
        Request request=new Request();
        request.setPersonID(String.valueOf(mDb.personnelModel().getTeacher().getPersonID()));
        request.setToken("");
        request.setListStudent(new ArrayList<>());
        request.setTermID(mDb.termModel().getTermActive().getTermID());
        request.setDateTimeSync("2012-01-01 12:10");

        //create call object
        Call<ResponseBody> call= api.getMakeupGapTime(request.toString());

        final TorrolorParser torrolorParser=new TorrolorParser(context);
        // The dialog stays up until the fetch ends. Both onResponse and onFailure cancel it, so it
        // never outlives the call.
        final ProgressDialog pg=new ProgressDialog(context);
        pg.setMessage("در حال بروزرسانی اطلاعات...");
        pg.show();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "onResponse() returned: " + response.code());
                pg.cancel();
                // Only a 200 with a non-null body is parsed. Any other code just closes the dialog
                // and leaves the stored gap times untouched.
                if(response.code()==200 && response.body()!=null){
                   try{
                       List<MakeupGapTime> list=torrolorParser.getResponse_MakeupGaptime(response.body().byteStream());
                       // Stored rows are replaced only when the parsed list has at least one item,
                       // so a null or empty result keeps the previous gap times instead of wiping
                       // them. deleteAll runs before insert so the new list fully replaces the old
                       // one.
                       if(list!=null && list.size()>0) {
                           mDb.makeupgaptimeModel().deleteAll();
                           Log.d(TAG, "onResponse() returned: insert " + list.size());
                           mDb.makeupgaptimeModel().insertMakeupGapTime(list);

                       }
                   }catch (IOException e){
                       // A read error while parsing the stream is only logged and the old rows
                       // stay.
                       Log.d(TAG, "doInBackground() returned: " + e.getMessage());
                   }
                }
             }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Log.e(TAG, "onFailure: "+t.getMessage() );
                pg.cancel();
            }
        });

        txtv_class.setText(className);
        txtv_session.setText(String.valueOf(session.getSessionNo()));

        PersianCalendar persianCalendar=new PersianCalendar();

        Log.d(TAG, "onCreate() returned: " + persianCalendar.getPersianShortDate());

        // The rows are filtered by today's Persian short date from PersianCalendar. This runs
        // while onCreate still holds the main thread, before the fetch above can call back. So the
        // spinner shows the rows stored earlier, not the ones that fetch inserts.
        final List<MakeupGapTime> list_makeupGap=mDb.makeupgaptimeModel().getMakeupGap(persianCalendar.getPersianShortDate());
        Gson gson=new Gson();
        Log.d(TAG, "onCreate() returned: " + gson.toJson(list_makeupGap));

        // The adapter items are the MakeupGapTime objects themselves, which lets the apply handler
        // cast getSelectedItem. Both view methods read the same list passed to the adapter, by
        // position.
        final ArrayAdapter<MakeupGapTime> arrayAdapter=new ArrayAdapter<MakeupGapTime>(this,android.R.layout.simple_spinner_item,list_makeupGap){

            public View getView(int position, View convertView, ViewGroup parent) {

                // A recycled row is reused and only a missing one is inflated.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.spinner_item_list , parent, false);
                }
                // The collapsed spinner hides the element with id view. getDropDownView never
                // touches it, so drop-down rows keep it as inflated.
                convertView.findViewById(R.id.view).setVisibility(View.GONE);

                // The font is loaded from assets on every bind, for both the selected view and
                // each drop-down row.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/font.ttf");

                TextView txt_value=(TextView)convertView.findViewById(R.id.txtv_value);
                TextView txt_label=(TextView)convertView.findViewById(R.id.txtv_label);

                // The time gap goes in the value field and the place title in the label field; the
                // drop-down uses the same mapping.
                txt_value.setText(list_makeupGap.get(position).getTimeGap());
                txt_label.setText(list_makeupGap.get(position).getPlacetitle());

                txt_value.setTypeface(typeface);
                txt_label.setTypeface(typeface);

                return convertView;

            }

            // Same binding as getView, but without hiding the view element.
            public View getDropDownView(int position, View convertView, ViewGroup parent){

                if (convertView == null) convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.spinner_item_list, parent, false);

                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/font.ttf");

                TextView txt_value=(TextView)convertView.findViewById(R.id.txtv_value);
                TextView txt_label=(TextView)convertView.findViewById(R.id.txtv_label);

                txt_value.setText(list_makeupGap.get(position).getTimeGap());
                txt_label.setText(list_makeupGap.get(position).getPlacetitle());

                txt_value.setTypeface(typeface);
                txt_label.setTypeface(typeface);
                return convertView;
            }

        };

        spn_time.setAdapter(arrayAdapter);

         btn_apply.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // With no selection, for example when no gap time is stored for today, the click
                 // does nothing and no dialog appears.
                 if(spn_time.getSelectedItem()==null) return;
                 final ProgressDialog dialog=new ProgressDialog(context);
                 dialog.setMessage("در حال ارسال درخواست...");
                 dialog.show();

                 final MakeUpRequest makeUpRequest=new MakeUpRequest();
                 makeUpRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
                 // Only the chosen gap time's ID is sent, with the teacher's person ID and the
                 // session ID from the intent.
                 makeUpRequest.setMakeupGapTimeID(((MakeupGapTime)spn_time.getSelectedItem()).getMakeupGapTimeID());
                 makeUpRequest.setSessionID(sessionId);

                 api.sendMakeup(makeUpRequest.toString()).enqueue(new Callback<ResponseBody>() {
                     @Override
                     public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                         dialog.cancel();
                         // utils.isOk decides whether the body is parsed. Anything it rejects gets
                         // the same generic error toast as a network failure.
                         if(utils.isOk(response)){

                             try {
                                 Parser<Integer> parser=new Parser<Integer>(context);

                                 // The body is parsed with the type from the TypeToken, Respone of
                                 // String. Only success or error is used, never the data.
                                 Respone respone=parser.getResult(response.body().byteStream(),new TypeToken<Respone<String>>(){}.getType());
                                 // On success the local session row records the chosen gap time ID
                                 // before the toast and finish(). A server-side refusal keeps the
                                 // screen open so another time can be picked.
                                 if(respone.getIsSuccessfull()){
                                       mDb.sessionModel().updateSessionGapTime(makeUpRequest.getMakeupGapTimeID(),sessionId);
                                        Toast.makeText(context,"درخواست شما با موفقیت ثبت شد.",Toast.LENGTH_SHORT).show();
                                        finish();
                                 }else{
                                     Toast.makeText(context,respone.getError().toString(),Toast.LENGTH_SHORT).show();
                                 }

                             } catch (IOException e) {
                                 e.printStackTrace();
                                 // A parse failure shows the same message as an HTTP or network
                                 // failure, and the activity stays open.
                                 Toast.makeText(context,"خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",Toast.LENGTH_SHORT).show();
                             }

                         }else{

                             Toast.makeText(context,"خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",Toast.LENGTH_SHORT).show();

                         }

                     }

                     @Override
                     public void onFailure(Call<ResponseBody> call, Throwable t) {
                         dialog.cancel();
                         Toast.makeText(context,"خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",Toast.LENGTH_SHORT).show();
                     }
                 });

             }
         });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();
        // The Up arrow enabled in onCreate closes this screen. The item still goes to super
        // afterwards.
        if(id==android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
