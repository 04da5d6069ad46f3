/*
 * Lists the students of one class, chosen by the "classId" intent extra, through Adapter_Summary.
 * The toolbar's up arrow finishes the activity.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.torrolor.ems.adapter.Adapter_Summary;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class ClassSummary extends AppCompatActivity {

    List<Student> studentList;
    int classId;
    private String TAG=this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_summary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utils utils=new Utils(this);
        utils.overrideFonts(findViewById(android.R.id.content));
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(this);
        // Falls back to 0 when the extra is missing, and 0 is then passed to the student query.
        classId=getIntent().getIntExtra("classId",0);

        studentList=mDb.studentModel().getStudent(classId);

        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Adapter_Summary adapter_summary = new Adapter_Summary(this,studentList,classId);
        recyclerView.setAdapter(adapter_summary);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. finish() returns to the caller,
        // and super is still called for every item.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
