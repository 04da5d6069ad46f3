/*
 * Searches students by name fragment and lists the matches. The view is inflated, fonts are
 * applied, and a vertical RecyclerView is bound to an Adapter_Search. Before any input, the list
 * is filled once with the query built from empty text. The search button and the text watcher both
 * run the same database search and push the results into the adapter. They also toggle an "empty"
 * label. The host activity must implement OnFragmentInteractionListener, which is checked on
 * attach and released on detach.
 */
package com.torrolor.ems;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrolor.ems.adapter.Adapter_Search;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.StudentItem;
import com.torrolor.ems.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Search extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_search_frg,container,false);

        Utils utils = new Utils(this.getContext());
        // Applies the app's fonts to every view under the inflated root.
        utils.overrideFonts(rootView);
        ImageButton _btn_search = (ImageButton)rootView.findViewById(R.id.btn_search);
        final EditText _edttxt_search = (EditText)rootView.findViewById(R.id.edttxt_search);
        final TextView txtv_empty = (TextView)rootView.findViewById(R.id.txtv_empty);
        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleview);

        //setup recyclerview

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext(),
                RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);


        // One database handle is captured by both listeners below and by the initial load at the
        // end of this method.
        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this.getContext());

        final Adapter_Search adapter_search = new Adapter_Search(this.getContext());
        recyclerView.setAdapter(adapter_search);


        _btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The button does nothing while the field is empty. Otherwise the text is
                    // wrapped in percent signs, e.g. "ali" becomes "%ali%".
                    if(_edttxt_search.getText().length()>0) {
                        List<StudentItem> studentItems = mDb.studentModel().searchStudent("%" + _edttxt_search.getText().toString() + "%");
                        // A null or empty result is treated as no match: the adapter gets an empty
                        // list and the empty label is shown.
                        if (studentItems != null && studentItems.size() > 0) {
                            txtv_empty.setVisibility(View.GONE);
                            adapter_search.addData(studentItems);
                        } else {
                            adapter_search.addData(new ArrayList<StudentItem>());
                            txtv_empty.setVisibility(View.VISIBLE);
                        }
                    }

            }
        });


        _edttxt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    if(s.toString().length()>0) {
                        List<StudentItem> studentItems = mDb.studentModel().searchStudent("%" + s.toString() + "%");
                        if (studentItems != null && studentItems.size() > 0) {
                            txtv_empty.setVisibility(View.GONE);
                            adapter_search.addData(studentItems);
                        } else {
                            adapter_search.addData(new ArrayList<StudentItem>());
                            txtv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                else {
                        adapter_search.addData(new ArrayList<StudentItem>());
                        txtv_empty.setVisibility(View.GONE);
                    }


            }
        });


        //student data
        adapter_search.addData(mDb.studentModel().searchStudent("%%"));

        return rootView;
    }



    /**
     * Forwards the uri to the host only while attached; after onDetach the call is ignored.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException naming that host.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
