/*
 * Shows the term, class and session number for the session chosen by the "classId" and "sessionId"
 * arguments, lets the teacher pick a session date, and sends a switch-teacher request as JSON
 * through Retrofit. The date picker and the finish button share the one-element pickedDate array.
 * A stored session date always takes precedence over a picked one. After confirmation, the request
 * is built from the logged-in teacher, class, session and term read synchronously from the
 * in-memory database. A successful reply replaces the main content with the fragment popped from
 * MainActivity.fragmentList.
 */
package com.torrolor.ems;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SwitchTeacher extends Fragment {

    /**
     * Log tag taken from the runtime class name, used for the request dump and failure messages
     * below.
     */
    private String TAG=this.getClass().getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_tracher, container, false);


        final Utils utils = new Utils(getContext());
        utils.overrideFonts(view);


        TextView txtv_term=(TextView) view.findViewById(R.id.txtv_term);
        TextView txtv_class=(TextView) view.findViewById(R.id.txtv_class);
        TextView txtv_session=(TextView) view.findViewById(R.id.txtv_session);

        final EditText edttxt_desc=(EditText) view.findViewById(R.id.edttxt_desc);

        // Bundle.getInt yields 0 for a missing key, so both ids must be put in the arguments, and
        // the arguments themselves must be set before the fragment is shown.
        int classId=getArguments().getInt("classId");
        int sessionId=getArguments().getInt("sessionId");

        final Button btn_sessiondate=(Button) view.findViewById(R.id.btn_sessiondate);
        Button btn_finish_attendance = (Button) view.findViewById(R.id.btn_finish_attendance);

        // Every lookup below runs on the main thread against the in-memory database. The term
        // comes from MainActivity.TermId, which must already be set.
        final AppDatabase mDb=AppDatabase.getInMemoryDatabase(getContext());

        final String class_name=mDb.classModel().getClassinfo(classId).LevelTitle;

        final Session session=mDb.sessionModel().getSession(sessionId);

        final Term termname=mDb.termModel().getTerm(MainActivity.TermId);

        final Personnel personnel_login=mDb.personnelModel().getTeacher();

        txtv_term.setText(termname.getTermTitle());
        txtv_class.setText(class_name);
        txtv_session.setText(String.valueOf(session.getSessionNo()));

        String baseUrl = getResources().getString(R.string.BaseUrl);

        // No converter factory is added, so Api calls exchange raw ResponseBody. The request JSON
        // is built here with Gson, and the reply is parsed with Parser.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .build();

        final Api api = retrofit.create(Api.class);


        //check session date
        if (session.getSessionDate()!=null && session.getSessionDate().length()>0  && !session.getSessionDate().equals("null"))
        {
            // A stored date counts only when it is non-null, non-empty and not the literal text
            // "null". Otherwise the button keeps its layout label until a date is picked.
            btn_sessiondate.setText(session.getSessionDate());
        }

        // A final one-element array lets the anonymous listeners write and read the same value. It
        // stays null until the user picks a date and lives only as long as this view.
        final String[] pickedDate = new String[1];

        btn_sessiondate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new picker is built on every click. Dismissing it without choosing leaves
                // pickedDate as it was.
                PersianDatePickerDialog dpd = new PersianDatePickerDialog(getContext());

                dpd.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {

                        // The picked date is kept in pickedDate and is checked and sent below
                        // when the session has no stored date.
                        pickedDate[0] = persianCalendar.getPersianShortDate();
                        // The short form is what gets sent, while the long form is only displayed
                        // on the button.
                        btn_sessiondate.setText(persianCalendar.getPersianLongDate());
                    }

                    @Override
                    public void onDisimised() {

                    }
                });

                dpd.show();
            }
        });

        btn_finish_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date stored on the session counts first, then the picked one; without
                // either, the request is refused and no dialog is shown.
                final String sessionDate = (session.getSessionDate()!=null && session.getSessionDate().length()>0  && !session.getSessionDate().equals("null")) ? session.getSessionDate() : pickedDate[0];
                if (sessionDate != null)
                {

                    // Nothing is built or sent until the positive button is pressed, so the
                    // description text is read at that moment.
                    new AlertDialog.Builder(getContext())
                            .setMessage("آیا میخواهید درخواست را ارسال نمایید؟")
                            .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // This is the request entity, which shares this fragment's
                                    // simple name and is therefore fully qualified. The group
                                    // title is always sent empty.
                                    com.torrolor.ems.entity.SwitchTeacher module = new com.torrolor.ems.entity.SwitchTeacher();
                                    module.setPersonID(personnel_login.getPersonID());
                                    module.setTeacherName(personnel_login.getFirstName()+" "+personnel_login.getLastName());
                                    module.setGroupTitle("");
                                    module.setLevelTitle(class_name);
                                    module.setRequestText(edttxt_desc.getText().toString());
                                    module.setSessionID(String.valueOf(session.getSessionID()));
                                    module.setSessionNumber(String.valueOf(session.getSessionNo()));
                                    module.setTermTitle(termname.getTermTitle());
                                    // This branch already knows the date is non-null, so the
                                    // concatenation just yields that text.
                                    module.setSessionDate(""+sessionDate);

                                    Gson gson=new Gson();

                                    // The same Gson serialisation is done twice, once for the log
                                    // and once for the request body.
                                    Log.d(TAG, "onClick() returned: "+gson.toJson(module));

                                    // The progress dialog is cancelled first in both callbacks, so
                                    // it never stays up after a reply or a failure.
                                    final ProgressDialog progressDialog =new ProgressDialog(getContext());
                                    progressDialog.setMessage("در حال ارسال درخواست...");
                                    progressDialog.show();


                                    api.sendSwithTeacher(gson.toJson(module)).enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                            progressDialog.cancel();

                                            // Any response that fails Utils.isOk gets the generic
                                            // error toast without its body being read.
                                            if (utils.isOk(response)){

                                                try {

                                                    Parser parser=new Parser(getContext());

                                                    // The body is parsed as Respone<String>. An
                                                    // IOException while reading the stream ends in the
                                                    // same generic error toast.
                                                    Respone respone= (Respone) parser.getResult(response.body().byteStream(),new  TypeToken<Respone<String>>(){}.getType());


                                                    if (respone.getIsSuccessfull())
                                                    {

                                                        Toast.makeText(getContext(), "درخواست شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();

                                                        // On success, the previous screen returns by
                                                        // replacing content_main with the fragment popped
                                                        // from MainActivity.fragmentList. The list must hold
                                                        // at least one fragment at this point.
                                                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_main, MainActivity.fragmentList.pop()).commit();

                                                    }
                                                    else {
                                                        // A refusal from the server shows the text of the
                                                        // response's error object.
                                                        Toast.makeText(getContext(), respone.getError().toString(), Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(getContext(), "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                            else {
                                                Toast.makeText(getContext(), "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                                            progressDialog.cancel();

                                            // Transport problems such as no connection or a
                                            // timeout arrive here instead of in onResponse.
                                            Log.e(TAG, "onFailure: "+t.getMessage() );

                                            Toast.makeText(getContext(), "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();

                                        }
                                    });


                                }
                            })
                            .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The negative button only closes the dialog, and no request
                                    // is sent.
                                    dialogInterface.cancel();
                                }
                            }).show();




                }
                else {
                    // This runs when there is neither a usable stored date nor a picked one.
                    Toast.makeText(getContext(), "لطفا تاریخ جلسه را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                }

            }



        });


        return view;
    }
}
