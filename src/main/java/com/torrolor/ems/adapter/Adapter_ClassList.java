/*
 * Binds a list of Class entries to row_class cards that show level title, weekday, group number,
 * time range, midterm and final exam dates, plus a marker when isIssucrequest is true. Tapping a
 * card replaces the fragment in content_main with a SessionList that gets the class id and title
 * as arguments, then pushes the fragment found in content_main onto the shared
 * MainActivity.fragmentList stack. addData and clearData change the list passed to the constructor
 * in place and redraw; only addData also switches the empty-message view.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.MainActivity;
import com.torrolor.ems.R;
import com.torrolor.ems.SessionList;
import com.torrolor.ems.entity.Class;
import com.torrolor.ems.utils.Utils;

import java.util.List;

//adapter for show list class and class info
public class Adapter_ClassList extends RecyclerView.Adapter<Adapter_ClassList.Holder_ClassList> {

    /**
     * The list object handed in by the caller, kept for the adapter's life; addData and clearData
     * change its contents rather than swapping the reference.
     */
    private List<Class> classList;

    FragmentManager fragmentManager;
    private Context context;
    TextView txtv_empty;
    Utils utils;

    public Adapter_ClassList(Context context, FragmentManager fragmentManager, List<Class> classList, TextView txtv_empty) {
        this.context = context;
        utils=new Utils(context);
        this.fragmentManager = fragmentManager;
        this.classList = classList;
        this.txtv_empty=txtv_empty;
    }

    @Override
    public Holder_ClassList onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; fonts are overridden
        // once per created view, not on each bind.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_class, viewGroup, false);
        utils.overrideFonts(v);
        return new Holder_ClassList(v);
    }

    @Override
    public void onBindViewHolder(final Holder_ClassList holder, int i) {
        // Every field is read through the holder's current adapter position, the same lookup the
        // click listener uses.
        holder.txtv_ClassTitle.setText(classList.get(holder.getAdapterPosition()).LevelTitle);
        holder.txtv_day.setText(classList.get(holder.getAdapterPosition()).weektitle);
        holder.txtv_group.setText(String.valueOf(classList.get(holder.getAdapterPosition()).getClassGroupNo()));
        holder.txtv_time.setText(classList.get(holder.getAdapterPosition()).getClassRealTimeRange());
        holder.txtv_midterm.setText(classList.get(holder.getAdapterPosition()).getMidTermExamDate());
        holder.txtv_final.setText(classList.get(holder.getAdapterPosition()).getFinalTermExamDate());

        //choose a class and change fragment to show class info
        holder.lyt_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    android.support.v4.app.Fragment f1 = new SessionList();
                    Bundle b = new Bundle();
                    b.putInt("classId", classList.get(holder.getAdapterPosition()).getClassID());
                    b.putString("classTitle", classList.get(holder.getAdapterPosition()).LevelTitle);
                    f1.setArguments(b);
                    fragmentManager.beginTransaction().replace(R.id.content_main, f1).commit();

                    // Runs after the replace has been committed; the stack is the shared
                    // MainActivity.fragmentList, not this adapter's state.
                    MainActivity.fragmentList.push(fragmentManager.findFragmentById(R.id.content_main));

            }
        });

        // Both branches set visibility because a recycled row keeps whatever the previous item
        // left.
        if (classList.get(holder.getAdapterPosition()).isIssucrequest())
            holder.lyt_sucrequest.setVisibility(View.VISIBLE);
        else
            holder.lyt_sucrequest.setVisibility(View.GONE);


    }

    /**
     * Clears the held list, then copies from the argument. The argument must be a different list
     * object, since clearing the held list first would leave nothing to copy.
     */
    public void addData(List<Class> classList) {
        this.classList.clear();
        this.classList.addAll(classList);
        notifyDataSetChanged();
        //if list is empty show empty message text view
        if (this.classList.size()==0)
            txtv_empty.setVisibility(View.VISIBLE);
        else
            txtv_empty.setVisibility(View.GONE);
    }

    /**
     * Empties the list but leaves txtv_empty as it was, unlike addData.
     */
    public void clearData()
    {
        this.classList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets values.
     */
    class Holder_ClassList extends RecyclerView.ViewHolder {
        TextView txtv_ClassTitle;
        TextView txtv_day;
        TextView txtv_group;
        TextView txtv_time;
        TextView txtv_midterm;
        TextView txtv_final;
        View lyt_sucrequest;
        CardView lyt_class;

        Holder_ClassList(View itemView) {
            super(itemView);
            txtv_ClassTitle = (TextView) itemView.findViewById(R.id.txtv_classtitle);
            txtv_day = (TextView) itemView.findViewById(R.id.txtv_day);
            lyt_sucrequest = (View) itemView.findViewById(R.id.lyt_sucrequest);
            txtv_time = (TextView) itemView.findViewById(R.id.txtv_time);
            txtv_group = (TextView) itemView.findViewById(R.id.txtv_group);
            txtv_midterm = (TextView) itemView.findViewById(R.id.txtv_midterm);
            txtv_final = (TextView) itemView.findViewById(R.id.txtv_final);
            lyt_class = (CardView) itemView.findViewById(R.id.lyt_class);

        }
    }
}
