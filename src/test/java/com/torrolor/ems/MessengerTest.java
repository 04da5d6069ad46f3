/*
 * Tests the messenger's tabs and a chat. openMessenger logs in and starts Messenger through the
 * main screen's message button, and tab selects a ViewPager page and waits for its fragment's
 * view. Contacts are grouped by role, can be searched, and open a chat with the contact's userId.
 * The message box loads its conversations from the server. A chat loads its messages, sends typed
 * text to the server, and adds nothing for an empty field.
 */
package com.torrolor.ems;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.torrolor.ems.ClassTest.row;
import static com.torrolor.ems.GradeTest.studentRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messenger's contacts, its message box and a chat.
 */
public class MessengerTest extends AppTestBase {

    private Messenger openMessenger() throws Exception {
        login().findViewById(R.id.btn_message).performClick();
        return startNext();
    }

    /**
     * setCurrentItem first makes the pager show the page, and instantiateItem then gives the
     * fragment for that position, whose view the wait then needs.
     */
    private static Fragment tab(Messenger messenger, int position) throws Exception {
        ViewPager pager = messenger.findViewById(R.id.container);
        pager.setCurrentItem(position);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        waitFor(() -> tab.getView() != null);
        return tab;
    }

    @Test
    public void contactsAreGroupedByRoleSearchedAndOpenAChat() throws Exception {
        View contacts = tab(openMessenger(), 0).getView();
        RecyclerView list = contacts.findViewById(R.id.recycleview);
        // Row 0 is a role header, and it counts among the six rows. Searching a name narrows the
        // list to three rows.
        assertEquals("مدیریت", ((TextView) row(list, 0).findViewById(R.id.txtv_header)).getText().toString());
        assertEquals(6, list.getAdapter().getItemCount());
        ((EditText) contacts.findViewById(R.id.edttxt_search)).setText("زهرا");
        assertEquals(3, list.getAdapter().getItemCount());

        studentRow(list, "زهرا محمدی").findViewById(R.id.lyt).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the contact's user id 504 as a long extra.
        assertEquals(504, chat.getLongExtra("userId", 0));
    }

    @Test
    public void theMessageBoxListsTheConversationsFromTheServer() throws Exception {
        View box = tab(openMessenger(), 1).getView();
        // pg is hidden once the server's conversation list has arrived, so the count is read only
        // after that.
        waitFor(() -> box.findViewById(R.id.pg).getVisibility() == View.GONE);
        RecyclerView list = box.findViewById(R.id.recycleview);
        assertEquals(2, list.getAdapter().getItemCount());

        studentRow(list, "حسین کریمی").findViewById(R.id.lyt_message).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        // Opening a conversation passes both its message id 9001 and the other user's id 503.
        assertEquals(9001, chat.getLongExtra("messageId", 0));
        assertEquals(503, chat.getLongExtra("userId", 0));
    }

    @Test
    public void aChatPagesInItsMessagesAndSendsOnlyText() throws Exception {
        login();
        // Chat is built directly with the extras the message box sends, plus the name.
        Intent intent = new Intent(app, Chat.class).putExtra("userId", 503L).putExtra("messageId", 9001L).putExtra("name", "حسین کریمی");
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        EditText text = chat.findViewById(R.id.edttxt_msg);
        // The first send has an empty field and adds nothing. After the typed text is sent, the
        // list grows from 2 to 3, the field is cleared, and the server's TbMessageDetail gains a
        // sixth row holding that text.
        chat.findViewById(R.id.btn_sendmsg).performClick();
        text.setText("لیست ارسال شد");
        chat.findViewById(R.id.btn_sendmsg).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", text.getText().toString());
        assertEquals(6, server.rows("TbMessageDetail").size());
        assertEquals("لیست ارسال شد", server.rows("TbMessageDetail").get(5).get("TextMessage").getAsString());
    }
}
