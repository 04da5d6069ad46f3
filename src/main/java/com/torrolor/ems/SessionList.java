package com.torrolor.ems;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torrolor.ems.adapter.PagerAdapter;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.List;

/**
 * Shows one class's sessions for the active term as swipeable pages and lets the user set each
 * session's date and start time. The sessions are loaded once into a list that acts as a cache.
 * Header labels, the date picker, the time dialog and page changes all read and write that list
 * through session_pos, the index of the page shown. Date and time edits are written to the
 * database and mirrored into the cached list. The label tags carry the chosen PersianCalendar and
 * time-range id for conflict checks. The host must be MainActivity: while this fragment is
 * resumed, its history and exam buttons are shown and wired to this class.
 */
public class SessionList extends Fragment {

    /**
     * The runtime simple class name, used as the log tag.
     */
    private String TAG = SessionList.this.getClass().getSimpleName();

    /**
     * Index of the session page currently shown. It is updated in onPageSelected and read by the
     * next/back buttons and the date and time handlers.
     */
    int session_pos = 0;
    /**
     * Kept as a field because the date and time listeners use getDay to map a weekday to its table
     * entry.
     */
    Utils utils;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_session_list, container, false);
        utils = new Utils(this.getContext());
        utils.overrideFonts(rootView);

        final FrameLayout lyt_empty = (FrameLayout) rootView.findViewById(R.id.lyt_empty);
        // Arguments must be set with classId and classTitle; the same values go to SessionNote,
        // ClassDetail and the activity buttons.
        final int classID = getArguments().getInt("classId");
        final String classTitle = getArguments().getString("classTitle");

        Log.d(TAG, "onCreateView() returned: " + classID);

        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this.getContext());
        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // The pager uses the child fragment manager because its pages are fragments nested inside
        // this one.
        PagerAdapter pagerAdapter = new PagerAdapter(this.getContext(), getChildFragmentManager());

        ImageButton btn_next = (ImageButton) rootView.findViewById(R.id.btn_next);
        ImageButton btn_back = (ImageButton) rootView.findViewById(R.id.btn_back);
        ImageButton btn_note = (ImageButton) rootView.findViewById(R.id.btn_note);

        btn_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SessionList.this.getContext(), SessionNote.class);
                intent.putExtra("classId", classID);
                intent.putExtra("classTitle", classTitle);
                startActivity(intent);
            }
        });

        final TextView txtv_title = (TextView) rootView.findViewById(R.id.txtv_title);
        final TextView txtv_classtitle = (TextView) rootView.findViewById(R.id.txtv_classtitle);
        final TextView txtv_date = (TextView) rootView.findViewById(R.id.txtv_date);
        final TextView txtv_time = (TextView) rootView.findViewById(R.id.txtv_time);


        txtv_classtitle.setText(classTitle);
        // The title is 1-based: session_pos 0 is shown as number 1.
        txtv_title.setText("جلسه " + (session_pos + 1));

        Gson gson = new Gson();


        Log.d(TAG, "onClick() returned: " + gson.toJson(session_pos));
        // Sessions for the active term and this class. The list is mutated in the handlers below
        // so that later page changes show edited values without another query.
        final List<Session> sessionList = mDb.sessionModel().getSession(mDb.termModel().getTermActive().getTermID(), classID);
        Gson gson_session = new Gson();
        Log.d(TAG, "onCreateView() returned: " + gson_session.toJson(sessionList));
        txtv_date.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                final PersianDatePickerDialog p = new PersianDatePickerDialog(getContext());

                // The picker is preset from the stored date, which is split on "/" into three
                // trimmed integers. For example, "1397/05/12" gives 1397, 5 and 12. A parse
                // failure is only logged, and the picker opens at its default.
                if (sessionList.get(session_pos).getSessionDate() != null && sessionList.get(session_pos).getSessionDate().length() > 0) {
                    try {
                        PersianCalendar initDate = new PersianCalendar();
                        String[] date = sessionList.get(session_pos).getSessionDate().split("/");

                        initDate.setPersianDate(Integer.parseInt(date[0].trim()), Integer.parseInt(date[1].trim()), Integer.parseInt(date[2].trim()));
                        p.setInitDate(initDate);
                    } catch (Exception ex) {
                        Log.d(TAG, "onClick() returned: " + ex.getMessage());
                    }

                }


                p.setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {


                        // Conflict check: looks for a session at the chosen short date, the
                        // weekday id resolved through utils.getDay and the weekday table, the
                        // time-range id held in txtv_time's tag, and this class. That tag is 0
                        // when no time is chosen, and it must stay an Integer for this cast.
                        Session session = mDb.sessionModel().getIsAvailible(
                                persianCalendar.getPersianShortDate(),
                                mDb.weekdayModel().getWeekDay(utils.getDay(persianCalendar.getPersianWeekDay())).getWeekDayID(),
                                (Integer) txtv_time.getTag(),
                                classID);
                        // Null means the slot is free. The date and weekday are then written to
                        // the database and copied into the cached session.
                        if (session == null) {
                            txtv_date.setText(persianCalendar.getPersianLongDateSplit());
                            Log.d(TAG, "onDateSelected() returned: " + utils.getDay(persianCalendar.getPersianWeekDay()));
                            mDb.sessionModel().updateSessionDate(persianCalendar.getPersianShortDate(),
                                    sessionList.get(session_pos).getSessionID(),
                                    mDb.weekdayModel().getWeekDay(utils.getDay(persianCalendar.getPersianWeekDay())).getWeekDayID());
                            // WeekDayTitle holds the long formatted text shown in txtv_date.
                            sessionList.get(session_pos).setWeekDayTitle(txtv_date.getText().toString());
                            sessionList.get(session_pos).setSessionDate(persianCalendar.getPersianShortDate());

                            // The tag holds the chosen calendar so the time dialog can check
                            // conflicts against this date.
                            txtv_date.setTag(persianCalendar);

                        } else {
                            // On a conflict, only a toast appears; the label, database and cache
                            // are left unchanged.
                            Toast.makeText(SessionList.this.getContext(), "این تاریخ و ساعت قبلا ثبت شده است", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDisimised() {

                    }
                });

                p.show();
            }
        });

        txtv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(SessionList.this.getContext());
                // The dialog is shown on a transparent window, with a list of all time ranges from
                // the database.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.row_choise);
                ListView listView = (ListView) dialog.findViewById(R.id.listview);


                final List<TimeRange> timeRananges = mDb.timerangeModel().getTimeRange();
                ArrayAdapter<TimeRange> weekDayArrayAdapter = new ArrayAdapter<TimeRange>(SessionList.this.getContext(), android.R.layout.simple_list_item_1, timeRananges);
                listView.setAdapter(weekDayArrayAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        // The conflict query runs only when a date is tagged. With a null tag the
                        // whole condition is false, and the chosen time is saved directly.
                        if ((txtv_date.getTag() != null) && (txtv_date.getTag() != null ? mDb.sessionModel().getIsAvailible(
                                ((PersianCalendar) (txtv_date.getTag())).getPersianShortDate(),
                                mDb.weekdayModel().getWeekDay(utils.getDay(((PersianCalendar) (txtv_date.getTag())).getPersianWeekDay())).getWeekDayID(),
                                (timeRananges.get(position).getTimeRangeID()),
                                classID) : null) != null)
                            Toast.makeText(SessionList.this.getContext(), "این تاریخ و ساعت قبلا ثبت شده است", Toast.LENGTH_SHORT).show();
                        else {
                            // For a free slot, the title and id go to the label and its tag. The
                            // database row of the pager's current item is updated, the cache is
                            // updated, and the dialog closes.
                            txtv_time.setText(timeRananges.get(position).getTimeRangeTitle());
                            txtv_time.setTag(timeRananges.get(position).getTimeRangeID());
                            mDb.sessionModel().updateSessionTimerange(timeRananges.get(position).getTimeRangeID(),
                                    sessionList.get(viewPager.getCurrentItem()).getSessionID());
                            Log.d(TAG, "onItemClick() returned: " + sessionList.get(viewPager.getCurrentItem()).getSessionID());
                            Log.d(TAG, "onItemClick() returned: " + sessionList.get(session_pos).getSessionID());
                            sessionList.get(session_pos).setTimeRangeTitle(txtv_time.getText().toString());
                            sessionList.get(session_pos).setTimeRangeID(timeRananges.get(position).getTimeRangeID());
                            dialog.cancel();

                        }
                    }
                });

                dialog.show();

            }
        });

        //_show_show_empty_layout if not register for session dates

        Log.d(TAG, "onCreateView() returned: " + gson_session.toJson(sessionList));
        // With no sessions the empty layout is shown and the header fields keep their layout text.
        if (sessionList.size() == 0) {
            lyt_empty.setVisibility(View.VISIBLE);
        } else {


            lyt_empty.setVisibility(View.GONE);
            // Header fields start from the first session. A stored WeekDayTitle is shown, but a
            // parseable stored date below replaces it with freshly formatted text.
            if (sessionList.get(0).getWeekDayTitle() != null && sessionList.get(0).getWeekDayTitle().trim().length() > 0) {
                txtv_date.setText(sessionList.get(0).getWeekDayTitle());
            } else {
                txtv_date.setText("انتخاب تاریخ");
            }

            if (sessionList.get(0).getSessionDate() != null && sessionList.get(0).getSessionDate().length() > 0) {
                try {
                    PersianCalendar persianCalendar = new PersianCalendar();
                    String[] date = sessionList.get(0).getSessionDate().split("/");
                    persianCalendar.setPersianDate(Integer.parseInt(date[0].trim()), Integer.parseInt(date[1].trim()), Integer.parseInt(date[2].trim()));
                    txtv_date.setText(persianCalendar.getPersianLongDateSplit());
                    txtv_date.setTag(persianCalendar);
                } catch (Exception ex) {
                    Log.d(TAG, "onCreateView() returned: " + ex.getMessage());
                }
            }

            if (sessionList.get(0).getTimeRangeTitle() != null && sessionList.get(0).getTimeRangeTitle().trim().length() > 0) {
                txtv_time.setText(sessionList.get(0).getTimeRangeTitle());
                txtv_time.setTag(sessionList.get(0).getTimeRangeID());
            } else {
                txtv_time.setText("انتخاب زمان شروع");
                // Tag 0 stands for no time chosen and keeps the tag an Integer for the cast in the
                // date handler.
                txtv_time.setTag(0);
            }
        }


        // Counts the sessions whose status has bit 1024 set, and the pager later opens at that
        // count. For example, if two sessions carry the bit, it opens at index 2.
        int initial_position = 0;



        for (Session session : sessionList) {

            // Each session becomes one ClassDetail page whose arguments carry the class id,
            // session id and status, in the same order as the cached list.
            Fragment fg = new ClassDetail();
            Bundle bundle = new Bundle();
            bundle.putInt("classId", classID);
            bundle.putInt("sessionId", session.getSessionID());
            bundle.putInt("sesstionStatus", session.getStatusID());
            if ((session.getStatusID() & 1024) == 1024)
                initial_position++;

            fg.setArguments(bundle);
            pagerAdapter.addFrag(fg, "");
        }


        viewPager.setAdapter(pagerAdapter);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next and back stay within 0 to size-1. The move itself triggers onPageSelected,
                // which updates session_pos.
                if (session_pos < sessionList.size() - 1)
                    viewPager.setCurrentItem(session_pos + 1);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (session_pos > 0)
                    viewPager.setCurrentItem(session_pos - 1);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Refreshes the header from the cached list for the new page. A missing date
                // clears the date tag, so the time dialog skips its conflict check for that page.
                session_pos = position;
                txtv_title.setText("جلسه " + (session_pos + 1));

                if (sessionList.get(session_pos).getSessionDate() != null && sessionList.get(session_pos).getSessionDate().length() > 0) {

                    PersianCalendar persianCalendar = new PersianCalendar();
                    String[] date = sessionList.get(session_pos).getSessionDate().split("/");


                    persianCalendar.setPersianDate(Integer.parseInt(date[0].trim()), Integer.parseInt(date[1].trim()), Integer.parseInt(date[2].trim()));
                    txtv_date.setText(persianCalendar.getPersianLongDateSplit());
                    txtv_date.setTag(persianCalendar);

                } else {
                    txtv_date.setText("انتخاب تاریخ");
                    txtv_date.setTag(null);
                }

                if (sessionList.get(session_pos).getTimeRangeTitle() != null && sessionList.get(session_pos).getTimeRangeTitle().length() > 0) {
                    txtv_time.setText(sessionList.get(session_pos).getTimeRangeTitle());
                    txtv_time.setTag(sessionList.get(session_pos).getTimeRangeID());
                } else {
                    txtv_time.setText("انتخاب زمان شروع");
                    txtv_time.setTag(0);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the pager at the computed initial_position instead of the first page.
        viewPager.setCurrentItem(initial_position);


        // The cast requires a MainActivity host. The history and exam listeners are rebound on
        // each view creation so they carry this class's id and title.
        if (getActivity() != null) {
            ((MainActivity) this.getActivity()).btn_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SessionList.this.getContext(), ClassSummary.class);
                    intent.putExtra("classId", classID);
                    startActivity(intent);
                }
            });


            ((MainActivity) this.getActivity()).btn_exam.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View v) {
                Intent intent = new Intent(SessionList.this.getContext(), ExamActivity.class);
                intent.putExtra("classId", classID);
                intent.putExtra("classTitle", classTitle);
                startActivity(intent);
            }
            });

        }

        return rootView;
    }


    /**
     * The host's history and exam buttons are visible only while this fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((MainActivity) this.getActivity()).btn_history.setVisibility(View.VISIBLE);
            ((MainActivity) this.getActivity()).btn_exam.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden again on pause, so other screens in the same activity do not show them.
        if (getActivity() != null) {
            ((MainActivity) this.getActivity()).btn_history.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).btn_exam.setVisibility(View.GONE);

        }
    }
}
