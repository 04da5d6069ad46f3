/*
 * Shows a student's profile: photo, name, class level, a send-message dialog and three tabs for
 * attendance, grades and status. onCreate reads the student and class IDs from the intent. It
 * fills the header from the database and wires the message button, which stores a Message through
 * messageModel. It gives the same argument bundle to all three tab fragments, then binds the pager
 * to a TabLayout and sets the tab captions to a font from the app's assets.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torrolor.ems.adapter.PagerAdapter;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class StudentProfile extends AppCompatActivity {


    /**
     * Kept as a field for use inside the anonymous click listeners, where this would be the
     * listener.
     */
    Context ctx = this;
    PagerAdapter adapter;
    TabLayout tabLayout;
    ViewPager pager;

    private String TAG = this.getClass().getSimpleName();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        final Utils utils = new Utils(this);
        utils.overrideFonts(findViewById(android.R.id.content));


        pager = (ViewPager) findViewById(R.id.htab_viewpager);
        adapter = new PagerAdapter(this,getSupportFragmentManager());


        // -1 stands for "not given". For classid it is checked below; studentID is passed on
        // unchanged.
        int studentID = getIntent().getIntExtra("id",-1);
        int classid = getIntent().getIntExtra("classid",-1);
        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this);

        // May be null. Each later use of student checks for that.
        final Student student = mDb.studentModel().getStudentInfo(studentID);
        CardView send_message = (CardView) findViewById(R.id.send_message);
        CircleImageView imgv_profile = (CircleImageView) findViewById(R.id.imgv_profile);

        // Only values containing "http" are loaded from the network. Anything else, or no student,
        // shows the bundled default picture.
        if( student!=null && student.getUrlimge()!=null && student.getUrlimge().contains("http")) {
            Picasso.with(this).load(student.getUrlimge()).into(imgv_profile);
        }
        else{
            imgv_profile.setImageResource(R.drawable.man);
        }
        // A final copy is required because the anonymous listener below captures it.
        final int finalStudentID = studentID;
        send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ctx);
                // A transparent window background lets the rounded layout of the dialog show
                // without the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_message);
                // Fonts are overridden only under lyt_absent in the dialog layout.
                utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                final EditText edttxt_message = (EditText) dialog.findViewById(R.id.edttxt_message);
                txtv_name.setText(student != null ? student.toString() : "بدون نام");

                Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                Button btn_close = (Button) dialog.findViewById(R.id.btn_close);

                btn_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        PersianCalendar persianCalendar  = new PersianCalendar();

                        Message message = new Message();
                        // The current time in milliseconds serves as the message ID, so two
                        // messages saved in the same millisecond would get the same ID.
                        message.setMessageID(System.currentTimeMillis());
                        message.setSendText(edttxt_message.getText().toString());
                        // Date and time are taken when Apply is pressed, not when the dialog
                        // opened.
                        message.setSendDate(persianCalendar.getPersianShortDate());
                        message.setSendTime(persianCalendar.getPersianTime());
                        message.setStudentID(finalStudentID);
                        message.setSenderType(3);
                        // The teacher's personID is stored as a string and parsed to long here. A
                        // non-numeric value makes parseLong throw and no message is saved.
                        message.setTeacherID(Long.parseLong(mDb.personnelModel().getTeacher().getPersonID()));
                        message.setIsSend(2);

                        mDb.messageModel().insert(message);
                        // Closes the dialog only after the insert returns, so the toast confirms a
                        // stored message.
                        dialog.cancel();
                        Toast.makeText(ctx, "پیام شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                    }
                });
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                // Back and outside touches are ignored, so the dialog closes only through Apply or
                // Close.
                dialog.setCancelable(false);



                dialog.show();
                // Called after show(), once the dialog's window exists, so the dialog spans the
                // screen width.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        TextView txtv_name = (TextView) findViewById(R.id.txtv_name);
        TextView txtv_class = (TextView) findViewById(R.id.txtv_class);

        // If the class row is not found, the class text keeps the layout's default.
        if(classid!=-1) {
            com.torrolor.ems.entity.Class classinfo = mDb.classModel().getClassinfo(classid);

            if(classinfo!=null) {
                txtv_class.setText(classinfo.LevelTitle);
            }
        }
        else{
            txtv_class.setText("");
        }

        if(student!=null) {
            txtv_name.setText(student.toString());
        }
        else{
            txtv_name.setText("بدون نام");
        }


        // One bundle is shared by all three fragments, which each read studentId and classId from
        // it.
        Bundle bd = new Bundle();
        bd.putInt("studentId",studentID);
        bd.putInt("classId",classid);


        Student_Attandace student_attandace = new Student_Attandace();
        Student_Grade student_grade = new Student_Grade();
        Studend_Status studend_status = new Studend_Status();


        studend_status.setArguments(bd);
        student_grade.setArguments(bd);
        student_attandace.setArguments(bd);


        // Order sets the tab indexes: 0 attendance, 1 grades, 2 status.
        adapter.addFrag(student_attandace,"حضور و غیاب");
        adapter.addFrag(student_grade,"لیست نمرات");
        adapter.addFrag(studend_status,"وضعیت");



        pager.setAdapter(adapter);

        // Opens on index 2, the status tab.
        pager.setCurrentItem(2);

        tabLayout = (TabLayout) findViewById(R.id.htab_tabs);
        // Tabs are created from the adapter's page titles, so this must follow setAdapter.
        tabLayout.setupWithViewPager(pager);

        Typeface typeface = Typeface.createFromAsset(ctx.getAssets(),"fonts/font.ttf");

        // Child 0 of the TabLayout holds one view per tab. Each tab's TextView children get the
        // asset font; other children are skipped. This walk only finds tabs after
        // setupWithViewPager has created them.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // The up arrow in the toolbar closes the profile.
        if(id==android.R.id.home){
            finish();
        }




        return super.onOptionsItemSelected(item);
    }
}
