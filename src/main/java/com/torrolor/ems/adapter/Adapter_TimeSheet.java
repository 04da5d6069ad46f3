/*
 * Shows a list that mixes weekday headers with time-range rows, and lets the teacher mark or
 * unmark each time range as available for the current term. getItemViewType sorts each item by its
 * runtime class, and onCreateViewHolder picks one of two layouts from that type. onBindViewHolder
 * looks up the Room database to decide how each time-range row is drawn. Its click listeners then
 * insert or delete a TimeSheet row and restyle the card through present or unpresent. Every
 * lookup, insert and delete uses the database handle, term id and teacher record that the
 * constructor sets once.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.TimeSheet;
import com.torrolor.ems.entity.WeekDay;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Adapter_TimeSheet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Utils utils;
    private Context context;
    List<Object> list;
    AppDatabase mDb;
    int termId;
    Personnel personnel;

    /**
     * The list may hold WeekDay, TimeRange or other objects in any order, and its positions are
     * the adapter positions. term is the term id used in every timesheet query and every timesheet
     * row this adapter writes.
     */
    public Adapter_TimeSheet(Context context, List<Object> list, int term) {
        this.context = context;
        utils = new Utils(context);

        // Gets the process-wide database instance, which lets queries run on the main thread, so
        // binding can query it directly.
        mDb = AppDatabase.getInMemoryDatabase(context);
        this.list = list;
        this.termId = term;
        // The teacher is read once here, and its person id, as a string, becomes the teacher key
        // for every lookup, insert and delete.
        personnel = mDb.personnelModel().getTeacher();

    }

    @Override
    public int getItemViewType(int position) {
        // Compares simple class names, not classes. A subclass of WeekDay or TimeRange therefore
        // falls through to type 3.
        if (list.get(position).getClass().getSimpleName().equals(WeekDay.class.getSimpleName()))
            return 1;
        else if (list.get(position).getClass().getSimpleName().equals(TimeRange.class.getSimpleName()))
            return 2;
        else return 3;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the title layout. Types 2 and 3 both get the timesheet row layout, but
        // onBindViewHolder fills in only type 2, so a type 3 row keeps whatever its inflated or
        // recycled views already show.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title, parent, false);
            utils.overrideFonts(itemView);
            return new Holder_Title(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timesheet, parent, false);
            utils.overrideFonts(itemView);
            return new Holder_Attendace(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            final Holder_Attendace holder_attendace = (Holder_Attendace) holder;
            // Declared final so the click listeners below can capture the same item and holder.
            final TimeRange timeRange = (TimeRange) list.get(holder_attendace.getAdapterPosition());

            holder_attendace.txtv_name.setText(((TimeRange) list.get(holder_attendace.getAdapterPosition())).getStartTime().trim() + "  " + "تا" + "  " + ((TimeRange) list.get(holder_attendace.getAdapterPosition())).getEndTime().trim());
            // A row counts as marked when a timesheet exists for the key (term, weekday, time
            // range, teacher). One of the two styling methods runs on every bind, because holders
            // are recycled and would otherwise keep the previous row's look.
            if (mDb.timesheetModel().getTimesheet(termId, timeRange.getWeekDay(), timeRange.getTimeRangeID(), String.valueOf(personnel.getPersonID())) != null) {
                present(holder_attendace);
            } else {
                unpresent(holder_attendace);
            }
            holder_attendace.btn_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is restyled before the insert. The new row uses the same four key
                    // fields that the lookup above and the delete below use, with status 2 and
                    // isSend 0.
                    present(holder_attendace);

                    TimeSheet timeSheet = new TimeSheet();
                    timeSheet.setTimeRangeID(timeRange.getTimeRangeID());
                    timeSheet.setTeacherID(String.valueOf(personnel.getPersonID()));
                    timeSheet.setTermID(termId);
                    timeSheet.setWeekDayID(timeRange.getWeekDay());
                    timeSheet.setStatusID(2);
                    timeSheet.setIsSend(0);
                    mDb.timesheetModel().inserTimeSheet(timeSheet);

                }
            });

            holder_attendace.imgv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the same four-part key used to detect a mark, then restores the
                    // unmarked look.
                    mDb.timesheetModel().deleteTimeSheet(termId, timeRange.getWeekDay(), timeRange.getTimeRangeID(), String.valueOf(personnel.getPersonID()));
                    unpresent(holder_attendace);
                }
            });

        } else if (getItemViewType(position) == 1) {
            Holder_Title holder_title = (Holder_Title) holder;
            // Shows the weekday title. Header rows have no click handling.
            holder_title.txtv_title.setText(((WeekDay) list.get(holder_title.getAdapterPosition())).getWeekDayTitle());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of one timesheet row, each looked up once when the row is inflated.
     */
    private class Holder_Attendace extends RecyclerView.ViewHolder {
        ImageView imgv_delete, imgv_status;
        RelativeLayout lyt_status;
        TextView txtv_status, txtv_name;
        CardView lyt_attendace;
        LinearLayout btn_present;
        CircleImageView imgv_profile;
        LinearLayout lyt_action;

        public Holder_Attendace(View itemView) {
            super(itemView);
            imgv_delete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            imgv_status = (ImageView) itemView.findViewById(R.id.imgv_status);
            lyt_status = (RelativeLayout) itemView.findViewById(R.id.lyt_status);
            txtv_status = (TextView) itemView.findViewById(R.id.txtv_status);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            lyt_attendace = (CardView) itemView.findViewById(R.id.lyt_attendace);
            btn_present = (LinearLayout) itemView.findViewById(R.id.btn_present);
            imgv_profile = (CircleImageView) itemView.findViewById(R.id.imgv_profile);
            lyt_action = (LinearLayout) itemView.findViewById(R.id.lyt_action);
        }
    }

    private class Holder_Title extends RecyclerView.ViewHolder {
        TextView txtv_title;

        public Holder_Title(View itemView) {
            super(itemView);
            // The title text comes from the view with id txtv_day in row_title.
            txtv_title = (TextView) itemView.findViewById(R.id.txtv_day);

        }
    }

    /**
     * Marked look: hides the action area (which holds the mark button), shows the status area with
     * a check icon and fixed text, fills the card with colorPresent and turns the time text white.
     */
    private void present(Holder_Attendace holder_attendace) {
        holder_attendace.lyt_action.setVisibility(View.GONE);
        holder_attendace.lyt_status.setVisibility(View.VISIBLE);
        holder_attendace.imgv_status.setImageResource(R.drawable.ic_check);
        holder_attendace.txtv_status.setText("میتونم بیام");
        holder_attendace.lyt_attendace.setCardBackgroundColor(context.getResources().getColor(R.color.colorPresent));
        holder_attendace.txtv_name.setTextColor(Color.WHITE);


    }

    /**
     * Reverses present. The status text is cleared and the colors reset so that a recycled holder
     * shows no leftover marked state.
     */
    private void unpresent(Holder_Attendace holder_attendace) {
        holder_attendace.lyt_action.setVisibility(View.VISIBLE);
        holder_attendace.lyt_status.setVisibility(View.GONE);
        holder_attendace.imgv_status.setImageResource(R.drawable.ic_check);
        holder_attendace.txtv_status.setText("");
        holder_attendace.lyt_attendace.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        holder_attendace.txtv_name.setTextColor(Color.BLACK);

    }
}
