/*
 * Messenger screen: a toolbar activity with two tabs in a ViewPager, kept in step with a
 * TabLayout. Page 1 is the MessageBox fragment and page 0 is a contact list built from the local
 * database; the pager opens on page 1. The contact page reads a comma-separated list of role IDs
 * from settings. It lists each matching role followed by the users in it, and re-filters those
 * users by the search text on every edit and on the search button.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.torrolor.ems.adapter.Adapter_Contact;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.ContactItem;
import com.torrolor.ems.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Messenger extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Utils utils=new Utils(this);
        // Applies the Utils font override across the whole content view. The tab strip gets the
        // same treatment once the listeners are set.
        utils.overrideFonts(findViewById(android.R.id.content));
        // Create the adapter that will return a fragment for each of the two
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // The two listeners link pager and tabs both ways: a swipe selects the matching tab, and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        utils.overrideFonts(tabLayout);
        // Opens on the MessageBox page rather than the contact page at position 0.
        mViewPager.setCurrentItem(1);


    }

    /**
     * FragmentPagerAdapter calls getItem only to create a fragment for a position its
     * FragmentManager does not already hold; created pages are reused afterwards.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gives MessageBox and every other position gives the contact list. With
            // getCount at 2, that other position is 0.
            if(position==1){

                return MessageBox.newInstance();

            }else{

                return PlaceholderFragment.newInstance();

            }

        }

        @Override
        public int getCount() {

            return 2;
        }

    }

    /**
     * Static nested and with a public no-argument constructor, so the framework can re-create it
     * on restore without an enclosing Messenger instance.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";
        private  String TAG=this.getClass().getSimpleName();

        public PlaceholderFragment() {



        }

        public static PlaceholderFragment newInstance() {

            PlaceholderFragment fragment = new PlaceholderFragment();

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            final View rootView = inflater.inflate(R.layout.fragment_messenger, container, false);

            Utils utils=new Utils(getContext());
            utils.overrideFonts(rootView);
            RecyclerView recycleview=(RecyclerView)rootView.findViewById(R.id.recycleview);
            recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false) );
            final AppDatabase mDb=AppDatabase.getInMemoryDatabase(getContext());

            final EditText edttxt_search=(EditText)rootView.findViewById(R.id.edttxt_search);
            ImageButton btn_search=(ImageButton)rootView.findViewById(R.id.btn_search);

            // The setting holds role IDs separated by commas; for example "3,7" becomes [3, 7]. A
            // null setting leaves the list empty. Each piece goes through Integer.parseInt, so a
            // space or an empty piece such as "3, 7" or "3,,7" throws NumberFormatException.
            String roleshow=mDb.settinsmsclubModel().getRoleShow();

            List<Integer> listroleid=new ArrayList<Integer>();
            if(roleshow!=null){
                String[] roleshowList=roleshow.split(",");

                for (int i=0;i<roleshowList.length;i++){
                    listroleid.add(Integer.parseInt(roleshowList[i]));
                }
            }

            Gson gson=new Gson();
            // The user and user-role tables are read here only to be logged.
            List<?> listuser=mDb.userModel().getAll();
            List<?> listuserrole=mDb.userroleModel().getAll();
            Log.d(TAG, "onCreateView() returned: listuser " + gson.toJson(listuser));
            Log.d(TAG, "onCreateView() returned: listuserrole " + gson.toJson(listuserrole));
            final List<ContactItem> role=mDb.userroleModel().getRole(listroleid);

            final List<ContactItem>  list_contact=new ArrayList<>();

            // Builds one flat list: each role as a header item marked type 1, followed by the
            // contacts of that role. For roles A and B the list is A, A's users, B, B's users.
            for (ContactItem item:role) {
                item.setType(1);// type item is role
                list_contact.add(item);
                //get User in Role
                List<ContactItem> listcontact=mDb.userroleModel().getContact(item.getRoleID());
                list_contact.addAll(listcontact);
                // Logged inside the loop, so the growing list is printed once per role.
                Log.d(TAG, "onClick() returned: " + gson.toJson(list_contact));
            }

            final Adapter_Contact contact=new Adapter_Contact(getContext(),list_contact);
            recycleview.setAdapter(contact);

            // Rebuilds the same role-then-users list, but with users filtered by the search text.
            // The pattern wraps the text in %, so "ali" becomes "%ali%". Role headers are always
            // kept, even when none of their users match.
            btn_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    List<ContactItem>  list_contact=new ArrayList<>();

                    for (ContactItem item:role) {
                        item.setType(1);// type item is role
                        list_contact.add(item);
                        //get User in Role
                        List<ContactItem> listcontact=mDb.userroleModel().getContactSearch(item.getRoleID(),"%"+edttxt_search.getText().toString()+"%");
                        list_contact.addAll(listcontact);

                    }

                    // The rebuilt list is a new one each time, handed to the existing adapter
                    // instead of creating another.
                    contact.addData(list_contact);


                }
            });

            // Runs the same rebuild as the search button after every edit, so typing filters
            // without pressing the button. Clearing the field gives the pattern "%%".
            edttxt_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    List<ContactItem>  list_contact=new ArrayList<>();

                    for (ContactItem item:role) {
                        item.setType(1);// type item is role
                        list_contact.add(item);
                        //get User in Role
                        List<ContactItem> listcontact=mDb.userroleModel().getContactSearch(item.getRoleID(),"%"+edttxt_search.getText().toString()+"%");
                        list_contact.addAll(listcontact);

                    }

                    contact.addData(list_contact);

                }
            });



            return rootView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();
        // Closes the activity for the Up arrow enabled in onCreate, then lets super handle the
        // item too.
        if(id==android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
