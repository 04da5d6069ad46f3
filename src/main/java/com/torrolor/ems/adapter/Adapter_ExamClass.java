/*
 * Lists the students of one class for one session as rows below a fixed header view. Each row
 * shows the student's attendance state and lets the user record presence, delay or absence, or
 * enter a score for one grading parameter. onBindViewHolder reads the student's presence record
 * from the database and picks one of three row layouts from the bits of its status: grade entry,
 * absent or attendance buttons. It also wires click handlers that open dialogs, and each dialog's
 * apply handler builds a SessionPresence or SessionScore. That record is updated when one was
 * found at bind time and inserted otherwise, and notifyDataSetChanged then rebinds every row from
 * the new data. All handlers share sessionId, classId, levelParam and studentList, and addData
 * swaps the first three of those it receives.
 */
package com.torrolor.ems.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.torrolor.ems.entity.Session;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.Utils;

import java.util.List;

/**
 * Adapter position 0 is the header and position p shows studentList entry p - 1, so every
 * position-to-student mapping in this class subtracts one.
 */
public class Adapter_ExamClass extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = Adapter_ExamClass.class.getSimpleName();
    private Context context;
    /**
     * Backing rows: index i is shown at adapter position i + 1. Its Student objects also carry the
     * score text shown in each row, and that text is edited in place when a score is saved.
     */
    List<Student> studentList;
    /**
     * Session whose presence and scores are read and written. Every attendance click looks it up
     * again to require a session date.
     */
    int sessionId;
    int classId;
    /**
     * Grading parameter used by the score dialog: its ids select and link the stored score, and
     * its ceiling bounds the accepted value.
     */
    private LevelParam levelParam;
    Utils utils;
    AppDatabase mDb;
    /**
     * The single header view passed in by the caller. It is wrapped as it is in Holder_Header and
     * shown only at position 0.
     */
    View header;
    /**
     * Builds one Utils for font overriding on every inflated row and dialog, and keeps one
     * database handle for all queries and writes made by the handlers.
     */
    public Adapter_ExamClass(Context context, List<Student> studentList, LevelParam levelParam, int sessionId, int classId, View header) {

        this.context = context;
        this.studentList = studentList;
        this.sessionId = sessionId;
        this.classId = classId;
        this.levelParam = levelParam;
        this.utils = new Utils(context);
        this.mDb = AppDatabase.getInMemoryDatabase(context);
        this.header = header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position itself, so type 0 means position 0 only. Every
        // other value gets a freshly inflated student row, and RecyclerView reuses a holder only
        // for the same position.
        if (viewType == 0) {
            return new Holder_Header(header);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_child_classdetail, parent, false);
            utils.overrideFonts(view);
            return new Holder_Child(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int student_pos;
        // The header holder needs no binding; its content belongs to the header view supplied by
        // the caller.
        if (holder.getItemViewType() == 0) {

        } else {
            // Subtracts one for the header, so adapter position 3 maps to studentList index 2. All
            // listeners below capture this value and act on the student bound at this time.
            student_pos = holder.getAdapterPosition() - 1;
            final Holder_Child holder_child = (Holder_Child) holder;
            Student studentPresence = null;
            // Errors from the lookup are logged and leave the presence null, which falls through
            // to the attendance buttons as if no record existed.
            try {
                Log.d(TAG, "onBindViewHolder() returned: " + classId + "/" + sessionId + "/" + studentList.get(student_pos).getStudentID());
                studentPresence = mDb.studentModel().getStudentPresense(classId, sessionId, studentList.get(student_pos).getStudentID());
            }catch (Exception e){
                Log.d(TAG, "onBindViewHolder() returned: "+e.getMessage());
            }
            Gson gson = new Gson();
            Log.d(TAG, "onBindViewHolder() studentPresence returned: " + gson.toJson(studentPresence));
            // The status string is parsed as a decimal int and its bits are tested in this order:
            // 0x20 (32) opens grade entry, and 0x40 (64) or 0x80 (128) opens the absent layout. A
            // status of 0, or no record at all, opens the attendance buttons. Because 0x20 is
            // tested first, a value such as 96 (0x60) still opens grade entry.
            if (studentPresence != null && studentPresence.getPreseceStatus() != null) {
                if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 0x20) == 0x20) {
                    holder_child.lyt_grade.setVisibility(View.VISIBLE);
                    showinputGrade(holder_child);
                } else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 0x40) == 0x40) {
                    showAbsent(holder_child, Integer.parseInt(studentPresence.getPreseceStatus()));
                } else if ((Integer.parseInt(studentPresence.getPreseceStatus()) & 0x80) == 0x80) {
                    showAbsent(holder_child, Integer.parseInt(studentPresence.getPreseceStatus()));
                } else {
                    showAttandece(holder_child);
                }
            } else {
                showAttandece(holder_child);
            }
            // The score comes from the Student in the list, not from the database. A null or empty
            // score clears the label, so a rebound holder never keeps an older value.
            if (studentList.get(student_pos).getScore() != null && studentList.get(student_pos).getScore().length() > 0) {
                holder_child.txtv_score.setText(studentList.get(student_pos).getScore());
            } else {
                holder_child.txtv_score.setText("");
            }
            holder_child.btn_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only this row switches to its more panel; the other rows keep their layouts.
                    showMore(holder_child);
                }
            });

            holder_child.btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // closeMore rebinds every row, which restores the layout chosen by each status
                    // and so hides this panel.
                    closeMore();
                }
            });
            // Snapshot of the presence found at this bind. Handlers use it to choose between an
            // update that keeps its PresenceID and an insert. Every write is followed by
            // notifyDataSetChanged, so the next bind picks up a record that was just inserted.
            final Student finalStudentPresence = studentPresence;
            holder_child.btn_delay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The session is read at click time, so a date set after binding is seen. The
                    // dialog opens only when that date is non-empty, and the date is copied into
                    // the saved record as its presence date.
                    Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        final Dialog dialog = new Dialog(context);
                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_delay);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);

                        txtv_name.setText(studentList.get(student_pos).toString());
                        Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                        RecyclerView recycleview = (RecyclerView) dialog.findViewById(R.id.recycleview);
                        recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        List<Delay> delays = mDb.delayModel().getAll();
                        // A one-element array lets the anonymous listeners change a captured
                        // value. -1 means no delay has been picked yet.
                        final int[] delay = {-1};
                        Adapter_Delay adapter_delay = new Adapter_Delay(context, delays, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Adapter_Delay is expected to tag each clicked row view with its
                                // delay id as an Integer; the cast unboxes that tag.
                                delay[0] = (int) view.getTag();
                            }
                        });
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Applying with no delay picked shows a toast and leaves the
                                // dialog open.
                                if (delay[0] != -1) {
                                    if (finalStudentPresence != null) {
                                        SessionPresence sessionPresence = new SessionPresence();
                                        sessionPresence.setPresenceID(finalStudentPresence.getPresenceID());
                                        sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        // A delay is saved with status 32, the same value as
                                        // present, plus the chosen delay id and an empty reason.
                                        // The send flag is reset to 0 on this write, as on every
                                        // write in this class.
                                        sessionPresence.setStatusID(32);
                                        sessionPresence.setIsSend(0);
                                        sessionPresence.setDelayID(delay[0]);
                                        sessionPresence.setPresenceDate(session.getSessionDate());
                                        sessionPresence.setSessionID(sessionId);
                                        sessionPresence.setPresenceReason("");

                                        mDb.sessionpresenseModel().updateSessionPresense(sessionPresence);
                                    } else {
                                        SessionPresence sessionPresence = new SessionPresence();

                                        sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        sessionPresence.setSessionID(sessionId);
                                        sessionPresence.setPresenceDate(session.getSessionDate());
                                        sessionPresence.setPresenceReason("");
                                        sessionPresence.setStatusID(32);
                                        sessionPresence.setDelayID(delay[0]);
                                        sessionPresence.setIsSend(0);

                                        mDb.sessionpresenseModel().insertSessionPresense(sessionPresence);
                                    }
                                    // Rebinding before dismissing makes the row switch to grade
                                    // entry, because the saved status has bit 0x20.
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(context, "لطفا یکی از موارد را انتخاب کنید", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        recycleview.setAdapter(adapter_delay);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // Because the dialog is not cancelable, back presses and outside taps do
                        // nothing; only close or a successful apply dismisses it. setLayout after
                        // show makes the window full width with a height that follows its content.
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Present records status 32 at once, without a dialog. This handler sets no delay id
            // and no reason.
            holder_child.btn_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Session session = mDb.sessionModel().getSession(sessionId);
                    // Without a session date nothing is written and only a toast is shown; the
                    // same guard is used for delay, absence and the combined dialog.
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        if (finalStudentPresence != null) {
                            SessionPresence sessionPresence = new SessionPresence();
                            sessionPresence.setPresenceID(finalStudentPresence.getPresenceID());
                            sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                            sessionPresence.setSessionID(sessionId);
                            sessionPresence.setPresenceDate(session.getSessionDate());
                            sessionPresence.setStatusID(32);
                            sessionPresence.setIsSend(0);
                            Log.d(TAG, "onClick() returned: update " + finalStudentPresence.getPresenceID());
                            mDb.sessionpresenseModel().updateSessionPresense(sessionPresence);

                        } else {
                            SessionPresence sessionPresence = new SessionPresence();
                            sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                            sessionPresence.setSessionID(sessionId);
                            sessionPresence.setPresenceDate(session.getSessionDate());
                            sessionPresence.setStatusID(32);
                            sessionPresence.setIsSend(0);
                            Gson gson = new Gson();
                            Log.d(TAG, "onClick: insert " + gson.toJson(sessionPresence));
                            mDb.sessionpresenseModel().insertSessionPresense(sessionPresence);
                        }
                        notifyDataSetChanged();

                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder_child.btn_absent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        final Dialog dialog = new Dialog(context);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_absent);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        final LinearLayout lyt_absent_unjustified = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unjustified);
                        final LinearLayout lyt_absent_unknown = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unknown);
                        final LinearLayout lyt_absent_set = (LinearLayout) dialog.findViewById(R.id.lyt_absent_set);
                        final EditText edttxt_reason = (EditText) dialog.findViewById(R.id.edttxt_reason);

                        TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                        txtv_name.setText(studentList.get(student_pos).toString());
                        Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                        // Starts at 64, so applying without touching any option saves the same
                        // status as the option that stores 64.
                        final int[] StatusId = {64};
                        lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The unjustified and unknown options both store 128; they differ
                                // only in which row is shown as selected.
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(true);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                            }
                        });
                        lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StatusId[0] = 64;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(true);
                                lyt_absent_unknown.setSelected(false);
                            }
                        });
                        lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StatusId[0] = 128;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(true);
                            }
                        });
                        final Student finalStudentPresence1 = finalStudentPresence;
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both branches keep the status picked in the dialog and the typed
                                // reason, which may be empty. Only the update branch carries the
                                // snapshot's PresenceID.
                                if (finalStudentPresence1 != null) {
                                    SessionPresence sessionPresence = new SessionPresence();
                                    sessionPresence.setPresenceID(finalStudentPresence1.getPresenceID());
                                    sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    sessionPresence.setStatusID(StatusId[0]);
                                    sessionPresence.setSessionID(sessionId);
                                    sessionPresence.setIsSend(0);
                                    sessionPresence.setPresenceDate(session.getSessionDate());
                                    sessionPresence.setPresenceReason(edttxt_reason.getText().toString());
                                    mDb.sessionpresenseModel().updateSessionPresense(sessionPresence);

                                } else {
                                    SessionPresence sessionPresence = new SessionPresence();
                                    sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    sessionPresence.setSessionID(sessionId);
                                    sessionPresence.setPresenceDate(session.getSessionDate());
                                    sessionPresence.setPresenceReason(edttxt_reason.getText().toString());
                                    sessionPresence.setStatusID(StatusId[0]);
                                    sessionPresence.setIsSend(0);

                                    mDb.sessionpresenseModel().insertSessionPresense(sessionPresence);
                                }

                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The row name comes from Student.toString, and the attendance dialogs show this same
            // text.
            holder_child.txtv_name.setText(studentList.get(student_pos).toString());
            holder_child.lyt_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // StudentProfile receives the student id under "id" and the class id under
                    // "classid".
                    Intent intent = new Intent(context, StudentProfile.class);
                    intent.putExtra("id", studentList.get(student_pos).getStudentID());
                    intent.putExtra("classid", classId);
                    context.startActivity(intent);
                }
            });
            holder_child.lyt_attandace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Combined dialog: the user picks one of three absence kinds, present or
                    // delay. Each option clears the selection of all the others so that exactly
                    // one appears selected.
                    Session session = mDb.sessionModel().getSession(sessionId);
                    if (session.getSessionDate() != null && session.getSessionDate().length() > 0) {
                        final Dialog dialog = new Dialog(context);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_absent_present);
                        utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));
                        TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                        EditText edttxt_reason = (EditText) dialog.findViewById(R.id.edttxt_reason);
                        // Stays -1 until a delay row is clicked. Every non-delay option resets it
                        // to -1 and hides the list, so a delay id is never saved alongside an
                        // absence.
                        final int[] delayId = {-1};
                        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycleview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        Adapter_Delay adapter_delay = new Adapter_Delay(context, mDb.delayModel().getAll(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delayId[0] = (int) view.getTag();
                            }
                        });
                        recyclerView.setAdapter(adapter_delay);
                        final LinearLayout lyt_absent_unjustified = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unjustified);
                        final LinearLayout lyt_absent_unknown = (LinearLayout) dialog.findViewById(R.id.lyt_absent_unknown);
                        final LinearLayout lyt_absent_set = (LinearLayout) dialog.findViewById(R.id.lyt_absent_set);
                        final LinearLayout lyt_present = (LinearLayout) dialog.findViewById(R.id.lyt_present);
                        final LinearLayout lyt_delay = (LinearLayout) dialog.findViewById(R.id.lyt_delay);

                        // Copies the name from the bound row rather than calling toString again.
                        txtv_name.setText(holder_child.txtv_name.getText().toString());
                        Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                        // Starts at 64, as in the absence dialog, so applying with nothing chosen
                        // saves that status.
                        final int[] StatusId = {64};

                        lyt_absent_unjustified.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 128;
                                lyt_delay.setSelected(false);
                                delayId[0] = -1;
                                lyt_absent_unjustified.setSelected(true);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                            }
                        });
                        lyt_absent_set.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 64;
                                lyt_delay.setSelected(false);
                                delayId[0] = -1;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(true);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                            }
                        });
                        lyt_absent_unknown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                recyclerView.setVisibility(View.GONE);
                                StatusId[0] = 128;
                                lyt_delay.setSelected(false);
                                delayId[0] = -1;
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(true);
                                lyt_present.setSelected(false);
                            }
                        });
                        lyt_present.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recyclerView.setVisibility(View.GONE);
                                lyt_absent_unjustified.setSelected(false);
                                delayId[0] = -1;
                                lyt_delay.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(true);
                                // Present and delay both store 32; present also clears any delay
                                // id picked earlier.
                                StatusId[0] = 32;
                            }
                        });
                        lyt_delay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recyclerView.setVisibility(View.VISIBLE);
                                lyt_delay.setSelected(true);
                                lyt_absent_unjustified.setSelected(false);
                                lyt_absent_set.setSelected(false);
                                lyt_absent_unknown.setSelected(false);
                                lyt_present.setSelected(false);
                                // Hands the stored delay id back to Adapter_Delay; it is -1 if
                                // another option reset it. If the user picks delay and applies
                                // without clicking a row, the save is 32 with delay -1, the same
                                // as present.
                                adapter_delay.change(delayId[0]);
                                StatusId[0] = 32;
                            }
                        });
                        final Student finalStudentPresence1 = finalStudentPresence;
                        btn_apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (finalStudentPresence1 != null) {
                                    SessionPresence sessionPresence = new SessionPresence();
                                    sessionPresence.setPresenceID(finalStudentPresence1.getPresenceID());
                                    sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    // Unlike the single-purpose handlers, this one always writes
                                    // the delay id, even when it is -1.
                                    sessionPresence.setStatusID(StatusId[0]);
                                    sessionPresence.setDelayID(delayId[0]);
                                    sessionPresence.setPresenceDate(session.getSessionDate());
                                    sessionPresence.setSessionID(sessionId);
                                    sessionPresence.setIsSend(0);
                                    sessionPresence.setPresenceReason(edttxt_reason.getText().toString());
                                    mDb.sessionpresenseModel().updateSessionPresense(sessionPresence);

                                } else {
                                    SessionPresence sessionPresence = new SessionPresence();

                                    sessionPresence.setRegisterID(studentList.get(student_pos).getRegisterID());
                                    sessionPresence.setSessionID(sessionId);
                                    sessionPresence.setDelayID(delayId[0]);
                                    sessionPresence.setPresenceDate(session.getSessionDate());

                                    sessionPresence.setPresenceReason(edttxt_reason.getText().toString());
                                    sessionPresence.setStatusID(StatusId[0]);
                                    sessionPresence.setIsSend(0);

                                    mDb.sessionpresenseModel().insertSessionPresense(sessionPresence);
                                }
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                        btn_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        Toast.makeText(context, "لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder_child.lyt_inputgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Unlike the attendance dialogs, the score dialog does not require a session
                    // date.
                    final Dialog dialog = new Dialog(context);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_score);
                    utils.overrideFonts(dialog.findViewById(R.id.lyt_absent));

                    // Loads the existing score for this class, session, level parameter and
                    // student, which prefills the field when found. A found record also makes
                    // apply update its SessionScoreID instead of inserting.
                    final Student finalStudentScore = mDb.studentModel().getStudentScore(classId, sessionId, levelParam.getLevelParamID(), studentList.get(student_pos).getStudentID());
                    TextView txtv_name = (TextView) dialog.findViewById(R.id.txtv_name);
                    TextView txtv_levelparam = (TextView) dialog.findViewById(R.id.txtv_levelparam);
                    TextView txtv_max = (TextView) dialog.findViewById(R.id.txtv_max);
                    // Shows the ceiling as stored in levelParam; the check below parses the same
                    // string as a Double.
                    txtv_max.setText("max : " + levelParam.getParamCeilingScore());
                    txtv_levelparam.setText(levelParam.toString());
                    txtv_name.setText(studentList.get(student_pos).toString());
                    Button btn_apply = (Button) dialog.findViewById(R.id.btn_apply);
                    EditText edttxt_score = (EditText) dialog.findViewById(R.id.edttxt_score);
                    if (finalStudentScore != null) {
                        edttxt_score.setText(finalStudentScore.getScore());
                    }
                    Gson gson = new Gson();
                    btn_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edttxt_score.setError(null);
                            // Validation runs in this order: blank is rejected, then unparsable
                            // text, then a value above the ceiling. Each failure sets an error and
                            // keeps the dialog open. With a ceiling of "20": "" fails, "abc"
                            // fails, "21" fails and "19.5" is saved.
                            if (edttxt_score.getText().length() > 0) {
                                try {
                                    Double.valueOf(edttxt_score.getText().toString());
                                } catch (NumberFormatException e) {
                                    edttxt_score.setError("Max:"+levelParam.getParamCeilingScore());
                                    return;
                                }
                                // Both sides are parsed as Double, and a score equal to the
                                // ceiling is accepted. Non-numeric input is rejected above.
                                if (Double.valueOf(edttxt_score.getText().toString()) > Double.valueOf(levelParam.getParamCeilingScore())) {
                                    edttxt_score.setError("Max:"+levelParam.getParamCeilingScore());
                                } else {
                                    if (finalStudentScore != null) {
                                        SessionScore sessionScore = new SessionScore();
                                        sessionScore.setSessionScoreID(finalStudentScore.getSessionScoreID());
                                        // The database gets the parsed Double while the Student
                                        // keeps the raw text. Typing "07" stores 7.0 but the row
                                        // shows "07".
                                        sessionScore.setScore(Double.valueOf(edttxt_score.getText().toString()));
                                        sessionScore.setSessionID(sessionId);
                                        // Each score save uses status 1, resets the send flag to 0
                                        // and links the score to the parameter through its
                                        // level-parameter score id.
                                        sessionScore.setStatusID(1);
                                        sessionScore.setIsSend(0);
                                        sessionScore.setLevelParamScoreID(levelParam.getLevelParamScoreID());
                                        sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        mDb.sessionscoreModel().updateSessionScore(sessionScore);
                                        // Edits the list entry in place, so the rebind below shows
                                        // the new score without reloading the student list.
                                        studentList.get(student_pos).setScore(edttxt_score.getText().toString());
                                        Log.d(TAG, "afterTextChanged() returned: update "+gson.toJson(sessionScore));
                                    } else {
                                        SessionScore sessionScore = new SessionScore();
                                        sessionScore.setSessionID(sessionId);
                                        sessionScore.setRegisterID(studentList.get(student_pos).getRegisterID());
                                        sessionScore.setStatusID(1);
                                        sessionScore.setIsSend(0);
                                        sessionScore.setLevelParamScoreID(levelParam.getLevelParamScoreID());
                                        sessionScore.setScore(Double.valueOf(edttxt_score.getText().toString()));
                                        mDb.sessionscoreModel().insertSessionScore(sessionScore);
                                        studentList.get(student_pos).setScore(edttxt_score.getText().toString());
                                        Log.d(TAG, "afterTextChanged() returned: insert "+gson.toJson(sessionScore));
                                    }
                                    // Closes the dialog, then rebinds all rows; the score label
                                    // then reads the text stored on the Student.
                                    dialog.cancel();
                                    notifyDataSetChanged();
                                }
                            }else{
                                edttxt_score.setError("نمره نمی تواند خالی باشد.");
                            }
                        }
                    });
                    Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
                    btn_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            });
        }
    }

    /**
     * Replaces the list, the parameter and the session but keeps classId. The full rebind then
     * rereads every row's presence for the new session.
     */
    public void addData(List<Student> studentList, LevelParam levelParam, int sessionId) {
        this.levelParam = levelParam;
        this.studentList = studentList;
        this.sessionId = sessionId;
        notifyDataSetChanged();

    }

    /**
     * Grade-entry layout, used when the status has bit 0x20. It hides the action, status and more
     * panels and shows the grade input and the more button. Like the other show methods, it sets
     * every panel explicitly so no visibility carries over from an earlier state.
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
     * Overlays the more panel by hiding the grade, action and status panels. Only the full rebind
     * in closeMore undoes this.
     */
    public void showMore(Holder_Child holder_child) {
        holder_child.lyt_grade.setVisibility(View.GONE);
        holder_child.lyt_action.setVisibility(View.GONE);
        holder_child.lyt_status.setVisibility(View.GONE);
        holder_child.lyt_more.setVisibility(View.VISIBLE);
    }

    /**
     * Rebinding everything is how rows leave the more panel; no per-row state is kept.
     */
    public void closeMore() {
        notifyDataSetChanged();
    }

    /**
     * Default layout with the present, absent and delay buttons, used when there is no record or
     * no matching status bit. The more button is hidden here.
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
     * The status is used only for the label, with 0x40 tested before 0x80. If neither bit is set
     * the label keeps its earlier text, but bind calls this only when one of them is. The row gets
     * the absent background and white name text.
     */
    public void showAbsent(Holder_Child holder_child, int status) {
        holder_child.lyt_inputgrade.setVisibility(View.GONE);
        holder_child.lyt_action.setVisibility(View.GONE);
        holder_child.lyt_status.setVisibility(View.VISIBLE);
        holder_child.lyt_more.setVisibility(View.GONE);
        holder_child.btn_more.setVisibility(View.GONE);
        holder_child.imgv_status.setImageResource(R.drawable.ic_close);
        if ((status & 0x40) == 0x40) {
            holder_child.txtv_status.setText("غیبت مجاز");
        } else if ((status & 0x80) == 0x80) {
            holder_child.txtv_status.setText("غیبت غیر مجاز");

        }
        holder_child.lyt_grade.setVisibility(View.VISIBLE);
        holder_child.lyt_grade.setBackgroundColor(context.getResources().getColor(R.color.colorAbsent));
        holder_child.txtv_name.setTextColor(Color.WHITE);
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows the header alone.
        return studentList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the type gives every row a distinct type. onCreateViewHolder
        // relies on type 0 meaning the header.
        return position;
    }

    /**
     * Wraps the caller's header view; it holds no data and is skipped in onBindViewHolder.
     */
    class Holder_Header extends RecyclerView.ViewHolder {
        public Holder_Header(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the views of one student row. btn_absent, btn_present and btn_delay are layouts used
     * as buttons, and lyt_attandace is looked up under the id lyt_attendace.
     */
    class Holder_Child extends RecyclerView.ViewHolder {
        ImageView imgv_status;
        LinearLayout lyt_status;
        TextView txtv_status;
        LinearLayout btn_absent;
        LinearLayout btn_present;
        LinearLayout btn_delay;
        LinearLayout lyt_action;
        LinearLayout lyt_student;
        Button btn_close;
        ImageButton btn_more;
        RelativeLayout lyt_grade;
        LinearLayout lyt_inputgrade;
        RelativeLayout lyt_more;
        TextView txtv_score;
        TextView txtv_name;
        LinearLayout lyt_attandace;
        TextView txtv_name_more;

        Holder_Child(View itemView) {
            super(itemView);

            imgv_status = (ImageView) itemView.findViewById(R.id.imgv_status);
            lyt_status = (LinearLayout) itemView.findViewById(R.id.lyt_status);
            txtv_status = (TextView) itemView.findViewById(R.id.txtv_status);
            btn_absent = (LinearLayout) itemView.findViewById(R.id.btn_absent);
            btn_present = (LinearLayout) itemView.findViewById(R.id.btn_present);
            btn_delay = (LinearLayout) itemView.findViewById(R.id.btn_delay);
            lyt_action = (LinearLayout) itemView.findViewById(R.id.lyt_action);
            lyt_student = (LinearLayout) itemView.findViewById(R.id.lyt_student);
            btn_close = (Button) itemView.findViewById(R.id.btn_close);
            btn_more = (ImageButton) itemView.findViewById(R.id.btn_more);
            lyt_grade = (RelativeLayout) itemView.findViewById(R.id.lyt_grade);
            lyt_inputgrade = (LinearLayout) itemView.findViewById(R.id.lyt_inputgrade);
            lyt_more = (RelativeLayout) itemView.findViewById(R.id.lyt_more);
            txtv_score = (TextView) itemView.findViewById(R.id.txtv_score);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            lyt_attandace = (LinearLayout) itemView.findViewById(R.id.lyt_attendace);
            txtv_name_more = (TextView) itemView.findViewById(R.id.txtv_name_more);

        }
    }

}
