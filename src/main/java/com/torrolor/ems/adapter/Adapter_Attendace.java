/*
 * Shows one attendance row per student for a single session of a class, followed by a final row
 * holding a finish button. Each row reads the student's presence record from the database when it
 * is bound. If the record already has a status, the row shows that status; if not, it shows the
 * present, delay and absent buttons. Those buttons, and the edit icon, open dialogs that insert or
 * update a SessionPresence record and then call notifyDataSetChanged, so every row is rebound from
 * the database. The finish button checks that the session has a date and a time range, stamps a
 * status on the session and rebuilds the owning fragment.
 */
package com.torrolor.ems.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torrolor.ems.R;
import com.torrolor.ems.StudentProfile;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Positions 0 to n-1 show students, where n is studentList.size(). Position n is the finish row.
 * getItemViewType returns the position itself, so the view type also tells onCreateViewHolder
 * which layout to inflate.
 */
public class Adapter_Attendace extends RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {
    /**
     * Database handle from AppDatabase. Every bind reads presence from it, and every click reads
     * the session from it and writes presence or session records to it.
     */
    AppDatabase mDb;
    private Context context;
    /**
     * Backing list for the student rows. Its size also fixes the position of the finish row, so
     * changing the list without notifying the adapter shifts that row.
     */
    List<Student> studentList;
    /**
     * Session whose presence records are read and written. The same id is passed to the presence
     * lookup, the session lookup and every SessionPresence saved.
     */
    int sessionId;
    /**
     * Fragment rebuilt by detach and attach after the finish button saves the session.
     */
    Fragment fragment;
    /**
     * Class id used with sessionId in the presence lookup and passed to StudentProfile as
     * "classid".
     */
    int classId;
    Utils utils;

    private String TAG=this.getClass().getSimpleName();

    /**
     * Keeps the arguments as they are, builds a Utils for font overrides and gets the database
     * once. All holders and dialogs share that one database reference.
     */
    public Adapter_Attendace(Context context, List<Student> studentList, int sessionId, int classId, Fragment fragment) {
        this.context = context;
        utils = new Utils(context);
        this.studentList = studentList;
        this.sessionId = sessionId;
        this.classId = classId;
        this.fragment = fragment;
        mDb = AppDatabase.getInMemoryDatabase(context);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the finish row. With an empty list the count is 1, and position 0 is the
        // finish button.
        return studentList.size() + 1;
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // The viewType i equals the position because of getItemViewType. For example, with 5
        // students, type 5 inflates finish_button and types 0 to 4 inflate row_attendance.
        if (i == studentList.size()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.finish_button, parent, false);
            // Fonts are overridden on each inflated view, before it is wrapped in its holder.
            utils.overrideFonts(v);
            return new Holder_Finish(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance, parent, false);
            utils.overrideFonts(v);
            return new Holder_Attendace(v);
        }


    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        // Because the view type equals the position, this test is true exactly for student
        // positions. The last position falls through to the finish-button branch.
        if (getItemViewType(position) != studentList.size()) {


            final Holder_Attendace holder_attendace = (Holder_Attendace) holder;
            Gson gson=new Gson();
            // Debug output of the ids and the first name for the row being bound.
            // getAdapterPosition gives the holder's current position.
            Log.d(TAG, "onBindViewHolder() returned: " +classId+"/"+sessionId+"/"+studentList.get(holder_attendace.getAdapterPosition()).getRegisterID()+"/"+studentList.get(holder_attendace.getAdapterPosition()).getFName());

            // Serializes the whole student list on every bind. The cost grows with list size.
            Log.d(TAG, "onBindViewHolder() returned: " + gson.toJson(studentList));

            // Looks up this student's presence for this class and session. The result is captured
            // as final by the click listeners below, which use it to choose between update and
            // insert. Because every save calls notifyDataSetChanged, the row is rebound and this
            // lookup runs again with the new record.
            final Student studentPresence = mDb.studentModel().getStudentPresense(classId, sessionId, studentList.get(holder_attendace.getAdapterPosition()).getStudentID());

            // With no record, or with a record whose status is null, the action buttons are shown.
            if (studentPresence != null && studentPresence.getPreseceStatus() != null) {


                // The status string is parsed as an integer and tested bit by bit, in a fixed
                // order: 32 means present, and 64 or 128 means absent. 32 wins because it is
                // tested first. For example, "96" gives 96 & 32 = 32, so the row shows present
                // even though bit 64 is also set. A value such as "0" or "16" falls through to
                // showAction. A non-numeric status makes parseInt throw NumberFormatException.
                if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 32) == 32)
                    present(holder_attendace);
                else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 64) == 64)
                    absent(holder_attendace);
                else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 128) == 128)
                    absent(holder_attendace);
                else
                    showAction(holder_attendace);


            } else {

                // Also resets the card color and text color. This matters when the holder last
                // showed a present or absent status.
                showAction(holder_attendace);
            }

            // Shows the student's toString() as the label, not a particular name field.
            holder_attendace.txtv_name.setText(studentList.get((holder_attendace.getAdapterPosition())).toString());

            // Marks the student present with status 32, an empty reason and no delay id.
            holder_attendace.btn_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    // The session is read at click time, so a date set after the row was bound is
                    // seen here.
                    Session session = mDb.sessionModel().getSession(sessionId);
                    // Nothing is saved until the session has a non-empty date, because that date
                    // becomes the presence date. Without a date the user only sees a toast.
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        // If a record was found at bind time, it is overwritten by id. Otherwise a
                        // new record is inserted.
                        if (studentPresence != null) {
                            SessionPresence sp = new SessionPresence();
                            // Copying the existing presence id makes the update target the same
                            // row instead of creating a duplicate.
                            sp.setPresenceID(studentPresence.getPresenceID());
                            sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                            sp.setStatusID(32);
                            // Every write in this adapter sets the send flag back to 0, whether it
                            // inserts or updates.
                            sp.setIsSend(0);
                            sp.setPresenceDate(session.getSessionDate());
                            sp.setSessionID(sessionId);
                            // Clears any reason left over from an earlier absence entry.
                            sp.setPresenceReason("");
                            mDb.sessionpresenseModel().updateSessionPresense(sp);

                            Log.d(TAG, "onClick() returned: update " + gson.toJson(sp));
                        } else {
                            SessionPresence sp = new SessionPresence();
                            // No presence id is set on insert, so the id comes from the database
                            // side.
                            sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                            sp.setSessionID(sessionId);
                            sp.setPresenceDate(session.getSessionDate());
                            sp.setPresenceReason("");
                            sp.setStatusID(32);
                            sp.setIsSend(0);
                            mDb.sessionpresenseModel().insertSessionPresense(sp);

                            Log.d(TAG, "onClick() returned: insert " + gson.toJson(sp));
                        }


                        // Rebinds all rows. This row re-reads its record, sees bit 32 and switches
                        // to the present status view.
                        notifyDataSetChanged();



                    }
                    else
                    {
                        Toast.makeText(context,"لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید",Toast.LENGTH_SHORT).show();
                    }


                }
            });


            // Opens a dialog where the user picks a delay reason for the student. Saving marks the
            // student present with that delay id.
            holder_attendace.btn_delay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declared final because the apply listener inside the dialog reads the
                    // session date from it.
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {

                        final Dialog dialog = new Dialog(context);
                        // The transparent window background lets the dialog layout's own shape and
                        // background show.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_delay);

                        // Fonts are applied from the dialog's root layout, lyt_absent, which this
                        // dialog shares by id with the other dialogs.
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));


                        TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                        txtv_name.setText(studentList.get(holder_attendace.getAdapterPosition()).toString());
                        final Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);

                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

                        // Every delay row from the database is offered. An empty table leaves
                        // nothing to pick, so apply keeps showing the toast.
                        List<Delay> delays = mDb.delayModel().getAll();

                        // A one-element array lets the anonymous listeners write the chosen id. -1
                        // means nothing has been chosen yet.
                        final int[] delayId = {-1};
                        Adapter_Delay adapter_delay = new Adapter_Delay(context, delays, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The delay adapter's click listener receives the clicked view.
                                // Its tag must hold an Integer delay id, or this cast fails.
                                delayId[0] = (int) v.getTag();

                            }
                        });

                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Apply refuses to save until a delay has been tapped. It shows a
                                // toast and leaves the dialog open.
                                if (delayId[0] != -1) {
                                    if (studentPresence != null) {
                                        SessionPresence sp = new SessionPresence();
                                        sp.setPresenceID(studentPresence.getPresenceID());
                                        sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                        // A delay is saved as present (32) together with the
                                        // chosen delay id. After the refresh the row shows
                                        // present.
                                        sp.setStatusID(32);
                                        sp.setIsSend(0);
                                        sp.setDelayID(delayId[0]);
                                        sp.setPresenceDate(session.getSessionDate());
                                        sp.setSessionID(sessionId);
                                        sp.setPresenceReason("");
                                        mDb.sessionpresenseModel().updateSessionPresense(sp);

                                        // Reuses the Gson created at bind time, which the
                                        // anonymous class captures.
                                        Log.d(TAG, "onClick() returned: update " + gson.toJson(sp));
                                    } else {
                                        SessionPresence sp = new SessionPresence();
                                        sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                        sp.setSessionID(sessionId);
                                        sp.setPresenceDate(session.getSessionDate());
                                        sp.setPresenceReason("");
                                        sp.setStatusID(32);
                                        sp.setDelayID(delayId[0]);
                                        sp.setIsSend(0);
                                        mDb.sessionpresenseModel().insertSessionPresense(sp);

                                        Log.d(TAG, "onClick() returned: insert " + gson.toJson(sp));
                                    }


                                    notifyDataSetChanged();
                                    // The refresh runs before dismiss, so the row already shows
                                    // its new state when the dialog closes.
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(context, "لطفا یکی از موارد را انتخاب کنید", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        // The adapter is attached after the apply listener is wired. Both read the
                        // same delayId array.
                        recyclerView.setAdapter(adapter_delay);

                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Non-cancelable, so back and outside touches do not close it. Only apply
                        // or close dismiss it.
                        dialog.setCancelable(false);
                        dialog.show();
                        // Width is set after show(), once the dialog window exists, so the dialog
                        // stretches to the screen width.
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    else
                    {
                        Toast.makeText(context,"لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید",Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Opens a dialog to record an absence. The user picks a kind of absence and may type a
            // reason.
            holder_attendace.btn_absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {

                        final Dialog dialog = new Dialog(context);

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_absent);

                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                        TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                        final LinearLayout lyt_absent_unjustified = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unjustified);
                        final LinearLayout lyt_absent_unknown = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unknown);
                        final LinearLayout lyt_absent_set = (LinearLayout) dialog.findViewById(R.id.lyt_absent_set);


                        txtv_name.setText(studentList.get(holder_attendace.getAdapterPosition()).toString());
                        final Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                        final EditText edttxt_reason = (EditText) dialog.findViewById(R.id.edttxt_reason);

                        // Defaults to 64. Tapping apply without choosing an option therefore saves
                        // status 64, which the row then shows as absent.
                        final int[] StatusId = {64};
                        lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The unjustified and unknown options both store 128. Only the
                                // selected highlight tells them apart in the dialog.
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(true);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                            }
                        });

                        lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This option is the only one that stores 64, the same value as
                                // the default.
                                StatusId[0] = 64;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(true);
                                lyt_absent_unknown.setSelected(false);
                            }
                        });

                        // Stores 128 like the unjustified option and moves the highlight to this
                        // layout.
                        lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(true);
                            }
                        });


                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the delay dialog, apply here always saves. There is no
                                // check that an option was chosen, and no delay id is set.
                                if (studentPresence != null) {
                                    SessionPresence sp = new SessionPresence();
                                    sp.setPresenceID(studentPresence.getPresenceID());
                                    sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                    sp.setStatusID(StatusId[0]);
                                    sp.setPresenceDate(session.getSessionDate());
                                    sp.setSessionID(sessionId);
                                    sp.setIsSend(0);
                                    // Whatever text is in the reason box is saved, including an
                                    // empty string.
                                    sp.setPresenceReason(edttxt_reason.getText().toString());
                                    mDb.sessionpresenseModel().updateSessionPresense(sp);
                                } else {
                                    SessionPresence sp = new SessionPresence();
                                    sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                    sp.setSessionID(sessionId);
                                    sp.setPresenceDate(session.getSessionDate());
                                    sp.setPresenceReason(edttxt_reason.getText().toString());
                                    sp.setStatusID(StatusId[0]);
                                    sp.setIsSend(0);
                                    mDb.sessionpresenseModel().insertSessionPresense(sp);
                                }

                                // After the refresh this row re-reads the record and shows absent
                                // for either 64 or 128.
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    else
                    {
                        Toast.makeText(context,"لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید",Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Loads the photo through Picasso only when the URL is non-null and contains "http".
            // Any other value gets the default drawable.
            if (studentList.get(holder_attendace.getAdapterPosition()).getUrlimge() != null && studentList.get(holder_attendace.getAdapterPosition()).getUrlimge().contains("http")) {
                Picasso.with(context).load(studentList.get(holder_attendace.getAdapterPosition()).getUrlimge()).into(holder_attendace.imgv_profile);

            }
            else {
                // Setting the default image in the else branch also replaces a photo the recycled
                // holder may have shown before.
                holder_attendace.imgv_profile.setImageResource(R.drawable.man);

            }
            // Opens StudentProfile for the student at the current position, passing the student id
            // as "id" and the class id as "classid".
            holder_attendace.imgv_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, StudentProfile.class);
                    i.putExtra("id", studentList.get(holder_attendace.getAdapterPosition()).getStudentID());
                    i.putExtra("classid", classId);
                    context.startActivity(i);
                }
            });

            // Opens the edit dialog. It allows present, delay or any absence kind to be chosen for
            // the student, whatever the row currently shows.
            holder_attendace.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(context);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_absent_present);
                    utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                    TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                    final EditText edttxt_reason = (EditText) dialog.findViewById(R.id.edttxt_reason);

                    final LinearLayout lyt_absent_unjustified = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unjustified);
                    final LinearLayout lyt_absent_unknown = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unknown);
                    final LinearLayout lyt_absent_set = (LinearLayout) dialog.findViewById(R.id.lyt_absent_set);
                    final LinearLayout lyt_present = (LinearLayout) dialog.findViewById(R.id.lyt_present);

                    LinearLayout lyt_delay = (LinearLayout) dialog.findViewById(R.id.lyt_delay);

                    // The name is copied from the row's label, which was filled from the student's
                    // toString().
                    txtv_name.setText(holder_attendace.txtv_name.getText().toString());
                    final Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);


                    // The defaults mean apply with nothing tapped saves status 64 and delay -1.
                    // This overwrites an existing record if there is one.
                    final int[] StatusId = {64};
                    final int[] delayId = {-1};
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

                    // Chosen delays land in the shared delayId array, the same way as in the delay
                    // dialog.
                    final Adapter_Delay adapter_delay = new Adapter_Delay(context, mDb.delayModel().getAll(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            delayId[0] = (int) v.getTag();

                        }
                    });

                    recyclerView.setAdapter(adapter_delay);
                    lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatusId[0] = 128;
                            // Choosing any absence clears an earlier delay choice, so no delay id
                            // is saved with an absent status.
                            delayId[0] = -1;

                            // Hides the delay list, which is only shown while the delay option is
                            // selected.
                            recyclerView.setVisibility(View.GONE);
                            lyt_delay.setSelected(false);
                            lyt_absent_unjustified.setSelected(true);
                            lyt_absent_set.setSelected(false);
                            lyt_absent_unknown.setSelected(false);
                            lyt_present.setSelected(false);
                        }
                    });

                    lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores 64 and moves the highlight to this layout. The other four
                            // options are deselected.
                            StatusId[0] = 64;
                            recyclerView.setVisibility(View.GONE);
                            delayId[0] = -1;
                            lyt_delay.setSelected(false);
                            lyt_absent_unjustified.setSelected(false);
                            lyt_absent_set.setSelected(true);
                            lyt_absent_unknown.setSelected(false);
                            lyt_present.setSelected(false);
                        }
                    });

                    lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores 128, the same value as the unjustified option, and moves the
                            // highlight to this layout.
                            StatusId[0] = 128;
                            delayId[0] = -1;
                            recyclerView.setVisibility(View.GONE);
                            lyt_delay.setSelected(false);
                            lyt_absent_unjustified.setSelected(false);
                            lyt_absent_set.setSelected(false);
                            lyt_absent_unknown.setSelected(true);
                            lyt_present.setSelected(false);
                        }
                    });

                    lyt_present.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Present saves 32 with delay -1. This is the same status as a delay,
                            // but with no delay id.
                            recyclerView.setVisibility(View.GONE);
                            lyt_delay.setSelected(false);
                            lyt_absent_unjustified.setSelected(false);
                            lyt_absent_set.setSelected(false);
                            lyt_absent_unknown.setSelected(false);
                            lyt_present.setSelected(true);
                            delayId[0] = -1;
                            StatusId[0] = 32;
                        }
                    });

                    lyt_delay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the delay list. Tapping a delay then updates delayId through
                            // the adapter's listener.
                            recyclerView.setVisibility(View.VISIBLE);
                            lyt_delay.setSelected(true);
                            lyt_absent_unjustified.setSelected(false);
                            lyt_absent_set.setSelected(false);
                            lyt_absent_unknown.setSelected(false);
                            lyt_present.setSelected(false);
                            // Passes the current delayId to the delay adapter. If another option
                            // was chosen just before, that value is -1.
                            adapter_delay.change(delayId[0]);
                            // A delay counts as present. If the user chooses this option but taps
                            // no delay, apply saves 32 with delay -1, because this dialog does not
                            // check for a delay the way the row's delay dialog does.
                            StatusId[0] = 32;
                        }
                    });



                    btn_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The session is read when apply is pressed. Its date becomes the
                            // presence date, whether or not it has been set.
                            Session session = mDb.sessionModel().getSession(sessionId);
                            if (studentPresence != null) {
                                SessionPresence sp = new SessionPresence();
                                sp.setPresenceID(studentPresence.getPresenceID());
                                sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                sp.setStatusID(StatusId[0]);
                                // Delay -1 is written for every choice except a tapped delay.
                                sp.setDelayID(delayId[0]);
                                // Like the row buttons, this dialog stores the session date. It
                                // never checks that the session has a date.
                                sp.setPresenceDate(session.getSessionDate());
                                sp.setSessionID(sessionId);
                                sp.setIsSend(0);
                                // Saves the typed reason for present and delay choices as well,
                                // not only for absences.
                                sp.setPresenceReason(edttxt_reason.getText().toString());
                                mDb.sessionpresenseModel().updateSessionPresense(sp);
                            } else {
                                SessionPresence sp = new SessionPresence();
                                sp.setRegisterID(studentList.get(holder_attendace.getAdapterPosition()).getRegisterID());
                                sp.setSessionID(sessionId);
                                sp.setDelayID(delayId[0]);
                                sp.setPresenceDate(session.getSessionDate());
                                sp.setPresenceReason(edttxt_reason.getText().toString());
                                sp.setStatusID(StatusId[0]);
                                sp.setIsSend(0);
                                mDb.sessionpresenseModel().insertSessionPresense(sp);
                            }

                            // All rows are rebound, so this row shows the status just saved.
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                    btn_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // As with the other dialogs, only apply or close can dismiss it.
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            });

        } else {
            ((Holder_Finish) holder).btn_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The session is read fresh, and two checks run in order: a non-empty date
                    // first, then a time range. Each failure shows its own toast and saves
                    // nothing.
                    Session session = mDb.sessionModel().getSession(sessionId);

                    if ( session.getSessionDate() != null &&session.getSessionDate().length() > 0) {
                        Log.d(TAG, "onClick() returned: "+session.getTimeRangeID());
                        // A null or 0 time range id counts as unset. For example, a dated session
                        // with timeRangeID 0 gets the time toast.
                        if (session.getTimeRangeID()!=null && session.getTimeRangeID()!=0) {
                            // Stamps status 1024 on the session and writes the whole session back.
                            session.setStatusID(1024);
                            Gson gson = new Gson();
                            Log.d(TAG, "onClick: " + gson.toJson(session));
                            mDb.sessionModel().updateSession(session);
                            // Detaching and re-attaching the fragment tears down and recreates its
                            // view. This makes the fragment redraw from the updated session.
                            fragment.getFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();

                        }
                        else
                        {
                            Toast.makeText(context,"لطفا زمان جلسه را انتخاب نمایید.",Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "لطفا تاریخ جلسه را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Shows the action buttons and hides the status area. It also restores the white card and
     * black name, undoing present or absent styling left on a recycled holder.
     */
    private void showAction(Holder_Attendace holder_attendace) {
        holder_attendace.lyt_action.setVisibility(View.VISIBLE);
        holder_attendace.lyt_status.setVisibility(View.GONE);
        holder_attendace.lyt_attendace.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        holder_attendace.txtv_name.setTextColor(Color.BLACK);

    }

    /**
     * Hides the actions and shows the check icon, the status label, the present color and a white
     * name.
     */
    private void present(Holder_Attendace holder_attendace) {
        holder_attendace.lyt_action.setVisibility(View.GONE);
        holder_attendace.lyt_status.setVisibility(View.VISIBLE);
        holder_attendace.imgv_status.setImageResource(R.drawable.ic_check);
        holder_attendace.txtv_status.setText("حاضر");
        holder_attendace.lyt_attendace.setCardBackgroundColor(context.getResources().getColor(R.color.colorPresent));
        holder_attendace.txtv_name.setTextColor(Color.WHITE);
    }

    /**
     * Used for both 64 and 128. It hides the actions and shows the close icon, the status label,
     * the absent color and a white name.
     */
    private void absent(Holder_Attendace holder_attendace) {
        holder_attendace.lyt_action.setVisibility(View.GONE);
        holder_attendace.lyt_status.setVisibility(View.VISIBLE);
        holder_attendace.imgv_status.setImageResource(R.drawable.ic_close);
        holder_attendace.txtv_status.setText("غائب");
        holder_attendace.lyt_attendace.setCardBackgroundColor(context.getResources().getColor(R.color.colorAbsent));
        holder_attendace.txtv_name.setTextColor(Color.WHITE);


    }

    /**
     * Returning the position makes every position its own view type. RecyclerView pools holders by
     * type, so a holder is only rebound at the position it was created for. This also lets
     * onCreateViewHolder pick the finish layout by comparing the type with the list size.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds an action layout and two card buttons, looked up by id from the view passed in.
     */
    class Holder_Header extends android.support.v7.widget.RecyclerView.ViewHolder {
        LinearLayout lyt_action;
        CardView btn_makeup;
        CardView btn_switchteacher;

        public Holder_Header(View view) {
            super(view);

            lyt_action = (LinearLayout) view.findViewById(R.id.lyt_action);
            btn_makeup = (CardView) view.findViewById(R.id.btn_makeup);
            btn_switchteacher = (CardView) view.findViewById(R.id.switch_teacher);

        }

    }

    /**
     * Holds the student row's views: the edit icon, the three action buttons in lyt_action, the
     * status icon and label, the profile image, the name and the card. The status methods toggle
     * them.
     */
    private class Holder_Attendace extends android.support.v7.widget.RecyclerView.ViewHolder {
        ImageView btn_edit;
        /**
         * btn_present, btn_absent and btn_delay are layouts used as buttons. lyt_action and
         * lyt_status are swapped by showAction, present and absent.
         */
        LinearLayout lyt_action, btn_present, btn_absent, btn_delay, lyt_status;
        ImageView imgv_status;
        TextView txtv_status;
        CircleImageView imgv_profile;
        TextView txtv_name;
        CardView lyt_attendace;

        Holder_Attendace(View view) {
            super(view);

            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_delay = (LinearLayout) view.findViewById(R.id.btn_delay);
            imgv_status = (ImageView) view.findViewById(R.id.imgv_status);
            lyt_status = (LinearLayout) view.findViewById(R.id.lyt_status);
            txtv_status = (TextView) view.findViewById(R.id.txtv_status);
            txtv_name = (TextView) view.findViewById(R.id.txtv_name);
            lyt_attendace = (CardView) view.findViewById(R.id.lyt_attendace);
            btn_absent = (LinearLayout) view.findViewById(R.id.btn_absent);
            btn_present = (LinearLayout) view.findViewById(R.id.btn_present);
            imgv_profile = (CircleImageView) view.findViewById(R.id.imgv_profile);
            lyt_action = (LinearLayout) view.findViewById(R.id.lyt_action);
        }
    }


    /**
     * Holds the finish row, which contains only the finish button. Its click listener is set in
     * onBindViewHolder.
     */
    private class Holder_Finish extends android.support.v7.widget.RecyclerView.ViewHolder {

        Button btn_finish;

        Holder_Finish(View view) {
            super(view);


            btn_finish = (Button) view.findViewById(R.id.btn_finish_attendance);

        }

    }

}
