/*
 * Shows a chat thread with one contact, whose user id, message id, name and picture URL arrive
 * through the intent. Messages are fetched from the server a page at a time with Retrofit and
 * written into the local database, while the list adapter is filled only by observers of
 * ChatViewModel.getMessages, never straight from a response. The fields page, end and loading are
 * shared by the scroll listener, onResume and getData, and onResume restarts them. Sending posts
 * the typed text and stores the returned messages; if the server reports a different message id,
 * that id is observed too.
 */
package com.torrolor.ems;

import android.app.NotificationManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.adapter.Adapter_Chat;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.MessageInfoRequest;
import com.torrolor.ems.entity.MessageSendRequest;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.TbMessageDetail;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;
import com.torrolor.ems.viewmodel.ChatViewModel;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Chat extends AppCompatActivity {

    /**
     * Built from the runtime class's simple name and used only as the tag for debug logs.
     */
    private String TAG = this.getClass().getSimpleName();
    Utils utils;
    Api api;
    AppDatabase mDb;
    Adapter_Chat adapter_chat;
    FrameLayout lyt_wait;
    /**
     * The conversation whose messages are observed and whose notification is cancelled. It is 0
     * when the intent carries none, and it is replaced after a successful send that returns a
     * different id.
     */
    long messageId;
    /**
     * Zero-based page number sent with the next fetch. It advances only after a successful
     * response, so a failed fetch asks for the same page again.
     */
    int page = 0;
    /**
     * Sent as the request's offset field and also used as the threshold that detects the last
     * page.
     */
    final int size = 20;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * loading is true while no fetch is in flight; end becomes true once a page shorter than size
     * arrives.
     */
    private boolean loading = true, end = false;
    /**
     * The contact, sent as the receiver in both the fetch and the send requests.
     */
    long userId = 0;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        utils = new Utils(this);
        utils.overrideFonts(findViewById(android.R.id.content));
        lyt_wait = findViewById(R.id.lyt_waiting);
        userId = getIntent().getLongExtra("userId", 0);
        messageId = getIntent().getLongExtra("messageId", 0);
        String name = getIntent().getStringExtra("name");
        String pic = getIntent().getStringExtra("pic");
        TextView txtv_name = findViewById(R.id.txtv_name);
        txtv_name.setText(name);
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        final EditText edttxt_message = findViewById(R.id.edttxt_msg);
        ImageButton btn_sendmsg = findViewById(R.id.btn_sendmsg);
        // The third argument reverses the layout, so adapter position 0 sits at the bottom next to
        // the input box.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(mLayoutManager);
        CircleImageView imgv_profile = findViewById(R.id.imgv_profile);
        // The picture is loaded only when it contains "http"; otherwise the layout's default image
        // stays, and a failed load falls back to the man drawable.
        if (pic != null && pic.contains("http")) {
            Picasso.with(context).load(pic).error(R.drawable.man).into(imgv_profile);
        }
        adapter_chat = new Adapter_Chat(this);
        recyclerView.setAdapter(adapter_chat);
        String baseurl = getResources().getString(R.string.BaseUrl);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl).build();
        api = retrofit.create(Api.class);
        // Must be set before any click or network callback runs, because both read the teacher
        // record and insert rows through it.
        mDb = AppDatabase.getInMemoryDatabase(this);
        // Shown here and hidden by the callbacks of the getData call that onResume makes.
        lyt_wait.setVisibility(View.VISIBLE);
        btn_sendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input box sends nothing and shows no overlay.
                if (edttxt_message.getText().length() > 0) {
                    lyt_wait.setVisibility(View.VISIBLE);
                    MessageSendRequest messageSendRequest = new MessageSendRequest();
                    // The stored teacher id is a string, so it is parsed to a long for the user,
                    // sender and detail sender fields.
                    messageSendRequest.setUserID(Long.parseLong(mDb.personnelModel().getTeacher().getUserID()));
                    messageSendRequest.setSenderID(Long.parseLong(mDb.personnelModel().getTeacher().getUserID()));
                    messageSendRequest.setReceiverID(userId);
                    messageSendRequest.setDateTimeSync("2012-01-01 12:00");
                    messageSendRequest.setToken("");
                    List<TbMessageDetail> messageDetailList = new ArrayList<>();
                    TbMessageDetail messageDetail = new TbMessageDetail();
                    messageDetail.setSenderID(Long.parseLong(mDb.personnelModel().getTeacher().getUserID()));
                    messageDetail.setTextMessage(edttxt_message.getText().toString());
                    messageDetailList.add(messageDetail);
                    messageSendRequest.setMessageDetailList(messageDetailList);
                    Log.d(TAG, "onCreate() returned: " + messageSendRequest.toString());
                    // The request body is the request object's toString, the same text that is
                    // logged above.
                    api.sendMessage1(messageSendRequest.toString()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            lyt_wait.setVisibility(View.GONE);
                            // Only responses accepted by utils.isOk are parsed; any other response
                            // just hides the overlay.
                            if (utils.isOk(response)) {
                                try {
                                    Respone<List<TbMessageDetail>> respone = new Parser<List<TbMessageDetail>>(Chat.this).getResult(response.body().byteStream(), new TypeToken<Respone<List<TbMessageDetail>>>() {}.getType());
                                    if (respone.getIsSuccessfull()) {
                                        // The input is cleared only after the server reports
                                        // success, so the text stays for a retry when a send
                                        // fails.
                                        edttxt_message.setText("");
                                        mDb.messageDetaileModel().insert(respone.getData());
                                        // For example, a chat opened without a messageId (0) whose
                                        // send returns rows with messageID 57 switches messageId
                                        // to 57 and attaches an observer for it.
                                        if (respone.getData() != null && respone.getData().size()>0 && messageId != respone.getData().get(0).getMessageID()) {
                                            messageId = respone.getData().get(0).getMessageID();
                                            // Returns the same ViewModel as in onCreate, and the
                                            // new observer is added alongside the one already
                                            // watching the old id.
                                            ChatViewModel chatViewModel = ViewModelProviders.of(Chat.this).get(ChatViewModel.class);
                                            chatViewModel.getMessages(messageId).observe(Chat.this, new Observer<List<TbMessageDetail>>() {
                                                @Override
                                                public void onChanged(@Nullable List<TbMessageDetail> TbMessageDetails) {
                                                    if (TbMessageDetails != null) {
                                                        adapter_chat.addData(TbMessageDetails);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            lyt_wait.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list is reversed, so scrolling up reaches older messages; load the next page there.
                if (dy < 0) {
                    // With 20 items loaded, a first visible position of 14 and 6 visible children,
                    // 6 + 14 >= 20, so the next page is requested.
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    Log.d(TAG, "onScrolled() returned: " + end);
                    // Skips the check while a fetch is in flight or after the last page has been
                    // seen.
                    if (loading && !end) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            getData();
                        }
                    }
                }
            }
        });
        // Starts with the id from the intent; any list it emits is logged as JSON and appended to
        // the adapter.
        ChatViewModel chatViewModel = ViewModelProviders.of(Chat.this).get(ChatViewModel.class);
        chatViewModel.getMessages(messageId).observe(this, new Observer<List<TbMessageDetail>>() {
            @Override
            public void onChanged(@Nullable List<TbMessageDetail> TbMessageDetails) {
                Gson gson = new Gson();
                Log.d(TAG, "onChanged() returned: " + gson.toJson(TbMessageDetails));
                if (TbMessageDetails != null) {
                    adapter_chat.addData(TbMessageDetails);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Paging restarts from the newest page, so returning to the screen
        // fetches messages that arrived meanwhile.
        page = 0;
        end = false;
        getData();
        // The notification is cancelled by messageId cast to int, so the id used when posting it
        // has to match that cast value.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if ( manager != null) {
            manager.cancel((int) messageId);
        }
    }

    private void getData() {
        // Cleared before fetching so scroll events do not start a second page request while one
        // is in flight; the response and failure handlers set it back.
        loading = false;
        lyt_wait.setVisibility(View.VISIBLE);
        MessageInfoRequest messageInfoRequest = new MessageInfoRequest();
        // The page size goes into offset and the page counter into pageNumber. How the server
        // combines the two is not visible here.
        messageInfoRequest.setOffset(size);
        messageInfoRequest.setPageNumber(page);
        messageInfoRequest.setReceiverID(userId);
        // Unlike the send request, the teacher id is passed here as the unparsed string.
        messageInfoRequest.setUserID(AppDatabase.getInMemoryDatabase(this).personnelModel().getTeacher().getUserID());
        Log.d(TAG, "onCreate() returned: " + messageInfoRequest.toString());
        api.getMessageDetail(messageInfoRequest.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                lyt_wait.setVisibility(View.GONE);
                loading = true;
                if (utils.isOk(response)) {
                    try {
                        Respone<List<TbMessageDetail>> respone = new Parser<List<TbMessageDetail>>(Chat.this).getResult(response.body().byteStream(), new TypeToken<Respone<List<TbMessageDetail>>>() {}.getType());
                        if (respone.getIsSuccessfull()) {
                            // A reply of 13 rows (under 20) sets end, so scrolling fetches no more
                            // until onResume resets it. A last page of exactly 20 leaves end false
                            // and costs one extra fetch that returns fewer rows.
                            if (respone.getData().size() < size) {
                                end = true;
                            }
                            // Rows go to the database rather than to the adapter; the getMessages
                            // observers are what update the list.
                            mDb.messageDetaileModel().insert(respone.getData());
                            page++;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                lyt_wait.setVisibility(View.GONE);
                // Resets loading so scrolling can retry. page is unchanged, so the retry asks for
                // the same page.
                loading = true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
