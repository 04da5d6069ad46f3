/*
 * Shows the logged-in teacher's messages in a vertical RecyclerView. onCreateView builds the list,
 * its adapter and the progress bar. Each onResume asks the server for messages and stores a
 * successful result in the local AppDatabase. It then reads the message list for the teacher's
 * user ID back from the database and gives it to the adapter. The progress bar is hidden once the
 * call responds or fails, whatever the parse outcome.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.adapter.Adapter_MessageBox;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.MessageItem;
import com.torrolor.ems.entity.TbMessage;
import com.torrolor.ems.entity.User;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MessageBox extends Fragment {

    private String TAG=this.getClass().getSimpleName();
    Adapter_MessageBox adapter_messageBox;
    ProgressBar pg;

    /**
     * Takes no arguments and sets none, so the fragment needs no Bundle.
     */
    public static MessageBox newInstance() {

        MessageBox fragment = new MessageBox();

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_message_box, container, false);

        RecyclerView recycleview=(RecyclerView)rootview.findViewById(R.id.recycleview);

        recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false) );
        // The progress bar and adapter fields set here are used by the onResume callback. The
        // lifecycle runs onCreateView before onResume, so they are set by then.
        pg=(ProgressBar)rootview.findViewById(R.id.pg);

        adapter_messageBox=new Adapter_MessageBox(getContext());

        recycleview.setAdapter(adapter_messageBox);

        return rootview;

    }

    @Override
    public void onResume() {
        super.onResume();

        // The Retrofit client and API proxy are rebuilt on every resume, so each return to the tab
        // triggers a new fetch.
        String url=getResources().getString(R.string.BaseUrl);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .build();

        final Api api=retrofit.create(Api.class);

        final Utils utils=new Utils(getContext());

        final AppDatabase mDb=AppDatabase.getInMemoryDatabase(getContext());
        // The request body comes from Utils using the key "User", the simple name of User, and is
        // sent as its toString() form.
        String requestBody = utils.getRequest(User.class.getSimpleName()).toString();
        Call<ResponseBody> call = api.getMessage1(requestBody);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pg.setVisibility(View.GONE);
                // A response isOk rejects only hides the progress bar; the list stays as it was
                // and no message is shown.
                if(utils.isOk(response)){
                    ResponseBody responseBody = response.body();
                    try {

                        Parser<List<TbMessage>> parser=new Parser<List<TbMessage>>(getContext());
                        Respone respone=parser.getResult(responseBody.byteStream(),new TypeToken<Respone<List<TbMessage>>>(){}.getType());
                        if(respone.getIsSuccessfull()){
                            // Fetched messages are inserted first and the list is then queried
                            // back. The adapter therefore gets what the local query returns for
                            // the teacher, not the raw response.
                            mDb.message1Model().insert((List<TbMessage>)respone.getData());
                            // The teacher's user ID is stored as a string and parsed to long here.
                            // A non-numeric value would throw NumberFormatException.
                            List<MessageItem> list=mDb.message1Model().getMessageList(Long.parseLong(mDb.personnelModel().getTeacher().getUserID()));
                            adapter_messageBox.addData(list);

                            Gson gson=new Gson();
                            Log.d(TAG, "onResponse() returned: " + gson.toJson(list));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pg.setVisibility(View.GONE);
                // The failure callback can arrive after the fragment has left its activity, when
                // getContext() is null; the toast is then skipped.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "خطا در برقراری ارتباط لطفا مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
