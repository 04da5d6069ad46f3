/*
 * Shows one class session, with the switch-teacher and makeup cards and a student list that is
 * either a read-only detail list or an attendance list. onCreateView loads the session, the
 * class's students and any stored successor request from the in-memory AppDatabase, builds a
 * Retrofit client, and wires the switch-teacher dialog. onResume runs after it and re-runs on each
 * return to the screen; it re-reads the session, picks the list adapter and sets up the makeup
 * card. Both network flows send hand-built JSON asynchronously, write the result to the local
 * database on success, and then change card labels and visibility directly. The successorRequest
 * field is shared between the label logic, the click guard and the send callback.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.adapter.Adapter_Attendace;
import com.torrolor.ems.adapter.Adapter_DetailClass;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.MakeUpRequest;
import com.torrolor.ems.entity.MakeupGapTime;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.SuccessorRequest;
import com.torrolor.ems.entity.SwitchTeacher;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The views and data loaded in onCreateView stay in fields so that onResume and the click
 * handlers, which run later, can reuse them without finding them again.
 */
public class ClassDetail extends Fragment {

    private String TAG = ClassDetail.class.getSimpleName();

    /**
     * Hidden when bit 1024 of the session status is set, and shown otherwise.
     */
    LinearLayout lyt_action;
    AppDatabase mDb;
    /**
     * sessionStatus is copied from the session once in onCreateView. onResume re-reads the session
     * but not this value, so the choice of adapter keeps the status read at creation.
     */
    int classId, sessionId, sessionStatus;
    Session session;
    /**
     * Loaded once per view creation for classId. The attendance adapter is attached only when this
     * list is non-null and non-empty.
     */
    List<Student> studentList;
    RecyclerView recyclerView;
    /**
     * Kept so the attendance adapter can be given the fragment from code that runs inside
     * onResume.
     */
    Fragment fragment = this;
    Utils utils;
    TextView txtv_makeup;
    CardView lyt_makeup;
    CardView lyt_switchteacher;
    TextView txtv_switch_teacher;
    Api api;
    /**
     * Null when no successor request is stored for this session. It is replaced after a successful
     * send, so the approved-check in the click handler sees the new row.
     */
    SuccessorRequest successorRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_class_detail, container, false);
        utils = new Utils(getContext());
        // The fonts are overridden on the whole inflated tree before any child is looked up, so
        // every text view under it is covered.
        utils.overrideFonts(view);
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        lyt_action = view.findViewById(R.id.lyt_action);
        // The database is opened with the application context, so the fragment does not keep its
        // own context alive.
        mDb = AppDatabase.getInMemoryDatabase(getContext().getApplicationContext());
        // The fragment must be created with arguments, or getArguments() is null here. A missing
        // key makes Bundle.getInt return 0.
        classId = getArguments().getInt("classId");
        sessionId = getArguments().getInt("sessionId");
        // The session row for sessionId must exist, because getStatusID is called on it without a
        // null check.
        session = mDb.sessionModel().getSession(sessionId);
        studentList = mDb.studentModel().getStudent(classId);
        Gson gson = new Gson();
        Log.d(TAG, "getStudent() returned: " + gson.toJson(studentList));
        sessionStatus = session.getStatusID();
        txtv_makeup = view.findViewById(R.id.txtv_makeup);
        Log.d(TAG, "onCreateView() session returned: " + gson.toJson(session));
        Log.d(TAG, "onCreateView: sessionStatus " + sessionStatus);
        lyt_switchteacher = view.findViewById(R.id.switch_teacher);
        lyt_makeup = view.findViewById(R.id.btn_makeup);
        txtv_switch_teacher = view.findViewById(R.id.txtv_swichteacher);
        String baseUrl = getResources().getString(R.string.BaseUrl);
        // No converter factory is added, so each Api call sends and receives a raw body. The
        // request JSON is built with Gson and the reply is parsed by Parser.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .build()
                .create(Api.class);
        // The request stored for this session drives both the card label below and the guard in
        // the click handler.
        successorRequest = mDb.successorRequestModel().getSucRequest(sessionId);

        // Successor request status bits: pending, approved, rejected
        if (successorRequest != null) {
            // Each parsed string is the same value as the mask beside it, so each test checks
            // whether one bit of the status is set. Example: a status of 0x180000000 has bit 31
            // set, so the first branch wins and the later bits are never checked. A status with
            // none of the three bits set leaves the label as in the layout.
            if ((successorRequest.getStatusID() & 0x80000000L) == Long.parseLong("2147483648")) {
                txtv_switch_teacher.setText("استاد جایگزین(درخواست بررسی نشده است)");
            } else if ((successorRequest.getStatusID() & 0x100000000L) == Long.parseLong("4294967296")) {
                txtv_switch_teacher.setText("استاد جایگزین(درخواست تایید شده است)");
            } else if ((successorRequest.getStatusID() & 0x200000000L) == Long.parseLong("8589934592")) {
                txtv_switch_teacher.setText("استاد جایگزین(درخواست رد شده است)");
            }
            // Whenever any successor request exists, whatever its status, the makeup card is
            // hidden.
            lyt_makeup.setVisibility(View.GONE);
        }
        lyt_switchteacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View clickedView) {
                // A click does nothing only when the approved bit is set. Pending or rejected
                // requests, or no request at all, open the dialog, so a new request can be sent.
                if (successorRequest != null) {
                    if ((successorRequest.getStatusID() & 0x100000000L) == Long.parseLong("4294967296")) {
                        return;
                    }
                }

                final Dialog dialog = new Dialog(getContext());
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.fragment_switch_tracher);
                CardView parentCard = dialog.findViewById(R.id.lyt_parent);
                utils.overrideFonts(parentCard);
                TextView termText = dialog.findViewById(R.id.txtv_term);
                TextView classText = dialog.findViewById(R.id.txtv_class);
                TextView sessionText = dialog.findViewById(R.id.txtv_session);
                final EditText edttxt_desc = dialog.findViewById(R.id.edttxt_desc);
                final Button btn_sessiondate = dialog.findViewById(R.id.btn_sessiondate);
                Button button1 = dialog.findViewById(R.id.btn_close);
                Button button2 = dialog.findViewById(R.id.btn_finish_attendance);
                // This local mDb and the session below shadow the fields. They are read fresh each
                // time the dialog opens.
                final AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());
                final String class_name = mDb.classModel().getClassinfo(classId).LevelTitle;
                final Session session = mDb.sessionModel().getSession(sessionId);
                // The term comes from the static MainActivity.TermId. A missing term row makes
                // termname null at the setText call below.
                final Term termname = mDb.termModel().getTerm(MainActivity.TermId);
                final Personnel personnel_login = mDb.personnelModel().getTeacher();

                termText.setText(termname.getTermTitle());
                classText.setText(class_name);
                sessionText.setText(String.valueOf(session.getSessionNo()));
                // A stored date is shown only if it is non-null, non-empty and not the literal
                // text "null". Otherwise the button keeps the placeholder label from its layout,
                // which the send check relies on.
                if (session.getSessionDate() != null) {
                    if (session.getSessionDate().length() > 0 && !session.getSessionDate().equals("null")) {
                        btn_sessiondate.setText(session.getSessionDate());
                    }
                }
                btn_sessiondate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new picker is made on each tap. Closing it without picking leaves the
                        // button text as it was.
                        PersianDatePickerDialog datePickerDialog = new PersianDatePickerDialog(getContext());
                        datePickerDialog.setListener(new Listener() {
                            @Override
                            public void onDateSelected(PersianCalendar persianCalendar) {
                                // The picked date becomes the button label, and that label is the
                                // date later sent in the request.
                                btn_sessiondate.setText(persianCalendar.getPersianShortDate());
                            }

                            @Override
                            public void onDisimised() {

                            }
                        });
                        datePickerDialog.show();
                    }
                });
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sending goes on only when the button text no longer equals the
                        // placeholder label, which means a date came from the session or from the
                        // picker.
                        if (!btn_sessiondate.getText().equals("تاریخ جلسه")) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage("آیا میخواهید درخواست را ارسال نمایید؟")
                                    .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            // GroupTitle is always sent empty. The teacher name is
                                            // the first and last name joined by one space.
                                            SwitchTeacher sw = new SwitchTeacher();
                                            sw.setPersonID(personnel_login.getPersonID());
                                            sw.setTeacherName(personnel_login.getFirstName() + " " + personnel_login.getLastName());
                                            sw.setGroupTitle("");
                                            sw.setLevelTitle(class_name);
                                            sw.setRequestText(edttxt_desc.getText().toString());
                                            // Session id and number are sent as strings, using the
                                            // session read when the dialog was opened.
                                            sw.setSessionID(String.valueOf(session.getSessionID()));
                                            sw.setSessionNumber(String.valueOf(session.getSessionNo()));
                                            sw.setTermTitle(termname.getTermTitle());
                                            sw.setSessionDate(btn_sessiondate.getText().toString());
                                            Gson gson = new Gson();
                                            Log.d(TAG, "onClick() returned: " + gson.toJson(sw));
                                            // The reply may come after the user has left the screen, when getContext() is null.
                                            final Context context = getContext();
                                            // The progress dialog is cancelled in both callbacks,
                                            // so it closes whether the call succeeds, fails or
                                            // gets an error status.
                                            final ProgressDialog pg = new ProgressDialog(getContext());
                                            pg.setMessage("در حال ارسال درخواست...");
                                            pg.show();
                                            // enqueue runs the call in the background and delivers
                                            // onResponse or onFailure later on the main thread, so
                                            // the view and database updates below run there.
                                            api.sendSwithTeacher(gson.toJson(sw)).enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                    pg.cancel();
                                                    if (utils.isOk(response)) {
                                                        try {
                                                            // The body is parsed as a Respone wrapper holding a
                                                            // list of SuccessorRequest. A null or empty list is
                                                            // treated as a request that was not registered.
                                                            List<SuccessorRequest> list = new Parser<List<SuccessorRequest>>()
                                                                    .getResponse(response.body().byteStream(), new TypeToken<Respone<List<SuccessorRequest>>>() {
                                                                    }.getType());
                                                            if (list != null && list.size() > 0) {
                                                                // The label is set to the pending text straight away
                                                                // rather than worked out from the returned status
                                                                // bits. The makeup card is hidden, as it is at
                                                                // creation whenever a request exists.
                                                                lyt_makeup.setVisibility(View.GONE);
                                                                txtv_switch_teacher.setText("استاد جایگزین(درخواست بررسی نشده است)");
                                                                // The returned rows are stored first and then read
                                                                // back into the field. Without that, the next click
                                                                // would still see the old status.
                                                                mDb.successorRequestModel().insert(list);
                                                                successorRequest = mDb.successorRequestModel().getSucRequest(sessionId);
                                                                Toast.makeText(context, "درخواست شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                                                                // The input dialog closes only on success. On any
                                                                // error it stays open with its text and date, so the
                                                                // user can try again.
                                                                dialog.cancel();
                                                            } else {
                                                                Toast.makeText(context, "درخواست شما ثبت نشد . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                            }

                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                            Toast.makeText(context, "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(
                                                                context,
                                                                "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                    pg.cancel();
                                                    Log.e(TAG, "onFailure: " + t.getMessage());
                                                    Toast.makeText(
                                                            context,
                                                            "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }
                                    }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // This dialog is the confirmation dialog passed to the
                                    // listener, not the outer input dialog, so only the question
                                    // closes.
                                    dialog.cancel();
                                }
                            })
                                    .show();
                        } else {
                            Toast.makeText(getContext(), "لطفا تاریخ جلسه را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                // The window size is set after show(), when the window is laid out: full width and
                // height that fits the content. setCancelable(false) stops the back key and
                // outside taps from closing it, so only the close and send buttons do.
                dialog.show();
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() returned: ");
        // The session is re-read on every resume so that makeup changes saved elsewhere, such as
        // from the MakeUp screen, show up here.
        session = mDb.sessionModel().getSession(sessionId);
        // This default listener only shows a message. It is replaced below when a makeup is set,
        // and after a makeup is deleted.
        lyt_makeup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "در حال راه اندازی ", Toast.LENGTH_SHORT).show();
            }
        });
        // With bit 1024 set, the action row is hidden and the level parameters are shown with the
        // student list in a detail adapter. Otherwise the attendance flow is used.
        if ((sessionStatus & 1024) == 1024) {
            lyt_action.setVisibility(View.GONE);
            List params = mDb.levelparamModel().getParameter(classId);
            Gson gson = new Gson();
            Log.d(TAG, "onResume() levelparamModel returned: " + gson.toJson(params));
            Log.d(TAG, "onResume() studentList returned: " + gson.toJson(studentList));
            Log.d(TAG, "onResume() classId returned: " + classId);
            Adapter_DetailClass adc = new Adapter_DetailClass(getContext(), params, studentList, sessionId, classId);
            recyclerView.setAdapter(adc);
        } else {
            lyt_action.setVisibility(View.VISIBLE);
            Log.d(TAG, "onCreateView() returned: " + session.getMakeupGapTimeID());
            // A null or zero makeup gap time id means no makeup is set. A non-zero id hides the
            // switch-teacher card and turns the makeup card into a delete control.
            if (session.getMakeupGapTimeID() != null && session.getMakeupGapTimeID().intValue() != 0) {
                lyt_switchteacher.setVisibility(View.GONE);
                // The label comes from the MakeupGapTime's toString(). A fixed text is used when
                // no row matches the id.
                MakeupGapTime gaptime = mDb.makeupgaptimeModel().getMakeupGap(session.getMakeupGapTimeID().intValue());
                if (gaptime != null) {
                    txtv_makeup.setText(gaptime.toString());
                } else {
                    txtv_makeup.setText("برای این جلسه makeup ثبت شده است");
                }
                lyt_makeup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("می خواهید این makeup را حذف نمایید ؟")
                                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The reply may come after the user has left the screen, when getContext() is null.
                                        final Context context = getContext();
                                        final ProgressDialog pg = new ProgressDialog(getContext());
                                        pg.setMessage("در حال ارسال درخواست...");
                                        pg.show();
                                        // A MakeupGapTimeID of 0 in the request asks the server to
                                        // clear the makeup for this session. The body is the
                                        // request object's toString() output.
                                        MakeUpRequest makeup = new MakeUpRequest();
                                        makeup.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
                                        makeup.setMakeupGapTimeID(0);
                                        makeup.setSessionID(session.getSessionID());
                                        api.sendMakeup(makeup.toString()).enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                pg.cancel();
                                                if (utils.isOk(response)) {
                                                    try {
                                                        // The reply is read as a Respone holding a String.
                                                        // Its success flag decides whether the local change
                                                        // below is made.
                                                        Respone respone = new Parser<>(getContext())
                                                                .getResult(response.body().byteStream(), new TypeToken<Respone<String>>() {
                                                                }.getType());
                                                        if (respone.getIsSuccessfull()) {
                                                            // The local session is set back to gap time 0, so
                                                            // the next onResume takes the no-makeup path. The
                                                            // switch-teacher card is shown again right away.
                                                            mDb.sessionModel().updateSessionGapTime(0, sessionId);
                                                            lyt_switchteacher.setVisibility(View.VISIBLE);
                                                            txtv_makeup.setText("MakeUp");
                                                            // Only after a successful delete does the card open
                                                            // the MakeUp activity. The activity gets the class
                                                            // and session ids it needs through extras.
                                                            lyt_makeup.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent go = new Intent(getContext(), MakeUp.class);
                                                                    go.putExtra("classId", classId);
                                                                    go.putExtra("sessionId", sessionId);
                                                                    startActivity(go);
                                                                }
                                                            });
                                                            Toast.makeText(context, "درخواست شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            // The server's error object is shown through its
                                                            // toString(), so the message depends on that class.
                                                            Toast.makeText(context, respone.getError().toString(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(context, "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                            context,
                                                            "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                pg.cancel();
                                                Toast.makeText(
                                                        context,
                                                        "خطایی در ارسال اطلاعات رخ داده است . لطفا مجددا سعی نمایید.",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        });


                                    }
                                }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
                    }
                });
            }

            // With no students, no adapter is set, and the list keeps whatever adapter it already
            // had.
            if (studentList != null && studentList.size() > 0) {
                Adapter_Attendace attendace = new Adapter_Attendace(getContext(), studentList, sessionId, classId, fragment);
                recyclerView.setAdapter(attendace);
            }
        }
    }
}
