/*
 * Shows MessageItem entries as row_message cards with a name, a second line from getRoleNameFa,
 * the send date and time, and a circular profile image. Tapping a card starts the Chat activity
 * with the user id, name, picture and the item's message id. The adapter begins with its own empty
 * list and shows nothing until addData swaps in the caller's list.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.Chat;
import com.torrolor.ems.R;
import com.torrolor.ems.entity.MessageItem;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

//this is Adapter for list of message box
public class Adapter_MessageBox extends RecyclerView.Adapter<Adapter_MessageBox.Holder_Messagebox> {

    private List<MessageItem> messages;
    private Context context;
    Utils utils;

    public Adapter_MessageBox(Context context) {
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before the first addData.
        messages=new ArrayList<>();
        utils=new Utils(context);
    }

    @NonNull
    @Override

    public Holder_Messagebox onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_message,viewGroup,false);
        utils.overrideFonts(v);
        return new Holder_Messagebox(v);
    }

    @Override
    public void onBindViewHolder(final Holder_Messagebox holder, int i) {

        // Replaced on each bind; the position is read at tap time so a recycled card opens the
        // conversation it now shows.
        holder.lyt_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,Chat.class);
                intent.putExtra("userId",messages.get(holder.getAdapterPosition()).getUserID());
                intent.putExtra("name",messages.get(holder.getAdapterPosition()).toString());
                intent.putExtra("pic",messages.get(holder.getAdapterPosition()).getPic());
                intent.putExtra("messageId",messages.get(holder.getAdapterPosition()).getMessageID());
                context.startActivity(intent);

            }
        });

        holder.txtvName.setText(messages.get(holder.getAdapterPosition()).toString());
        // The second line of the card is filled from getRoleNameFa.
        holder.txtv_message.setText(messages.get(holder.getAdapterPosition()).getRoleNameFa());
        // Date and time are joined with a single space.
        holder.txtv_time.setText(messages.get(holder.getAdapterPosition()).getSendDate()+ " "+messages.get(holder.getAdapterPosition()).getSendTime());

        // Only picture strings containing "http" are loaded; null or other values, and failed
        // loads through error(), show the man drawable.
        if (messages.get(holder.getAdapterPosition()).getPic()!=null && messages.get(holder.getAdapterPosition()).getPic().contains("http"))
            Picasso.with(context).load(messages.get(holder.getAdapterPosition()).getPic()).error(R.drawable.man).into(holder.imgv_profile);
        else
            holder.imgv_profile.setImageResource(R.drawable.man);



    }

    /**
     * Keeps the given list reference without copying; a null argument would make getItemCount
     * throw on the next layout.
     */
    public void addData(List<MessageItem>messageItems)
    {
        this.messages=messageItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    class Holder_Messagebox extends RecyclerView.ViewHolder{

        TextView txtvName;
        TextView txtv_message;
        TextView txtv_time;
        CircleImageView imgv_profile;
        CardView lyt_message;

        public Holder_Messagebox(View itemView) {
            super(itemView);
            lyt_message=(CardView)itemView.findViewById(R.id.lyt_message);
            txtvName=(TextView)itemView.findViewById(R.id.txtv_name);
            txtv_message=(TextView)itemView.findViewById(R.id.txtv_message);
            txtv_time=(TextView)itemView.findViewById(R.id.txtv_time);
           imgv_profile=(CircleImageView)itemView.findViewById(R.id.imgv_profile);
        }
    }
}
