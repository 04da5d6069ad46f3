/*
 * Chat adapter in which each message uses one of two layouts, depending on whether its sender is
 * the teacher stored in the in-memory database. The list starts empty and is replaced wholesale by
 * addData.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.TbMessageDetail;
import com.torrolor.ems.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Chat extends RecyclerView.Adapter<Adapter_Chat.Chat_Holder> {

    private Context context;

    private List<TbMessageDetail> messageDetails;
    private String userId;

    Utils utils;

    public Adapter_Chat(Context context) {

        this.context = context;
        messageDetails=new ArrayList<>();

        utils=new Utils(context);

        AppDatabase mDb = AppDatabase.getInMemoryDatabase(context);
        // The user id is read once when the adapter is created. It falls back to "-1" when no
        // teacher is stored.
        userId= mDb.personnelModel().getTeacher()!=null ? mDb.personnelModel().getTeacher().getUserID():"-1";

    }

    class Chat_Holder extends RecyclerView.ViewHolder {

        TextView txtv_message, txtv_time;

        Chat_Holder(View itemView) {
            super(itemView);

            txtv_message = (TextView) itemView.findViewById(R.id.txtv_message);
            txtv_time = (TextView) itemView.findViewById(R.id.txtv_time);
        }
    }


    @Override
    public int getItemViewType(int position) {

        // The sender id is turned into text to compare with userId. Type 1 marks the user's own
        // messages and selects chat_to_lyt in onCreateViewHolder, while type 0 uses chat_from_lyt.
        if(String.valueOf(messageDetails.get(position).getSenderID()).equals(userId))
        {
            return 1;
        }
        return 0;

    }


    @Override
    public Adapter_Chat.Chat_Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if(viewType==1)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_to_lyt, parent, false);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_from_lyt, parent, false);

        }

        utils.overrideFonts(view);

        Chat_Holder chat_holder = new Chat_Holder(view);

        return chat_holder;
    }

    @Override
    public void onBindViewHolder(Adapter_Chat.Chat_Holder holder, int position) {

        holder.txtv_message.setText(messageDetails.get(position).getTextMessage());
        // The shown time is the send date and send time joined by a space.
        holder.txtv_time.setText(messageDetails.get(position).getSendDate()+" "+messageDetails.get(position).getSendTime());


    }

    /**
     * The adapter keeps the caller's list itself rather than a copy and redraws every row. Later
     * changes to that list appear only after another notify.
     */
    public void addData(List<TbMessageDetail> data) {
        messageDetails = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messageDetails.size();
    }


}
