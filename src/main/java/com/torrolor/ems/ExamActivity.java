/*
 * Builds the exam-scoring screen for one class. A header with session, date and start-time pickers
 * sits above a list of student scores, and a horizontal strip of exam parameters decides which
 * scores are shown. onCreate reads the class id and title from the intent and wires the header's
 * click handlers. It then creates the parameter adapter and looks up the exam session for the
 * parameter that adapter has selected. selectedSession is the shared state: the session picker,
 * the parameter strip and the first lookup set it, and the date and time pickers do nothing but
 * show a toast while it is null. A new date or time is checked against the database for a clash
 * before it is written to the session row and copied into selectedSession.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torrolor.ems.adapter.Adapter_ExamClass;
import com.torrolor.ems.adapter.Adapter_Param_Filter;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends AppCompatActivity {
    /**
     * Kept so the anonymous listeners below can pass the activity as a Context, since inside them
     * `this` is the listener.
     */
    Context context = this;
    Adapter_Param_Filter adapter_param_filter;
    Adapter_ExamClass adapter_examClass;
    /**
     * Passed as is to Adapter_ExamClass; nothing in this class changes it from 0.
     */
    int session_pos = 0;

    /**
     * The up arrow enabled in onCreate closes the screen, and every item still reaches the default
     * handling afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The session being edited. Null means none is chosen, and the date and time click handlers
     * check for that before opening their pickers.
     */
    private Session selectedSession = null;
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utils utils = new Utils(this);
        utils.overrideFonts(findViewById(android.R.id.content));
        // A missing classId extra reads as 0.
        int classID = getIntent().getIntExtra("classId", 0);
        String classTitle = getIntent().getStringExtra("classTitle");

        // This one handle is captured by every listener below, so all reads and writes go through
        // the same database.
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(context);

        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The header is inflated against the score list without being attached, then handed to
        // Adapter_ExamClass, so its pickers live inside that list.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_exam, recyclerView, false);
        utils.overrideFonts(headerView);
        TextView txtv_title = headerView.findViewById(R.id.txtv_title);
        TextView txtv_classTitle = headerView.findViewById(R.id.txtv_classtitle);
        TextView txtv_date = headerView.findViewById(R.id.txtv_date);
        TextView txtv_time = headerView.findViewById(R.id.txtv_time);
        txtv_classTitle.setText(classTitle);
        // Picking a date needs a chosen session; otherwise a toast asks for a session number
        // first.
        txtv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSession != null) {
                    final PersianDatePickerDialog picker = new PersianDatePickerDialog(context);
                    // Starts the picker on the stored date, read as year/month/day. For example,
                    // "1398/7/15" gives year 1398, month 7 and day 15. A value that does not parse
                    // is only logged, and the picker opens on its own default date.
                    if (selectedSession != null && selectedSession.getSessionDate() != null && selectedSession.getSessionDate().length() > 0) {
                        try {
                            PersianCalendar initDate = new PersianCalendar();
                            String spDate[] = selectedSession.getSessionDate().split("/");
                            initDate.setPersianDate(Integer.parseInt(spDate[0].trim()), Integer.parseInt(spDate[1].trim()),
                                    Integer.parseInt(spDate[2].trim()));
                            picker.setInitDate(initDate);
                        } catch (Exception ex) {
                            Log.d(TAG, "onClick() returned: " + ex.getMessage());
                        }
                    }
                    picker.setListener(new Listener() {
                        @Override
                        public void onDateSelected(PersianCalendar persianCalendar) {
                            // A null result from getIsAvailible means the slot is free. It is
                            // queried with the new short date, the weekday id found by mapping the
                            // calendar weekday through utils.getDay to a weekday row, the
                            // time-range id held in the time label's tag, and this class.
                            if (mDb.sessionModel().getIsAvailible(persianCalendar.getPersianShortDate(),
                                    mDb.weekdayModel().getWeekDay(utils.getDay(persianCalendar.getPersianWeekDay())).getWeekDayID(),
                                    (Integer) txtv_time.getTag(),
                                    classID) == null) {
                                txtv_date.setText(persianCalendar.getPersianLongDateSplit());
                                Log.d(TAG, "onDateSelected() returned: " + utils.getDay(persianCalendar.getPersianWeekDay()));
                                // The database row is updated first. The in-memory session is then
                                // updated too, so reopening the picker starts from the new date.
                                mDb.sessionModel().updateSessionDate(persianCalendar.getPersianShortDate(),
                                        selectedSession.getSessionID(),
                                        mDb.weekdayModel().
                                                getWeekDay(utils.getDay(persianCalendar.getPersianWeekDay()))
                                                .getWeekDayID());
                                selectedSession.setWeekDayTitle(txtv_date.getText().toString());
                                selectedSession.setSessionDate(persianCalendar.getPersianShortDate());
                                // The time picker reads this PersianCalendar tag to run its own
                                // clash check.
                                txtv_date.setTag(persianCalendar);
                            } else {
                                Toast.makeText(context, "این تاریخ و ساعت قبلا ثبت شده است", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDisimised() {

                        }
                    });

                    picker.show();
                } else {
                    Toast.makeText(context, "ابتدا شماره جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Sessions offered by the session picker. They are fetched once, for the active term and
        // this class, and the same list is reused on every click.
        List sessionIDList = mDb.sessionModel().getSessionAvailbel(mDb.termModel().getTermActive().getTermID(), classID);
        txtv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session picker only opens when no exam session exists for this class, the
                // teacher and the selected parameter's score id. If one exists, the click does
                // nothing.
                Session availiblenScoreSession = mDb.studentModel().getSessionExam(classID
                        , mDb.personnelModel().getTeacher().getPersonID()
                        , adapter_param_filter.getSelected().getLevelParamScoreID());
                if (availiblenScoreSession == null) {
                    final Dialog dialogOk = new Dialog(context);
                    dialogOk.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialogOk.setContentView(R.layout.row_choise);

                    ListView listView = (ListView) dialogOk.findViewById(R.id.listview);
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, sessionIDList);
                    listView.setAdapter(arrayAdapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The chosen session's stored date and time fill the header. A blank
                            // date shows a placeholder with a null date tag, and a blank time
                            // shows a placeholder with time tag 0. The score list is then reloaded
                            // for that session.
                            txtv_title.setText("جلسه " + ((Session) sessionIDList.get(i)).getSessionNo());
                            selectedSession = (Session) sessionIDList.get(i);
                            if (selectedSession.getWeekDayTitle() != null && selectedSession.getWeekDayTitle().trim().length() > 0) {
                                PersianCalendar initDate = new PersianCalendar();
                                // The date is only parsed when the weekday title is not blank, so
                                // at that point the session date must hold three slash-separated
                                // numbers.
                                String spDate[] = selectedSession.getSessionDate().split("/");
                                initDate.setPersianDate(Integer.parseInt(spDate[0].trim()), Integer.parseInt(spDate[1].trim()),
                                        Integer.parseInt(spDate[2].trim()));
                                txtv_date.setText(initDate.getPersianLongDateSplit());
                                txtv_date.setTag(initDate);
                            } else {
                                txtv_date.setText("بدون تاریخ");
                                txtv_date.setTag(null);
                            }
                            if (selectedSession.getTimeRangeTitle() != null && selectedSession.getTimeRangeTitle().trim().length() > 0) {
                                txtv_time.setText(selectedSession.getTimeRangeTitle());
                                txtv_time.setTag(selectedSession.getTimeRangeID());
                            } else {
                                txtv_time.setText("بدون زمان شروع");
                                txtv_time.setTag(0);
                            }


                            // Loads the student scores for this session and the selected
                            // parameter's level id, and passes the parameter and session id along
                            // so the adapter knows what the rows belong to.
                            adapter_examClass.addData(mDb.studentModel().getStudentsScore(classID, selectedSession.getSessionID(), adapter_param_filter.getSelected().getLevelParamID()), adapter_param_filter.getSelected(), selectedSession.getSessionID());
                            dialogOk.cancel();
                        }
                    });

                    dialogOk.show();
                }

            }
        });
        // Picking a time also needs a chosen session, and it offers every time range from the
        // database.
        txtv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSession != null) {
                    final Dialog dialogOk = new Dialog(context);
                    dialogOk.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialogOk.setContentView(R.layout.row_choise);

                    ListView listView = (ListView) dialogOk.findViewById(R.id.listview);
                    List timerangeList = mDb.timerangeModel().getTimeRange();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, timerangeList);
                    listView.setAdapter(arrayAdapter);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // With no date tag, any time range is accepted without a lookup. With
                            // a date tag, the range must not clash with another session on the
                            // same date, weekday and class.
                            if (txtv_date.getTag() == null ||
                                    (txtv_date.getTag() != null &&
                                            mDb.sessionModel().getIsAvailible(((PersianCalendar) txtv_date.getTag()).getPersianShortDate(),
                                                    mDb.weekdayModel().getWeekDay(utils.getDay(((PersianCalendar) txtv_date.getTag()).getPersianWeekDay())).getWeekDayID(),
                                                    ((TimeRange) timerangeList.get(i)).getTimeRangeID(), classID) == null)) {
                                txtv_time.setText(((TimeRange) timerangeList.get(i)).getTimeRangeTitle());
                                // Saves the range id on the session row and keeps it as the
                                // label's tag, so a later date change checks clashes against this
                                // range.
                                mDb.sessionModel().updateSessionTimerange(((TimeRange) timerangeList.get(i)).getTimeRangeID()
                                        , selectedSession.getSessionID());
                                txtv_time.setTag(((TimeRange) timerangeList.get(i)).getTimeRangeID());
                                selectedSession.setTimeRangeTitle(txtv_time.getText().toString());

                                // The dialog stays open after a clash, so another range can be
                                // chosen.
                                dialogOk.cancel();
                            } else {
                                Toast.makeText(context, "این تاریخ و ساعت قبلا ثبت شده است", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    dialogOk.show();
                } else {
                    Toast.makeText(context, "ابتدا شماره جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This list is found inside the header and is separate from the activity's score list.
        RecyclerView recycleview = headerView.findViewById(R.id.recycleview);

        // A horizontal list with reverse layout, so the parameters are laid out starting from the
        // far end.
        recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        List<LevelParam> parameterExam = mDb.levelparamModel().getParameterExam(classID);


        // Tapping a parameter switches the screen to that parameter's exam session. If one exists,
        // it becomes selectedSession and fills the header and score list. If not, the header goes
        // back to its prompt texts and the list is emptied with session id -1.
        adapter_param_filter = new Adapter_Param_Filter(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick() returned: " + view.getTag());
                Session availibelSession = mDb.studentModel().getSessionExam(classID
                        , mDb.personnelModel().getTeacher().getPersonID()
                        , adapter_param_filter.getSelected().getLevelParamScoreID());
                if (availibelSession != null) {
                    selectedSession = availibelSession;
                    txtv_title.setText("جلسه " + availibelSession.getSessionNo());
                    if (availibelSession.getWeekDayTitle() != null && availibelSession.getWeekDayTitle().trim().length() > 0) {
                        PersianCalendar initDate = new PersianCalendar();
                        String spDate[] = availibelSession.getSessionDate().split("/");
                        initDate.setPersianDate(Integer.parseInt(spDate[0].trim()), Integer.parseInt(spDate[1].trim()),
                                Integer.parseInt(spDate[2].trim()));
                        txtv_date.setText(initDate.getPersianLongDateSplit());
                        txtv_date.setTag(initDate);
                    } else {
                        txtv_date.setText("بدون تاریخ");
                        txtv_date.setTag(null);
                    }
                    if (availibelSession.getTimeRangeTitle() != null && availibelSession.getTimeRangeTitle().trim().length() > 0) {
                        txtv_time.setText(availibelSession.getTimeRangeTitle());
                        txtv_time.setTag(availibelSession.getTimeRangeID());
                    } else {
                        txtv_time.setText("بدون زمان شروع");
                        txtv_time.setTag(0);
                    }
                    adapter_examClass.addData(mDb.studentModel().getStudentsScore(classID, availibelSession.getSessionID(), adapter_param_filter.getSelected().getLevelParamID()), adapter_param_filter.getSelected(), availibelSession.getSessionID());
                } else {

                    // Clearing the session is what blocks the date and time pickers until a
                    // session is picked again.
                    selectedSession = null;
                    txtv_title.setText("انتخاب جلسه");
                    txtv_date.setText("انتخاب تاریخ");
                    txtv_time.setText("انتخاب زمان شروع");

                    adapter_examClass.addData(new ArrayList<>(), adapter_param_filter.getSelected(), -1);
                }
            }
        }, parameterExam);

        recycleview.setAdapter(adapter_param_filter);

        // This has to come after adapter_param_filter is built, because the lookup uses its
        // selected parameter's score id.
        Session availibelSession = mDb.studentModel().getSessionExam(classID
                , mDb.personnelModel().getTeacher().getPersonID()
                , adapter_param_filter.getSelected().getLevelParamScoreID());
        // The score adapter starts empty and also receives the header view; addData fills it only
        // when a session is found below.
        adapter_examClass = new Adapter_ExamClass(context, new ArrayList<>(), adapter_param_filter.getSelected(), session_pos, classID, headerView);
        recyclerView.setAdapter(adapter_examClass);
        // With no session found, the header keeps its layout defaults and selectedSession stays
        // null.
        if (availibelSession != null) {
            txtv_title.setText("جلسه " + availibelSession.getSessionNo());
            selectedSession = availibelSession;
            if (availibelSession.getWeekDayTitle() != null && availibelSession.getWeekDayTitle().trim().length() > 0) {
                PersianCalendar initDate = new PersianCalendar();
                String spDate[] = availibelSession.getSessionDate().split("/");
                initDate.setPersianDate(Integer.parseInt(spDate[0].trim()), Integer.parseInt(spDate[1].trim()),
                        Integer.parseInt(spDate[2].trim()));
                txtv_date.setText(initDate.getPersianLongDateSplit());
                txtv_date.setTag(initDate);
            } else {
                txtv_date.setText("بدون تاریخ");
            }
            if (availibelSession.getTimeRangeTitle() != null && availibelSession.getTimeRangeTitle().trim().length() > 0) {
                txtv_time.setText(availibelSession.getTimeRangeTitle());
                txtv_time.setTag(availibelSession.getTimeRangeID());
            } else {
                txtv_time.setText("بدون زمان شروع");
                txtv_time.setTag(0);
            }

            adapter_examClass.addData(mDb.studentModel().getStudentsScore(classID, availibelSession.getSessionID(), adapter_param_filter.getSelected().getLevelParamID()), adapter_param_filter.getSelected(), availibelSession.getSessionID());
        }


    }
}
