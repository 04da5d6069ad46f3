/*
 * Shows the signed-in teacher's profile and provides a logout button. The view is inflated and the
 * teacher record is read from the shared in-memory database. That record fills the name label and,
 * when it has a web address, the photo. The list is given a fresh adapter with no data passed to
 * it. The exit button clears all personnel rows, then opens the login screen and closes the host
 * activity.
 */
package com.torrolor.ems;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrolor.ems.adapter.Adapter_Profile;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;
import com.squareup.picasso.Picasso;

public class Profile extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_profile,container,false);


        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);
        TextView txtv_name = (TextView)rootView.findViewById(R.id.txtv_name);
        ImageView imageView = (ImageView)rootView.findViewById(R.id.imageView);
        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this.getContext());
        Personnel teacher = mDb.personnelModel().getTeacher();
        // The full name is the first and last name joined by one space, e.g. first "A" and last
        // "B" shows "A B".
        txtv_name.setText(teacher.getFirstName()+" "+teacher.getLastName());
        Button btn_exit = (Button)rootView.findViewById(R.id.btn_exit);
        // The photo is loaded only when the URL is non-null and contains "http". Otherwise the
        // image view keeps whatever its layout gives it. If the load fails, R.drawable.man is
        // shown instead.
        if(teacher.getImageUrl()!=null && teacher.getImageUrl().contains("http")){
            Picasso.with(getContext()).load(teacher.getImageUrl()).error(R.drawable.man).into(imageView);
        }
        //setup recyclerview
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext(),
                RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created empty here; nothing in this method hands it data.
        Adapter_Profile adapter_profile = new Adapter_Profile();
        recyclerView.setAdapter(adapter_profile);


        //_button_exit
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The personnel rows are removed before Login opens. Finishing the host activity
                // afterwards means Back from Login does not return to this profile.
                mDb.personnelModel().deleteAllpersonnel();
                startActivity(new Intent(Profile.this.getContext(),Login.class));
                Profile.this.getActivity().finish();
            }
        });


        return rootView;
    }


}
