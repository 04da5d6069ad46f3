/*
 * Shows the notes of one class's sessions in the active term as swipeable pages, one
 * NoteSessionFrg per session, under a header with the session number, its Persian date and its
 * time range. onCreate reads the class from the intent, loads the sessions, builds one page per
 * session and fills the header from the first session. The field session_pos then holds the
 * selected page. The page-change listener writes it and refreshes the header, and the Next and
 * Back buttons read it to move one page. The pager opens on the page whose index equals the count
 * of sessions flagged with status bit 1024.
 */
package com.torrolor.ems;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrolor.ems.adapter.PagerAdapter;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.utils.Utils;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.List;

public class SessionNote extends AppCompatActivity {


    /**
     * Kept as a field so the anonymous listeners and the database lookup can reach the activity.
     */
    Context context = this;


    /**
     * Zero-based index of the selected page. Only onPageSelected changes it, and the buttons move
     * relative to it.
     */
    int session_pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_note);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utils utils = new Utils(this);
        utils.overrideFonts(findViewById(android.R.id.content));


        // A missing extra gives class 0.
        final int classId = getIntent().getIntExtra("classId",0);
        String classTitle = getIntent().getStringExtra("classTitle");
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(context);

        final ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        final PagerAdapter adapter = new PagerAdapter(context,getSupportFragmentManager());

        ImageButton btnNext = (ImageButton) findViewById(R.id.btn_next);
        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        final TextView txtv_title = (TextView) findViewById(R.id.txtv_title);
        TextView txtv_classtitle = (TextView) findViewById(R.id.txtv_classtitle);
        final TextView txtv_date = (TextView) findViewById(R.id.txtv_date);
        final TextView txtv_time = (TextView) findViewById(R.id.txtv_time);

        txtv_classtitle.setText(classTitle);

        // The title shows the page index plus one, so page 0 reads as session 1.
        txtv_title.setText("جلسه " + (session_pos+1));


        // number of sessions carrying the 1024 status flag; used as the starting page
        int posNote = 0;
        // Sessions of this class in the term the term table reports as active. The result of
        // getTermActive() is dereferenced directly.
        final List<Session> sessionList = mDb.sessionModel().getSession(
                mDb.termModel().getTermActive().getTermID(),classId);

        // With no sessions, the date and time views keep whatever the layout gives them.
        if(sessionList.size()!=0) {


            // A date is shown only when the week-day title is non-blank after trimming. The
            // session date must then hold three slash-separated numbers, passed in order to
            // setPersianDate; a part that is not an integer makes parseInt throw.
            if(sessionList.get(0).getWeekDayTitle()!=null && sessionList.get(0).getWeekDayTitle().trim().length() > 0) {
                PersianCalendar persianCalendar = new PersianCalendar();
                String[] day = sessionList.get(0).getSessionDate().split("/");

                persianCalendar.setPersianDate(Integer.parseInt(day[0].trim()),
                        Integer.parseInt(day[1].trim()), Integer.parseInt(day[2].trim()));
                txtv_date.setText(persianCalendar.getPersianLongDateSplit());
            }
            else{
                txtv_date.setText("بدون تاریخ");
            }

            if(sessionList.get(0).getTimeRangeTitle()!=null && sessionList.get(0).getTimeRangeTitle().trim().length() > 0) {
                txtv_time.setText(sessionList.get(0).getTimeRangeTitle());
            }
            else{
                txtv_time.setText("بدون زمان شروع");
            }

        }


            // Pages are added in list order, so page index n always shows sessionList.get(n);
            // onPageSelected and the button bounds depend on this.
            for (Session session : sessionList) {
                Fragment fragment = new NoteSessionFrg();
                Bundle bd = new Bundle();

                bd.putInt("classId", classId);
                bd.putInt("sessionId", session.getSessionID());
                bd.putString("note", session.getNoteClassSession());
                // The fragment must read this key with the same spelling.
                bd.putInt("sesstionStatus", session.getStatusID());

                // Only bit 1024 is tested. A status of 1025 counts, 1023 does not.
                if((session.getStatusID() & 1024) == 1024) {
                    posNote++;
                }

                fragment.setArguments(bd);
                adapter.addFrag(fragment, "");
            }


        // Set only after every fragment is added, so the adapter's page count matches
        // sessionList.size().
        pager.setAdapter(adapter);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last page. With an empty list, size()-1 is -1 and the button does
                // nothing.
                if(session_pos  < sessionList.size()-1) {
                    pager.setCurrentItem(session_pos+1);
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at page 0.
                if(session_pos  > 0) {
                    pager.setCurrentItem(session_pos-1);
                }
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new index first, because the header lookups below and both buttons
                // use it.
                session_pos = position;
                txtv_title.setText("جلسه " + (session_pos+1));
                // Unlike the first-session check, this one does not trim, so a title of only
                // spaces still takes the parse branch.
                if(sessionList.get(session_pos).getWeekDayTitle()!=null
                        && sessionList.get(session_pos).getWeekDayTitle().length() > 0) {
                    PersianCalendar persianCalendar = new PersianCalendar();
                    String[] day = sessionList.get(session_pos).getSessionDate().split("/");

                    persianCalendar.setPersianDate(Integer.parseInt(day[0].trim()),
                            Integer.parseInt(day[1].trim()), Integer.parseInt(day[2].trim()));
                    txtv_date.setText(persianCalendar.getPersianLongDateSplit());
                }
                else{

                    txtv_date.setText("بدون تاریخ");
                }
                if(sessionList.get(session_pos).getTimeRangeTitle()!=null
                        && sessionList.get(session_pos).getTimeRangeTitle().length() > 0) {
                    txtv_time.setText(sessionList.get(session_pos).getTimeRangeTitle());
                }
                else{

                    txtv_time.setText("بدون زمان شروع");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the listener is added, so moving to a different page fires onPageSelected and
        // refreshes the header. If posNote is 0 the page does not change and the header from the
        // first session stays. ViewPager clamps the index, so 5 flagged sessions out of 5 open
        // page 4.
        pager.setCurrentItem(posNote);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // The toolbar's up arrow closes this screen and returns to the previous one.
        if(id==android.R.id.home){
            finish();
        }




        return super.onOptionsItemSelected(item);
    }
}
