/*
 * Builds an expandable class-session screen in which each LevelParam header row can be tapped to
 * open the full student list beneath it, and each student row shows and edits that student's
 * presence and score for the open header. Headers and students are flattened into listItem, and
 * parent_pos records which header is open; every student row derives its index into studentList
 * from that field. Binding a student row reads its presence and score records from the in-memory
 * AppDatabase. The click handlers open dialogs that insert or update SessionPresence and
 * SessionScore rows and then call notifyDataSetChanged, so every visible row is bound again from
 * the stored data. Presence writes first require the session to have a non-empty date, and grading
 * follows the open header's score mode.
 */
package com.torrolor.ems.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torrolor.ems.R;
import com.torrolor.ems.StudentProfile;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.Quality;
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Row type is chosen per item in listItem: LevelParam items become header rows and items of any
 * other class become student rows. Each expand first clears listItem and rebuilds it, so at most
 * one copy of studentList is ever inserted, always right after one header.
 */
public class Adapter_DetailClass extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = Adapter_DetailClass.class.getSimpleName();
    /**
     * Kept by reference from the caller; onBindViewHolder writes score, quality id and score
     * status back into these Student objects, so the caller sees those changes.
     */
    List<Student> studentList;
    /**
     * Source of the header rows; parent_pos also indexes it to read the open header's score mode,
     * ceiling, LevelParamID and LevelParamScoreID.
     */
    List<LevelParam> parameterList;
    /**
     * Rows as displayed: the headers in parameterList order, plus the whole studentList inserted
     * right after the open header. getItemCount and getItemViewType read only this list.
     */
    List<Object> listItem = new ArrayList<>();
    private Context context;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static int VIEW_PARENT = 1;
    private static int VIEW_CHILD = 2;
    /**
     * Keys passed to every presence, score and session query and stored into every record written
     * here.
     */
    int sessionId, classId;
    /**
     * Index of the open header, or -1 when all are collapsed. No students ever sit before the open
     * header, so this value is the same index in listItem and in parameterList.
     */
    int parent_pos = -1;
    /**
     * All queries and writes in this adapter go through this database, called directly from the
     * click and bind code.
     */
    AppDatabase mDb;
    Utils utils;
    boolean inserting = false;

    /**
     * Starts collapsed: listItem holds only the headers and parent_pos stays -1 until a header is
     * tapped.
     */
    public Adapter_DetailClass(Context context, List<LevelParam> parameterList, List<Student> studentList, int sessionId, int classId) {
        this.context = context;
        this.parameterList = parameterList;
        this.studentList = studentList;
        this.sessionId = sessionId;
        this.classId = classId;
        utils = new Utils(context);
        // Fetched once per adapter; the dialogs and bind code below reuse this instance.
        mDb = AppDatabase.getInMemoryDatabase(context);
        listItem.addAll(parameterList);
    }

    @Override
    public int getItemViewType(int position) {
        // Compares simple class names, so only a LevelParam yields a header and an item of any
        // other class falls through to a student row.
        if (listItem.get(position).getClass().getSimpleName().equals(LevelParam.class.getSimpleName()))
            return VIEW_PARENT;
        else
            return VIEW_CHILD;
    }

    /**
     * Inflates the header or student layout for the requested view type, runs utils.overrideFonts
     * over the new view tree, and wraps the view in the matching holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_PARENT) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_classdetail, parent, false);
            utils.overrideFonts(v);
            return new Holder_Parent(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_classdetail, parent, false);
            utils.overrideFonts(v);
            return new Holder_Child(v);
        }
    }

    /**
     * Binds one row. Header rows set icon, color and title and handle expand and collapse; student
     * rows load presence and score from the database, choose which sections of the row are
     * visible, and attach the handlers that write presence and score records. Positions come from
     * holder.getAdapterPosition() at bind and click time.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == VIEW_PARENT) {
            final Holder_Parent holder_parent = (Holder_Parent) holder;

            // Only icon URLs that contain "http" are handed to Picasso; otherwise the icon view is
            // cleared.
            if (((LevelParam) listItem.get(holder.getAdapterPosition())).getIconUrl() != null && ((LevelParam) listItem.get(holder.getAdapterPosition())).getIconUrl().contains("http")) {
                Log.d(TAG, "onBindViewHolder() returned: " + ((LevelParam) listItem.get(holder.getAdapterPosition())).getIconUrl());
                Picasso.with(context).load(((LevelParam) listItem.get(holder.getAdapterPosition())).getIconUrl()).into(holder_parent.imgv_icon);
            } else {
                // Cancelling any pending Picasso load keeps a recycled view from later receiving
                // an icon that was requested for another header, and clearing the drawable removes
                // an icon left over from earlier.
                Picasso.with(context).cancelRequest(holder_parent.imgv_icon);
                holder_parent.imgv_icon.setImageDrawable(null);
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // getColorParameters must hold a color string such as #RRGGBB.
            holder_parent.lyt_back.setBackgroundColor(Color.parseColor(((LevelParam) listItem.get(holder.getAdapterPosition())).getColorParameters()));

            // The header title is the LevelParam's toString().
            holder_parent.txtv_parameter.setText(listItem.get(holder.getAdapterPosition()).toString());
            holder_parent.lyt_parameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same header tapped while its students are shown collapses it: listItem
                    // returns to headers only and no header is marked open. The size check
                    // confirms a block is inserted; with 3 headers and 5 students open, listItem
                    // holds 8 items against 3.
                    if (parent_pos == holder.getAdapterPosition() && listItem.size() > parameterList.size()) {
                        listItem.clear();
                        listItem.addAll(parameterList);
                        parent_pos = -1;
                        notifyDataSetChanged();
                    } else {
                        // Any other tap rebuilds from headers only, so a previously open block is
                        // removed before the new block is inserted.
                        listItem.clear();
                        listItem.addAll(parameterList);
                        // The old open index is saved before parent_pos is overwritten, because
                        // the correction below needs it to know whether the tapped header sat
                        // below the removed block.
                        int openPos = parent_pos;
                        parent_pos = holder.getAdapterPosition();
                        // A position past the header that was open lies below the open block, so
                        // the student count is subtracted. Example: with 3
                        // parameters and 5 students and header 0 open, the list is P0, S0..S4, P1,
                        // P2. Tapping P1 at position 6 gives 6 - 5 = 1.
                        if (openPos != -1 && holder.getAdapterPosition() > openPos) {
                            parent_pos = holder.getAdapterPosition() - studentList.size();
                        }
                        // Students go directly after the chosen header; with header 1 open and 5
                        // students the list becomes P0, P1, S0..S4, P2.
                        listItem.addAll(parent_pos + 1, studentList);
                        notifyDataSetChanged();
                    }

                }
            });

        } else {
            // Index into studentList, counted from the row just below the open header. Example:
            // header 1 is open, and the row at position 2 gives 2 - (1 + 1) = 0, the first
            // student.
            final int student_pos = holder.getAdapterPosition() - (parent_pos + 1);
            final Holder_Child holder_child = (Holder_Child) holder;
            Student studentPresence = null;
            // A failing presence query is logged and treated as if no presence record exists, so
            // the row falls back to the attendance buttons.
            try {
                studentPresence = mDb.studentModel().getStudentPresense(classId, sessionId, studentList.get(student_pos).getStudentID());
            } catch (Exception e) {
                Log.d(TAG, "onBindViewHolder() returned: " + e.getMessage());
            }
            // The stored status string is parsed as an integer and tested bit by bit in the order
            // 32, 64, 128; the first set bit decides the layout, so a value with both 32 and 64
            // set shows the grade section. No record, or none of these bits, shows the attendance
            // buttons.
            if (studentPresence != null && studentPresence.getPreseceStatus() != null) {
                if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 32) == 32) {
                    holder_child.lyt_grade.setVisibility(View.VISIBLE);
                    showinputGrade(holder_child);
                } else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 64) == 64) {
                    showAbsent(holder_child, Integer.parseInt(studentPresence.getPreseceStatus()));
                } else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 128) == 128) {
                    showAbsent(holder_child, Integer.parseInt(studentPresence.getPreseceStatus()));
                } else {
                    showAttandece(holder_child);
                }

            } else {
                showAttandece(holder_child);
            }


            // Score record for this student under the open header's LevelParamID. Its values are
            // copied onto the shared Student object, and the display code below reads them from
            // there.
            Student studentScore = mDb.studentModel().getStudentScore(classId, sessionId, parameterList.get(parent_pos).getLevelParamID(), studentList.get(student_pos).getStudentID());

            if (studentScore != null) {
                studentList.get(student_pos).setScore(studentScore.getScore());
                studentList.get(student_pos).setQualityID(studentScore.getQualityID());
                studentList.get(student_pos).setStatusScore(studentScore.getStatusScore());

            } else {
                // Without a record, the score is cleared and the quality id is set to -1, so the
                // text below comes out empty in either score mode.
                studentList.get(student_pos).setScore("");
                studentList.get(student_pos).setQualityID(-1);
            }

            // The Student's score status picks the text: 1 shows the stored score as entered, 2
            // looks up the quality name when the quality id is positive, and any other value
            // leaves the field empty.
            if (studentList.get(student_pos).getStatusScore() == 1) {
                if (studentList.get(student_pos).getScore() != null && studentList.get(student_pos).getScore().length() > 0) {
                    holder_child.txtv_score.setText(studentList.get(student_pos).getScore());
                } else {
                    holder_child.txtv_score.setText("");
                }
            } else if (studentList.get(student_pos).getStatusScore() == 2) {
                if (studentList.get(student_pos).getQualityID() > 0) {
                    // qualityModel().get returns the text shown for the stored quality id.
                    String quality = mDb.qualityModel().get(studentList.get(student_pos).getQualityID());
                    holder_child.txtv_score.setText(quality);
                } else {
                    holder_child.txtv_score.setText("");
                }
            } else {
                holder_child.txtv_score.setText("");
            }

            // More opens the extra panel in place by changing visibility only; nothing is written
            // to the database.
            holder_child.btn_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMore(holder_child);
                }
            });

            final Student finalStudentPresence = studentPresence;
            // Close rebinds every row through closeMore, which restores each row's sections from
            // its stored presence status.
            holder_child.btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMore();
                }
            });

            final Student finalStudentPresence1 = studentPresence;
            // Delay needs a session date; it then opens a dialog listing every Delay row, and the
            // chosen entry is written with status 32.
            holder_child.btn_delay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The session is re-read on each tap, so a date set after this row was bound
                    // is taken into account.
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {

                        //show dialog
                        final Dialog dialog = new Dialog(context);
                        //set the back transparent

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        //set the content resource
                        dialog.setContentView(R.layout.dialog_delay);
                        // Fonts are overridden from the dialog's root layout, as in the row
                        // layouts.
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        TextView txt_name = dialog.findViewById(R.id.txtv_name);
                        txt_name.setText(studentList.get(student_pos).toString());

                        Button btn_apply = dialog.findViewById(R.id.btn_apply);
                        Button btn_close = dialog.findViewById(R.id.btn_close);
                        RecyclerView recyclerView = dialog.findViewById(R.id.recycleview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        // All delay options come from the database on each open; the list is not
                        // cached between dialogs.
                        List<Delay> mlist = mDb.delayModel().getAll();
                        // Single-element arrays hold the selection because the anonymous listeners
                        // can capture only effectively final locals. -1 means nothing chosen yet.
                        final int delay[] = {-1};
                        Adapter_Delay adapter_plan = new Adapter_Delay(context, mlist, new View.OnClickListener() {
                            @Override
                            public void onClick(View v3) {
                                // The tapped option view's tag is read as the delay id written on
                                // apply; the cast requires that tag to be an Integer.
                                delay[0] = (int) v3.getTag();
                            }
                        });

                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                                // Apply is refused with a toast until an option has been tapped;
                                // the dialog stays open.
                                if (delay[0] != -1) {
                                    // With a presence record from bind time, the update keeps its
                                    // PresenceID. Otherwise a new record is inserted. Both paths
                                    // set status 32, isSend 0, the session date and an empty
                                    // reason.
                                    if (finalStudentPresence1 != null) {
                                        SessionPresence model = new SessionPresence();
                                        model.setPresenceID(finalStudentPresence1.getPresenceID());
                                        model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        model.setStatusID(32);
                                        model.setIsSend(0);
                                        model.setDelayID(delay[0]);
                                        model.setPresenceDate(session.getSessionDate());
                                        model.setSessionID(sessionId);
                                        model.setPresenceReason("");
                                        mDb.sessionpresenseModel().updateSessionPresense(model);
                                    } else {
                                        SessionPresence model = new SessionPresence();
                                        model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        model.setSessionID(sessionId);
                                        model.setPresenceDate(session.getSessionDate());
                                        model.setPresenceReason("");
                                        model.setStatusID(32);
                                        model.setDelayID(delay[0]);
                                        model.setIsSend(0);
                                        mDb.sessionpresenseModel().insertSessionPresense(model);
                                    }

                                    // Rebinding all rows makes this row re-query its presence;
                                    // status 32 then switches it to the grade section.
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(context, "لطفا یکی از موارد را انتخاب کنید", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // The adapter is attached after the apply listener is set, but before
                        // show(), so the list is ready when the dialog appears.
                        recyclerView.setAdapter(adapter_plan);

                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                dialog.dismiss();
                            }
                        });

                        //set the dialog option
                        dialog.setCancelable(false);


                        // After show(), the window is sized to the full screen width and to its
                        // content height.
                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    } else {
                        // Without a session date, no record is written; the same check guards
                        // present, absent and the combined attendance dialog.
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Present writes status 32 at once, with no dialog, no delay id and no reason.
            holder_child.btn_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        // Update or insert is chosen from the record read at this bind; after a
                        // write, notifyDataSetChanged rebinds the row, so a later tap sees the
                        // stored record.
                        if (finalStudentPresence != null) {
                            SessionPresence model = new SessionPresence();
                            model.setPresenceID(finalStudentPresence.getPresenceID());
                            model.setRegisterID(studentList.get(student_pos).getRegisterID());
                            model.setSessionID(sessionId);
                            model.setPresenceDate(session.getSessionDate());
                            model.setStatusID(32);
                            model.setIsSend(0);
                            Log.d(TAG, "onClick() returned: update " + finalStudentPresence.getPresenceID());
                            mDb.sessionpresenseModel().updateSessionPresense(model);
                        } else {
                            SessionPresence model = new SessionPresence();
                            model.setRegisterID(studentList.get(student_pos).getRegisterID());
                            model.setSessionID(sessionId);
                            model.setPresenceDate(session.getSessionDate());
                            model.setStatusID(32);
                            model.setIsSend(0);
                            Log.d(TAG, "onClick: insert ");
                            mDb.sessionpresenseModel().insertSessionPresense(model);
                        }
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            Log.d(TAG, "getUrlimge() returned: " + studentList.get(student_pos).getUrlimge());
            // Only URLs containing "http" are passed to Picasso; otherwise the bundled default
            // drawable is set.
            if (studentList.get(student_pos).getUrlimge() != null && studentList.get(student_pos).getUrlimge().contains("http")) {
                Picasso.with(context).load(studentList.get(student_pos).getUrlimge()).into(holder_child.imgv_profile);
            } else {
                holder_child.imgv_profile.setImageResource(R.drawable.man);
            }
            
            // Absent opens a dialog with three options and a reason field; apply writes the chosen
            // status and the reason.
            holder_child.btn_absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        final Dialog dialog = new Dialog(context);
                        //set the back transparent
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        //set the content resource
                        dialog.setContentView(R.layout.dialog_absent);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                        final LinearLayout lyt_absent_unjustified = dialog.findViewById(R.id.lyt_absent_unjustified);
                        final LinearLayout lyt_absent_unknown = dialog.findViewById(R.id.lyt_absent_unknown);
                        final LinearLayout lyt_absent_set = dialog.findViewById(R.id.lyt_absent_set);
                        EditText edttxt_reason = dialog.findViewById(R.id.edttxt_reason);

                        TextView txt_name = dialog.findViewById(R.id.txtv_name);
                        txt_name.setText(studentList.get(student_pos).toString());
                        Button btn_apply = dialog.findViewById(R.id.btn_apply);
                        // Status defaults to 64, so applying without tapping an option writes 64.
                        // The unjustified and unknown options each set 128, and the set option
                        // sets 64; setSelected only marks which option was tapped.
                        final int[] StatusId = {64};
                        lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(true);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);

                            }
                        });
                        lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                StatusId[0] = 64;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(true);
                                lyt_absent_unknown.setSelected(false);
                            }
                        });

                        lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(true);
                            }
                        });

                        // Apply has no selection check. The reason is saved as typed, and an empty
                        // field saves an empty string.
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                if (finalStudentPresence != null) {
                                    SessionPresence model = new SessionPresence();
                                    model.setPresenceID(finalStudentPresence.getPresenceID());
                                    model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    // The update keeps the bind-time PresenceID; otherwise a new
                                    // record is inserted with the same fields.
                                    model.setStatusID(StatusId[0]);
                                    model.setSessionID(sessionId);
                                    model.setIsSend(0);
                                    model.setPresenceDate(session.getSessionDate());
                                    model.setPresenceReason(edttxt_reason.getText().toString());
                                    mDb.sessionpresenseModel().updateSessionPresense(model);
                                } else {
                                    SessionPresence model = new SessionPresence();
                                    model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    model.setSessionID(sessionId);
                                    model.setPresenceDate(session.getSessionDate());
                                    model.setPresenceReason(edttxt_reason.getText().toString());
                                    model.setStatusID(StatusId[0]);
                                    model.setIsSend(0);
                                    mDb.sessionpresenseModel().insertSessionPresense(model);
                                }

                                // The rebind shows this row in the absent layout, because 64 and
                                // 128 both route to showAbsent.
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });

                        Button btn_close = dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                dialog.dismiss();
                            }
                        });

                        //set the dialog option
                        dialog.setCancelable(false);


                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The row name is the Student's toString(); the attendance dialog later copies this
            // text.
            holder_child.txtv_name.setText(studentList.get(student_pos).toString());

            // Opens StudentProfile for this student; the extras "id" and "classid" carry the
            // student id and the class id.
            holder_child.lyt_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StudentProfile.class);
                    intent.putExtra("id", studentList.get(student_pos).getStudentID());
                    intent.putExtra("classid", classId);
                    context.startActivity(intent);
                }
            });

            final Student finalStudentPresence2 = studentPresence;
            // Combined dialog offering present, delay and the three absent options on one screen,
            // with a reason field. It shares the session-date check and the update-or-insert
            // choice.
            holder_child.lyt_attandace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {

                        final Dialog dialog = new Dialog(context);
                        //set the back transparent
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        //set the content resource
                        dialog.setContentView(R.layout.dialog_absent_present);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                        TextView txt_name = dialog.findViewById(R.id.txtv_name);
                        EditText edttxt_reason = dialog.findViewById(R.id.edttxt_reason);
                        // delayID stays -1 unless the delay option is open and a delay is tapped;
                        // every other option resets it to -1.
                        final int delayID[] = {-1};
                        final RecyclerView recyclerView = dialog.findViewById(R.id.recycleview);

                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        // Selecting an entry in the delay list only stores its tag; the status is
                        // set by the option layouts below.
                        Adapter_Delay adapter_delay = new Adapter_Delay(context, mDb.delayModel().getAll(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delayID[0] = (int) v.getTag();
                            }
                        });
                        recyclerView.setAdapter(adapter_delay);
                        final LinearLayout lyt_absent_unjustified = dialog.findViewById(R.id.lyt_absent_unjustified);
                        final LinearLayout lyt_absent_unknown = dialog.findViewById(R.id.lyt_absent_unknown);
                        final LinearLayout lyt_absent_set = dialog.findViewById(R.id.lyt_absent_set);
                        final LinearLayout lyt_present = dialog.findViewById(R.id.lyt_present);
                        final LinearLayout lyt_delay = dialog.findViewById(R.id.lyt_delay);


                        // The name shown in the dialog is copied from the row's text instead of
                        // from the Student.
                        txt_name.setText(holder_child.txtv_name.getText().toString());
                        Button btn_apply = dialog.findViewById(R.id.btn_apply);

                        // Defaults to 64, as in the absent dialog. Present and delay both set 32
                        // and differ only in delayID.
                        final int[] StatusId = {64};
                        // Each absent option hides the delay list, clears delayID, sets its status
                        // code and marks only itself as selected.
                        lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 128;
                                lyt_delay.setSelected(false);
                                delayID[0] = -1;
                                lyt_absent_unjustified.setSelected(true);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                            }
                        });

                        lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 64;
                                lyt_delay.setSelected(false);
                                delayID[0] = -1;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(true);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                            }
                        });

                        lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 128;
                                lyt_delay.setSelected(false);
                                delayID[0] = -1;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(true);
                                lyt_present.setSelected(false);
                            }
                        });

                        // Present hides the delay list and clears delayID, so status 32 is saved
                        // with delay -1.
                        lyt_present.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.GONE);
                                lyt_absent_unjustified.setSelected(false);
                                delayID[0] = -1;
                                lyt_delay.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(true);
                                StatusId[0] = 32;
                            }
                        });

                        // Delay shows the list and passes the current delayID, which is -1 if none
                        // has been picked, to adapter_delay.change. It also sets status 32.
                        lyt_delay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.VISIBLE);
                                lyt_delay.setSelected(true);
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                                adapter_delay.change(delayID[0]);
                                StatusId[0] = 32;
                            }
                        });

                        // Apply writes the status and delayID held at that moment, together with
                        // the typed reason; it does not check that an option was tapped.
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                if (finalStudentPresence2 != null) {
                                    SessionPresence model = new SessionPresence();
                                    model.setPresenceID(finalStudentPresence2.getPresenceID());
                                    model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    model.setStatusID(StatusId[0]);
                                    // The delay id is written on both update and insert, so
                                    // choosing an absent option after a delay stores -1.
                                    model.setDelayID(delayID[0]);
                                    model.setPresenceDate(session.getSessionDate());
                                    model.setSessionID(sessionId);
                                    model.setIsSend(0);
                                    model.setPresenceReason(edttxt_reason.getText().toString());
                                    mDb.sessionpresenseModel().updateSessionPresense(model);

                                } else {
                                    SessionPresence model = new SessionPresence();
                                    model.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    model.setSessionID(sessionId);
                                    model.setDelayID(delayID[0]);
                                    model.setPresenceDate(session.getSessionDate());
                                    model.setPresenceReason(edttxt_reason.getText().toString());
                                    model.setStatusID(StatusId[0]);
                                    model.setIsSend(0);
                                    mDb.sessionpresenseModel().insertSessionPresense(model);
                                }

                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });

                        Button btn_close = dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                dialog.dismiss();
                            }
                        });

                        //set the dialog option
                        dialog.setCancelable(false);


                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Grade entry follows the open header's score mode: 1 opens a numeric score dialog, 2
            // opens a quality picker, and any other value does nothing.
            holder_child.lyt_inputgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parameterList.get(parent_pos).getStatusScore() == 1) {
                        final Dialog dialog = new Dialog(context);
                        //set the back transparent
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        //set the content resource
                        dialog.setContentView(R.layout.dialog_score);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        Gson gson = new Gson();
                        // The score record is queried again at tap time rather than taken from
                        // bind, so the dialog starts from the stored value.
                        final Student finalStudentScore = mDb.studentModel().getStudentScore(classId, sessionId, parameterList.get(parent_pos).getLevelParamID(),
                                studentList.get(student_pos).getStudentID());
                        TextView txt_name = dialog.findViewById(R.id.txtv_name);
                        TextView txtv_levelparam = dialog.findViewById(R.id.txtv_levelparam);
                        TextView txtv_max = dialog.findViewById(R.id.txtv_max);
                        // The ceiling shown here is the same value the validation below compares
                        // against.
                        txtv_max.setText("max : " + parameterList.get(parent_pos).getParamCeilingScore());
                        // listItem.get(parent_pos) is the open header itself, since students are
                        // only ever inserted after it.
                        txtv_levelparam.setText(listItem.get(parent_pos).toString());
                        txt_name.setText(studentList.get(student_pos).getFName() + " " + studentList.get(student_pos).getLName());
                        Button btn_apply = dialog.findViewById(R.id.btn_apply);
                        final EditText edttxt_score = dialog.findViewById(R.id.edttxt_score);

                        // An existing score is placed in the field for editing; with no record,
                        // the field starts empty.
                        if (finalStudentScore != null)
                            edttxt_score.setText(finalStudentScore.getScore());
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v4) {
                                // Clearing the previous error first means only the current problem
                                // is shown.
                                edttxt_score.setError(null);

                                // Validation runs in order: empty, then not numeric, then above
                                // the ceiling. Only input passing all three is saved, and each
                                // failure keeps the dialog open.
                                if (edttxt_score.getText().length() > 0) {

                                    try {
                                        Double.valueOf(edttxt_score.getText().toString());
                                    } catch (NumberFormatException e) {
                                        edttxt_score.setError("Max:" + parameterList.get(parent_pos).getParamCeilingScore());
                                        return;
                                    }
                                    // Both values go through Double.valueOf; non-numeric input is
                                    // rejected above, and a non-numeric ceiling throws
                                    // NumberFormatException. A
                                    // score equal to the ceiling is accepted.
                                    if (Double.valueOf(edttxt_score.getText().toString()) > Double.valueOf(parameterList.get(parent_pos).getParamCeilingScore())) {
                                        edttxt_score.setError("Max:" + parameterList.get(parent_pos).getParamCeilingScore());
                                    } else {
                                        // An existing record keeps its SessionScoreID and is
                                        // updated; otherwise a new row is inserted. Both carry
                                        // statusID 1, isSend 0 and the header's LevelParamScoreID.
                                        // Example: with ceiling 20, input 18.5 is saved as 18.5,
                                        // while input 21 shows the max error.
                                        if (finalStudentScore != null) {
                                            SessionScore sessionScore = new SessionScore();
                                            sessionScore.setSessionScoreID(finalStudentScore.getSessionScoreID());
                                            sessionScore.setScore(Double.valueOf(edttxt_score.getText().toString()));
                                            sessionScore.setSessionID(sessionId);
                                            sessionScore.setStatusID(1);
                                            sessionScore.setIsSend(0);
                                            sessionScore.setLevelParamScoreID(parameterList.get(parent_pos).getLevelParamScoreID());
                                            sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                            mDb.sessionscoreModel().updateSessionScore(sessionScore);
                                            Log.d(TAG, "afterTextChanged() returned: update " + gson.toJson(sessionScore));
                                        } else {
                                            SessionScore sessionScore = new SessionScore();
                                            sessionScore.setSessionID(sessionId);
                                            sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                            sessionScore.setStatusID(1);
                                            sessionScore.setIsSend(0);
                                            sessionScore.setLevelParamScoreID(parameterList.get(parent_pos).getLevelParamScoreID());
                                            sessionScore.setScore(Double.valueOf(edttxt_score.getText().toString()));
                                            mDb.sessionscoreModel().insertSessionScore(sessionScore);
                                            Log.d(TAG, "afterTextChanged() returned: insert " + gson.toJson(sessionScore));
                                        }
                                        // cancel() closes the dialog, and the rebind then shows
                                        // the new score on the row.
                                        dialog.cancel();
                                        notifyDataSetChanged();

                                    }
                                } else {
                                    edttxt_score.setError("نمره نمی تواند خالی باشد.");
                                }
                            }
                        });

                        Button btn_close = dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v4) {
                                dialog.dismiss();
                            }
                        });

                        //set the dialog option
                        dialog.setCancelable(false);


                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


                    } else if (parameterList.get(parent_pos).getStatusScore() == 2) {
                        // Quality mode shows every Quality row as a list; the chosen id is saved
                        // instead of a number.
                        final Dialog dialog = new Dialog(context);
                        //set the back transparent
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        //set the content resource
                        dialog.setContentView(R.layout.dialog_score_quality);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        // As in the numeric dialog, the record is read at tap time to preselect
                        // the current quality.
                        final Student finalStudentScore = mDb.studentModel().getStudentScore(classId, sessionId, parameterList.get(parent_pos).getLevelParamID(),
                                studentList.get(student_pos).getStudentID());
                        TextView txt_name = dialog.findViewById(R.id.txtv_name);
                        TextView txtv_levelparam = dialog.findViewById(R.id.txtv_levelparam);
                        // -1 means no quality picked. An existing record preselects its quality
                        // both in this array and, through adapter_quality.change, in the list.
                        final int qualityID[] = {-1};
                        RecyclerView recyclerView = dialog.findViewById(R.id.recycleview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        List<Quality> quality = mDb.qualityModel().getAll();
                        final Adapter_Quality adapter_quality = new Adapter_Quality(context, quality, new View.OnClickListener() {
                            @Override
                            public void onClick(View v5) {
                                // The tapped option's tag is read as the quality id; the cast
                                // requires an Integer tag.
                                qualityID[0] = (int) v5.getTag();
                            }
                        });
                        recyclerView.setAdapter(adapter_quality);
                        if (finalStudentScore != null) {
                            qualityID[0] = finalStudentScore.getQualityID();
                            adapter_quality.change(finalStudentScore.getQualityID());
                        }
                        txtv_levelparam.setText(listItem.get(parent_pos).toString());
                        txt_name.setText(studentList.get(student_pos).toString());
                        Button btn_apply = dialog.findViewById(R.id.btn_apply);
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v4) {
                                // Apply needs a quality; otherwise a toast is shown and the dialog
                                // stays open.
                                if (qualityID[0] != -1) {

                                    // The update keeps the SessionScoreID. The record stores only
                                    // a QualityID and no numeric score, with statusID 1 and isSend
                                    // 0 as in numeric mode.
                                    if (finalStudentScore != null) {
                                        SessionScore sessionScore = new SessionScore();
                                        sessionScore.setSessionScoreID(finalStudentScore.getSessionScoreID());
                                        sessionScore.setQualityID(qualityID[0]);
                                        sessionScore.setSessionID(sessionId);
                                        sessionScore.setStatusID(1);
                                        sessionScore.setIsSend(0);
                                        sessionScore.setLevelParamScoreID(parameterList.get(parent_pos).getLevelParamScoreID());
                                        sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        mDb.sessionscoreModel().updateSessionScore(sessionScore);
                                    } else {
                                        SessionScore sessionScore = new SessionScore();
                                        sessionScore.setSessionID(sessionId);
                                        sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        sessionScore.setStatusID(1);
                                        sessionScore.setIsSend(0);
                                        sessionScore.setQualityID(qualityID[0]);
                                        sessionScore.setLevelParamScoreID(parameterList.get(parent_pos).getLevelParamScoreID());
                                        mDb.sessionscoreModel().insertSessionScore(sessionScore);
                                    }
                                    dialog.cancel();
                                    // The rebind reads the record again; the Student's score
                                    // status then selects the quality name for display.
                                    notifyDataSetChanged();
                                } else {
                                    Toast.makeText(context, "لطفا یکی از موارد را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        Button btn_close = dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v4) {
                                dialog.dismiss();
                            }
                        });

                        //set the dialog option
                        dialog.setCancelable(false);


                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                }
            });

        }

    }

    /**
     * Layout for status bit 32: grade entry and the more button are shown, while attendance
     * actions, status and the extra panel are hidden, on a white row with a black name.
     */
    public void showinputGrade(Holder_Child holder_child) {
        holder_child.lyt_inputgrade.setVisibility(View.VISIBLE);
        holder_child.lyt_action.setVisibility(View.GONE);
        holder_child.lyt_status.setVisibility(View.GONE);
        holder_child.lyt_more.setVisibility(View.GONE);
        holder_child.btn_more.setVisibility(View.VISIBLE);
        holder_child.lyt_grade.setVisibility(View.VISIBLE);
        holder_child.lyt_grade.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        holder_child.txtv_name.setTextColor(Color.BLACK);
    }

    /**
     * Shows the extra panel by hiding the grade, action and status sections. Nothing is written,
     * and closeMore undoes the change by rebinding.
     */
    public void showMore(Holder_Child holder_child) {
        holder_child.lyt_grade.setVisibility(View.GONE);
        holder_child.lyt_action.setVisibility(View.GONE);
        holder_child.lyt_status.setVisibility(View.GONE);
        holder_child.lyt_more.setVisibility(View.VISIBLE);
    }
    /**
     * Rebinds every row instead of reversing showMore, so each row returns to the layout its
     * stored status selects.
     */
    public void closeMore() {
        notifyDataSetChanged();

    }

    /**
     * Layout for a student with no presence record, or with none of bits 32, 64 and 128:
     * attendance buttons are shown, grade entry and more are hidden, on a white row with a black
     * name.
     */
    public void showAttandece(Holder_Child holder_child) {
        holder_child.lyt_inputgrade.setVisibility(View.GONE);
        holder_child.lyt_action.setVisibility(View.VISIBLE);
        holder_child.lyt_status.setVisibility(View.GONE);
        holder_child.lyt_more.setVisibility(View.GONE);
        holder_child.btn_more.setVisibility(View.GONE);
        holder_child.lyt_grade.setVisibility(View.VISIBLE);
        holder_child.lyt_grade.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        holder_child.txtv_name.setTextColor(Color.BLACK);
    }

    /**
     * Layout for status bits 64 or 128: the status icon and label are shown on the absent color,
     * with a white name. Bit 64 is tested first, so a value with both bits shows the 64 label.
     */
    public void showAbsent(Holder_Child holder_child, int status) {
        holder_child.lyt_inputgrade.setVisibility(View.GONE);
        holder_child.lyt_action.setVisibility(View.GONE);
        holder_child.lyt_status.setVisibility(View.VISIBLE);
        holder_child.lyt_more.setVisibility(View.GONE);
        holder_child.btn_more.setVisibility(View.GONE);
        // Both absent codes use the same icon; only the label text differs.
        holder_child.imgv_status.setImageResource(R.drawable.ic_close);
        if ((status & 64) == 64) {
            holder_child.txtv_status.setText("غیبت مجاز");
        } else if ((status & 128) == 128) {
            holder_child.txtv_status.setText("غیبت غیر مجاز");
        }

        holder_child.lyt_grade.setVisibility(View.VISIBLE);
        holder_child.lyt_grade.setBackgroundColor(context.getResources().getColor(R.color.colorAbsent));
        holder_child.txtv_name.setTextColor(Color.WHITE);
    }

    /**
     * Counts displayed rows: the headers, plus studentList.size() while a header is open. Example:
     * 3 headers and 5 students give 3 collapsed and 8 expanded.
     */
    @Override
    public int getItemCount() {
        int count;
        count = listItem.size();
        return count;
    }

    /**
     * Holds the header row views. lyt_parameter is the tap target for expand and collapse, and
     * lyt_back takes the header color.
     */
    class Holder_Parent extends RecyclerView.ViewHolder {
        TextView txtv_parameter;
        CardView lyt_parameter;
        RelativeLayout lyt_back;
        ImageView imgv_icon;

        Holder_Parent(View itemView) {
            super(itemView);
            lyt_parameter = itemView.findViewById(R.id.lyt_parametr);
            txtv_parameter = itemView.findViewById(R.id.txtv_parametr);
            lyt_back = itemView.findViewById(R.id.back_lyt);
            imgv_icon = itemView.findViewById(R.id.imgv_icon);
        }
    }


    /**
     * Holds the student row views. lyt_grade, lyt_action, lyt_status, lyt_inputgrade and lyt_more
     * are the sections whose visibility the show methods switch.
     */
    class Holder_Child extends RecyclerView.ViewHolder {
        TextView txtv_name, txtv_score, txtv_status, txtv_name_more;
        LinearLayout lyt_action, lyt_student, lyt_inputgrade, lyt_status, lyt_attandace;
        RelativeLayout lyt_more, lyt_grade;
        LinearLayout btn_absent, btn_present, btn_delay;
        ImageButton btn_more;
        ImageView imgv_status, imgv_profile;
        Button btn_close;


        /**
         * Views are looked up once per inflated row, and onBindViewHolder reuses them on every
         * rebind of this holder.
         */
        Holder_Child(View itemView) {
            super(itemView);
            imgv_status = itemView.findViewById(R.id.imgv_status);
            imgv_profile = itemView.findViewById(R.id.imgv_profile);
            lyt_status = itemView.findViewById(R.id.lyt_status);
            txtv_status = itemView.findViewById(R.id.txtv_status);
            btn_absent = itemView.findViewById(R.id.btn_absent);
            btn_present = itemView.findViewById(R.id.btn_present);
            btn_delay = itemView.findViewById(R.id.btn_delay);
            lyt_action = itemView.findViewById(R.id.lyt_action);
            lyt_student = itemView.findViewById(R.id.lyt_student);
            btn_close = itemView.findViewById(R.id.btn_close);
            btn_more = itemView.findViewById(R.id.btn_more);
            lyt_grade = itemView.findViewById(R.id.lyt_grade);
            lyt_inputgrade = itemView.findViewById(R.id.lyt_inputgrade);
            lyt_more = itemView.findViewById(R.id.lyt_more);
            txtv_score = itemView.findViewById(R.id.txtv_score);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            lyt_attandace = itemView.findViewById(R.id.lyt_attendace);
            txtv_name_more = itemView.findViewById(R.id.txtv_name_more);
        }
    }
}
