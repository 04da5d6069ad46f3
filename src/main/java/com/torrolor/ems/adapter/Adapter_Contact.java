/*
 * Displays a mixed list of ContactItem entries where each item's getType picks the row: 1 inflates
 * a header row showing the role name, and other values inflate a contact row with name, role and a
 * circular profile image. Tapping a contact row starts the Chat activity with the user id, display
 * name, picture and a message id of 0. addData swaps in a new list reference and redraws
 * everything.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.Chat;
import com.torrolor.ems.R;
import com.torrolor.ems.entity.ContactItem;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

//adapter to show list of contact
public class Adapter_Contact extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    Utils utils;
    private List<ContactItem> itemList;
    public Adapter_Contact(Context context,List<ContactItem> itemList)
    {
        this.context = context;
        utils=new Utils(context);
        this.itemList=itemList;

    }

    //assign type of item for header and contact
    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type. Creation treats only 1 as a header and binding
        // treats only 0 as a contact, so the two agree only when types are 0 or 1.
        return itemList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // i is the value getItemViewType returned for this row.
        if (i==1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_contact_header, viewGroup, false);
            utils.overrideFonts(v);
            return new Holder_ContactHeader(v);
        }
        else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_contact, viewGroup, false);
            utils.overrideFonts(v);
            return new Holder_Contact(v);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        if (holder.getItemViewType()==0)
        {
            final Holder_Contact holder_contact=(Holder_Contact)holder;
            // The click listener is set again on every bind and reads the position when tapped, so
            // it follows the item the recycled row now shows.
            holder_contact.lyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i=new Intent(context, Chat.class);
                    i.putExtra("userId",itemList.get(holder.getAdapterPosition()).getUserID());
                    // The name extra uses the item's toString, the same text shown in txtv_name.
                    i.putExtra("name",itemList.get(holder.getAdapterPosition()).toString());
                    i.putExtra("pic",itemList.get(holder.getAdapterPosition()).getPic());
                    // A chat opened from the contact list always passes message id 0, while the
                    // message box passes the item's real id.
                    i.putExtra("messageId",0);
                    context.startActivity(i);
                }
            });

            holder_contact.txtv_name.setText(itemList.get(holder.getAdapterPosition()).toString());
            holder_contact.txtv_role.setText(itemList.get(holder.getAdapterPosition()).getRoleNameFa());

            // Picasso loads the picture only when it is non-null and contains "http"; otherwise,
            // or if the load fails through error(), the man drawable is shown.
            if (itemList.get(holder.getAdapterPosition()).getPic()!=null && itemList.get(holder.getAdapterPosition()).getPic().contains("http")){
                Picasso.with(context).load(itemList.get(holder.getAdapterPosition()).getPic()).error(R.drawable.man).into(holder_contact.imgv_prof);
            }
            else
                holder_contact.imgv_prof.setImageResource(R.drawable.man);
        }
        else
        {
            Holder_ContactHeader header=(Holder_ContactHeader)holder;
            header.txtv_header.setText(itemList.get(holder.getAdapterPosition()).getRoleNameFa());
        }


    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up after the next redraw.
     */
    public void addData(List<ContactItem> itemList)
    {
        this.itemList=itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class Holder_ContactHeader extends RecyclerView.ViewHolder {

        TextView txtv_header;

        public Holder_ContactHeader(View itemView) {
            super(itemView);
            txtv_header=(TextView)itemView.findViewById(R.id.txtv_header);
        }
    }

    class Holder_Contact extends RecyclerView.ViewHolder{

        com.torrolor.ems.utils.CircleImageView imgv_prof;
        TextView txtv_name;
        TextView txtv_role;
        CardView lyt;

        public Holder_Contact(View itemView) {
            super(itemView);
            lyt=(CardView)itemView.findViewById(R.id.lyt);
            txtv_name=(TextView)itemView.findViewById(R.id.txtv_name);
            txtv_role=(TextView)itemView.findViewById(R.id.txtv_role);
            imgv_prof=(com.torrolor.ems.utils.CircleImageView)itemView.findViewById(R.id.imgv_profile);
        }
    }
}
