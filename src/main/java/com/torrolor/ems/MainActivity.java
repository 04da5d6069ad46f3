/*
 * Hosts the app's main screen: a toolbar and an end-side navigation drawer whose buttons swap
 * fragments in the content_main container, with a static stack of earlier fragments that
 * onBackPressed pops before falling back to a double-press exit. onCreate wires the buttons, shows
 * the stored teacher's name and photo, sends the push token, and posts any unsent timesheets
 * through a Retrofit Api built from the BaseUrl resource, marking them sent on a successful reply.
 * Once external-storage permission is held, either at startup or through
 * onRequestPermissionsResult, checkUpdate asks the server for the latest version and offers a
 * forced or optional update. The update APK is installed from a fixed path under external storage
 * if a valid copy is already there; otherwise it is downloaded to that path with DownloadManager,
 * and the inner receiver, registered only between onResume and onPause, checks the finished
 * download's status and signature before launching the installer.
 */
package com.torrolor.ems;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.entity.Request;
import com.torrolor.ems.entity.Respone;
import com.torrolor.ems.entity.TimeSheetRequest;
import com.torrolor.ems.entity.UpdateApp;
import com.torrolor.ems.net.Api;
import com.torrolor.ems.net.OnTaskCompleted;
import com.torrolor.ems.net.SendData;
import com.torrolor.ems.net.SendTokenSync;
import com.torrolor.ems.net.SyncData;
import com.torrolor.ems.utils.MarshMallowPermission;
import com.torrolor.ems.utils.Parser;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the fragments' interaction-listener interfaces through the single
 * onFragmentInteraction below, which does nothing, and View.OnClickListener for the drawer buttons
 * that share the onClick switch.
 */
public class MainActivity extends AppCompatActivity
        implements CurrentClass.OnFragmentInteractionListener, Search.OnFragmentInteractionListener, BeforeClass.OnFragmentInteractionListener, View.OnClickListener {

    /**
     * Fragments that were on screen before a forward navigation, popped by onBackPressed to go
     * back one step. Being static, it is shared by every MainActivity instance and onCreate does
     * not reset it; only the class list and home buttons clear it.
     */
    public static Stack<Fragment> fragmentList = new Stack<>();
    public static int TermId = 0;
    /**
     * Set when an update download is enqueued and read again by the download receiver to query
     * that download's status, so both must be assigned before a completion broadcast is handled.
     */
    public static DownloadManager dm;
    /**
     * Id returned by DownloadManager.enqueue for the update APK; the receiver filters its status
     * query by this id.
     */
    public static long enqueue;
    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Lets the anonymous listeners and callbacks below refer to the activity without writing
     * MainActivity.this.
     */
    private Context context = this;
    public ImageButton btn_history, btn_exam;
    Utils utils;
    Api api;
    /**
     * Set by the first back press at the root screen and cleared again by a Handler after 2000 ms;
     * a second press while it is true leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    private String downloadCompleteIntentName = DownloadManager.ACTION_DOWNLOAD_COMPLETE;
    /**
     * Matches only DownloadManager completion broadcasts, so the receiver is not woken for other
     * actions.
     */
    private IntentFilter downloadCompleteIntentFilter = new IntentFilter(downloadCompleteIntentName);
    /**
     * A single receiver instance, registered in onResume and unregistered in onPause, that reacts
     * to DownloadManager completion broadcasts.
     */
    download Donwload = new download();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        utils = new Utils(this);
        // Runs after setContentView because it is handed the inflated content root, which exists
        // only from that point on.
        utils.overrideFonts(findViewById(android.R.id.content));
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final ImageButton menu = (ImageButton) findViewById(R.id.btn_menu);
        ImageButton search = (ImageButton) findViewById(R.id.btn_search);
        ImageButton message = (ImageButton) findViewById(R.id.btn_message);
        btn_history = (ImageButton) findViewById(R.id.btn_history);
        btn_exam = (ImageButton) findViewById(R.id.btn_exam);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The profile row, name, photo and logout button live in the drawer's first header view,
        // so they are looked up through getHeaderView(0) rather than on the NavigationView
        // directly.
        LinearLayout lyt_profile = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.lyt_profile);
        Button btn_classlist = (Button) navigationView.findViewById(R.id.btn_classlist);
        Button btn_timesheet = (Button) navigationView.findViewById(R.id.btn_timesheet);
        Button btn_class_schedule = (Button) navigationView.findViewById(R.id.btn_class_schedule);
        Button btn_home = (Button) navigationView.findViewById(R.id.btn_home);
        Button btn_sendData = (Button) navigationView.findViewById(R.id.btn_send_date);
        Button btn_syncData = (Button) navigationView.findViewById(R.id.btn_sync_data);
        Button btn_ClearData = (Button) navigationView.findViewById(R.id.btn_clear_data);
        TextView txtv_name = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtv_name);
        ImageView imgv_profile = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgv_profile);
        ImageButton btn_Logout = (ImageButton) navigationView.getHeaderView(0).findViewById(R.id.btn_logout);
        
        
        // These five views all route to onClick(View) below, which closes the drawer and picks the
        // fragment by view id.
        btn_classlist.setOnClickListener(this);
        btn_timesheet.setOnClickListener(this);
        lyt_profile.setOnClickListener(this);
        btn_class_schedule.setOnClickListener(this);
        btn_home.setOnClickListener(this);
        
        // Sync first checks connectivity; offline it only shows a toast and leaves the drawer
        // open. Online it closes the drawer and hands the work to a SyncData built with this
        // activity's context.
        btn_syncData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.CheckNetwork()) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                    new SyncData(context);
                    
                } else {
                    Toast.makeText(context, "عدم اتصال به اینترنت!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        // Toggles the end-side drawer, the same gravity every other handler in this class opens,
        // closes and tests.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
            }
        });
        // Clearing data always goes through a confirmation dialog; the drawer is closed first so
        // the dialog is not shown over it.
        btn_ClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                }

                new AlertDialog.Builder(context)
                        .setMessage(" در صورت استفاده از این گزینه تمام داده های برنامه پاک خواهد شد، لطفا نسبت به ارسال داده ها اطمینان حاصل کنید")
                        .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface phoneDialog, int which) {
                                // ActivityManager.clearApplicationUserData exists from API 19, so
                                // only newer devices use it and then finish.
                                if (19 <= Build.VERSION.SDK_INT) {
                                    ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
                                    finish();
                                } else {
                                    // Devices below API 19 clear the database tables and
                                    // application data by hand; any exception is only logged, so
                                    // the Splash screen is opened and this activity finished in
                                    // every case.
                                    try {
                                        AppDatabase mDb = AppDatabase.getInMemoryDatabase(context);
                                        mDb.clearAllTables();
                                        ApplicationClass.getInstance().clearApplicationData();
                                    } catch (Exception e) {
                                        Log.d(TAG, "onClick() returned: ");
                                    }
                                    Intent intent = new Intent(context, Splash.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        })
                        .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface phoneDialog, int which) {
                                phoneDialog.cancel();
                            }
                        })
                        .show();
                
            }
        });
        
        // One database handle serves the logout callback, the teacher lookups and the timesheet
        // upload below.
        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(this);
        new Gson();
        
        // Logout needs a connection; offline it shows a toast and the user stays logged in. Online
        // a progress dialog stays up while SendTokenSync runs with an empty token.
        btn_Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.CheckNetwork()) {
                    final ProgressDialog pg = new ProgressDialog(context);
                    pg.setMessage("لطفا منتظر بمانید");
                    pg.show();
                    new SendTokenSync(context, "", new OnTaskCompleted() {
                        @Override
                        public void onTaskCompleted() {
                            pg.cancel();
                            mDb.personnelModel().deleteAllpersonnel();
                            Intent ii = new Intent(context, Login.class);
                            startActivity(ii);
                            finish();
                        }
                    }).execute();
                } else {
                    Toast.makeText(context, "عدم اتصال به اینترنت", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        // The class list is the root screen: it is shown without being pushed onto fragmentList.
        ClassList classList = new ClassList();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, classList).commit();
        
        // Pushes right after commit: commit only schedules the transaction, so findFragmentById
        // still returns the fragment being replaced, which is what back should return to.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search search = new Search();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, search).commit();
                fragmentList.push(getSupportFragmentManager().findFragmentById(R.id.content_main));
            }
        });
        
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(MainActivity.this, Messenger.class);
                startActivity(ii);
            }
        });

        
        // The token is sent only when a teacher row exists; the completion callback is empty
        // because nothing waits on it.
        String token = FirebaseInstanceId.getInstance().getToken();
        
        
        if (mDb.personnelModel().getTeacher() != null) {
            new SendTokenSync(context, token, new OnTaskCompleted() {
                @Override
                public void onTaskCompleted() {
                }
            }).execute();
        }
        
        
        Personnel personnel = mDb.personnelModel().getTeacher();
        
        // Shows first and last name separated by one space.
        txtv_name.setText(personnel.getFirstName() + " " + personnel.getLastName());
        
        // The photo is loaded only when an image URL is stored and contains "http"; Picasso shows
        // the man drawable if loading fails, and otherwise the view keeps its layout image.
        if (personnel.getImageUrl() != null) {
            if (personnel.getImageUrl().contains("http")) {
                Picasso.with(context)
                        .load(personnel.getImageUrl())
                        .error(R.drawable.man)
                        .into(imgv_profile);
            }
        }
        String api_url = getResources().getString(R.string.BaseUrl);
        // Built with only a base URL; the Api calls in this class return raw ResponseBody values,
        // which Parser turns into Respone objects. api must be assigned here before the timesheet
        // upload and checkUpdate below use it.
        Retrofit.Builder builder = new Retrofit
                .Builder()
                .baseUrl(api_url);
        Retrofit retrofit = builder.build();
        api = retrofit.create(Api.class);
        
        // Same connectivity guard as sync: offline gives a toast, online closes the drawer and
        // runs SendData.
        btn_sendData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.CheckNetwork()) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                    new SendData(context).execute();
                } else {
                    Toast.makeText(context, "عدم اتصال به اینترنت!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        
        
        // Unsent timesheets are uploaded on every onCreate; a null or empty list skips the request
        // entirely.
        List<com.torrolor.ems.entity.TimeSheet> list = mDb.timesheetModel().getunsendTimeSheet();


        if (list != null) {
            if (list.size() > 0) {
                // The request carries the teacher's person id and the whole unsent list, and is
                // sent as the string form of TimeSheetRequest.
                TimeSheetRequest timeSheetRequest = new TimeSheetRequest();
                timeSheetRequest.setPersonID(mDb.personnelModel().getTeacher().getPersonID());
                timeSheetRequest.setTimeSheetList(list);
                
                api.sendTimeSheet(timeSheetRequest.toString()).enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Rows are marked as sent only when the reply passes isOk and the parsed
                        // Respone reports success; any other outcome leaves them unsent, so the
                        // next onCreate sends them again.
                        if (utils.isOk(response)) {
                            try {
                                Respone<String> respone = new Parser<String>(context).getResult(response.body().byteStream(), new TypeToken<Respone<String>>() {
                                }.getType());
                                if (respone.getIsSuccessfull()) {
                                    mDb.timesheetModel().updateUnsend();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    // Network failures are ignored here; the rows stay unsent and are retried on a
                    // later start.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    
                    }
                });
            }
        }

        // The update flow reads and writes the APK on external storage, so checkUpdate runs at
        // once only if that permission is already held; otherwise the request's result decides in
        // onRequestPermissionsResult.
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(this);
        if (marshMallowPermission.checkPermissionForExternalStorage()) {
            checkUpdate();
        } else {
            marshMallowPermission.requestPermissionForExternalStorage();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Runs checkUpdate only when the user granted the storage permission, as onCreate does.
        if (requestCode == MarshMallowPermission.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onRequestPermissionsResult() returned: ");
            checkUpdate();
        }
    }
    
    /**
     * Runs the update request on an AsyncTask background thread and the resulting UI on the main
     * thread. A server entry whose force version exceeds utils.version gives a dialog that cannot
     * be dismissed; otherwise a higher version number gives an optional dialog. For example, with
     * utils.version 10: force 12 is forced, force 8 with version 11 is optional, and both at or
     * below 10 show nothing.
     */
    private void checkUpdate() {
        new AsyncTask<Void, Void, Void>() {
            // Written on the background thread and read in onPostExecute; it stays null when the
            // call throws IOException.
            Response<ResponseBody> response;
            
            @Override
            protected Void doInBackground(Void... params) {
                Request request = new Request();
                request.setPersonID("7687");
                Gson gson = new Gson();
                // The call is executed synchronously, which is allowed here because doInBackground
                // runs off the main thread.
                Call<ResponseBody> call = api.getUpdate(gson.toJson(request));
                try {
                    response = call.execute();
                } catch (IOException e) {
                    Log.e(TAG, "doInBackground: " + e.getMessage());
                    e.printStackTrace();
                }
                return null;
            }
            
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                
                // Everything below sits in one try block, so a parse failure or a non-numeric
                // version string is only logged and no dialog appears.
                try {
                    if (utils.isOk(response)) {
                        Respone<List<UpdateApp>> updateAppRespone = new Parser<List<UpdateApp>>(context).getResult(response.body().byteStream(), new TypeToken<Respone<List<UpdateApp>>>() {
                        }.getType());
                        
                        // Only the first entry of the returned list is used; a null or empty list
                        // means no update.
                        if (updateAppRespone.getData() != null) {
                            if (updateAppRespone.getData().size() > 0) {
                                // The server version number is compared as an int with both
                                // utils.version and the cached APK's versionCode.
                                int serverVersionName = Integer.parseInt(updateAppRespone.getData().get(0).getVersionNumber());
                                
                                Log.d(TAG, "onPostExecute() returned: " + serverVersionName);
                                Log.d(TAG, "onPostExecute() returned: " + updateAppRespone.getData().get(0).getLinkDownload());
                                
                                if (Integer.parseInt(updateAppRespone.getData().get(0).getForceVersion()) > utils.version) {
                                    // The forced dialog has only a neutral button and is not
                                    // cancelable, so the user cannot continue without pressing it.
                                    new AlertDialog.Builder(context)
                                            .setMessage(updateAppRespone.getData().get(0).getMessage())
                                            .setNeutralButton("دریافت نسخه جدید", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    
                                                    // This path is where DownloadManager saves the APK
                                                    // (public directory EMS, same file name), so the
                                                    // existence and signature checks look at the
                                                    // downloaded file.
                                                    File apk = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EMS" + File.separator + "EMSV2.1.apk");
                                                    // A cached file that fails the signature check, or
                                                    // is older than the server's version, is removed
                                                    // first, so the exists() check below falls through
                                                    // to a fresh download.
                                                    if (apk.exists() && (!hasOwnSignature(apk) || getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0).versionCode < serverVersionName)) {
                                                        apk.delete();
                                                    }
                                                    
                                                    // For example, a cached file with versionCode 11 and
                                                    // a server version of 11 is kept and installed
                                                    // straight away instead of downloaded.
                                                    if (apk.exists()) {
                                                        
                                                        // From Android N a file URI can no longer be handed
                                                        // to another app, so the APK is shared through
                                                        // FileProvider with temporary read permission; the
                                                        // authority string must match the app's declared
                                                        // FileProvider.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            Uri contentUri = FileProvider.getUriForFile(context, "com.torrolor.ems.provider", apk);
                                                            Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                                            install.setData(contentUri);
                                                            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                            
                                                            startActivity(install);
                                                        } else {
                                                            // Before N the installer is opened with a plain file
                                                            // URI and the package-archive MIME type.
                                                            Uri apkUri = Uri.fromFile(apk);
                                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(intent);
                                                        }
                                                        
                                                    } else {
                                                        // No usable file on disk: the download is started
                                                        // here and installation is left to the receiver once
                                                        // it completes.
                                                        Toast.makeText(context, "در حال دانلود فایل...", Toast.LENGTH_SHORT).show();
                                                        
                                                        String url = updateAppRespone.getData().get(0).getLinkDownload();
                                                        
                                                        // Only a link containing "http" is enqueued;
                                                        // anything else gives an error toast and no
                                                        // download.
                                                        if (url.contains("http")) {
                                                            dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                                                            Uri download = Uri.parse(url);
                                                            DownloadManager.Request request = new DownloadManager.Request(download);
                                                            request.setDestinationInExternalPublicDir("/EMS", "EMSV2.1.apk");
                                                            // The returned id is stored so the receiver can
                                                            // query this download's status.
                                                            enqueue = dm.enqueue(request);
                                                            
                                                        } else {
                                                            Toast.makeText(context, "خطایی در دانلود فایل رخ داده است . مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                    // After a forced update starts, the activity always
                                                    // finishes, whether it launched the installer,
                                                    // enqueued a download or failed on the link.
                                                    finish();
                                                    
                                                    
                                                }
                                            }).setCancelable(false).show();
                                    
                                } else {
                                    // Optional update: offered only when the server version is
                                    // above the installed one.
                                    if (serverVersionName > utils.version) {
                                        new AlertDialog.Builder(context)
                                                .setMessage(updateAppRespone.getData().get(0).getMessage())
                                                .setPositiveButton("دریافت نسخه جدید", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        
                                                        // The same path, cache check and install or download
                                                        // steps as the forced branch, but the activity is
                                                        // not finished afterwards.
                                                        File apk = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EMS" + File.separator + "EMSV2.1.apk");
                                                        // Same rule as in the forced branch: a mismatched
                                                        // or older file is deleted so it is downloaded again.
                                                        if (apk.exists() && (!hasOwnSignature(apk) || getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0).versionCode < serverVersionName)) {
                                                            apk.delete();
                                                        }
                                                        
                                                        if (apk.exists()) {
                                                            
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                Uri contentUri = FileProvider.getUriForFile(context, "com.torrolor.ems.provider", apk);
                                                                Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                                                install.setData(contentUri);
                                                                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                
                                                                startActivity(install);
                                                            } else {
                                                                Uri apkUri = Uri.fromFile(apk);
                                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                startActivity(intent);
                                                            }
                                                            
                                                        } else {
                                                            Toast.makeText(context, "در حال دانلود فایل...", Toast.LENGTH_SHORT).show();
                                                            
                                                            String url = updateAppRespone.getData().get(0).getLinkDownload();
                                                            
                                                            if (url.contains("http")) {
                                                                dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                                                                Uri download = Uri.parse(url);
                                                                DownloadManager.Request request = new DownloadManager.Request(download);
                                                                request.setDestinationInExternalPublicDir("/EMS", "EMSV2.1.apk");
                                                                enqueue = dm.enqueue(request);
                                                                
                                                            } else {
                                                                Toast.makeText(context, "خطایی در دانلود فایل رخ داده است . مجددا سعی نمایید.", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                        
                                                        
                                                    }
                                                }).setNegativeButton("بی خیال", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).setCancelable(true).show();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Covers any failure while parsing or showing the dialogs; the user sees
                    // nothing.
                    Log.d(TAG, "onPostExecute() returned: " + ex.getMessage());
                }
            }
        }.execute();
    }
    
    /**
     * Returns true only when the archive parses, has this app's package name, carries at least one
     * signature and its signature array equals the installed app's array element by element in
     * order. A missing or unreadable file makes getPackageArchiveInfo return null, which gives
     * false.
     */
    private boolean hasOwnSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is the only step here that throws
            // NameNotFoundException; that case also counts as no match.
            return false;
        }
    }
    
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else if (fragmentList.size() > 0) {
            // The popped fragment replaces the current one without being pushed again, so each
            // press goes back exactly one step until the stack is empty.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragmentList.pop()).commit();
        } else {
            
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(context, "جهت خروج دوباره کلیک کنید", Toast.LENGTH_SHORT).show();
            
            // Resets the flag after 2000 ms, so two presses further apart than that only show the
            // toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
            
            
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for download-complete broadcasts each time the activity resumes, and
        // onPause unregisters it again.
        registerReceiver(Donwload, downloadCompleteIntentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(Donwload);
    }

    /**
     * Shared callback for the fragments' listener interfaces; it intentionally does nothing.
     */
    public void onFragmentInteraction(Uri uri) {
    
    }
    
    @Override
    public void onClick(View view) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        }
        switch (view.getId()) {
            case R.id.btn_classlist:
            // Class list and home both return to the root screen, so the back stack is cleared
            // instead of pushed.
            case R.id.btn_home:
                ClassList classList = new ClassList();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, classList).commit();
                fragmentList.clear();
                break;
            case R.id.btn_timesheet:
                TimeSheet timeSheet = new TimeSheet();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, timeSheet).commit();
                
                // As in the search handler, the push records the fragment being replaced, because
                // the committed transaction has not run yet.
                fragmentList.push(getSupportFragmentManager().findFragmentById(R.id.content_main));
                break;
            case R.id.lyt_profile:
                Profile profile = new Profile();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, profile).commit();
                
                fragmentList.push(getSupportFragmentManager().findFragmentById(R.id.content_main));
                break;
            case R.id.btn_class_schedule:
                ClassSchedule classSchedule = new ClassSchedule();
                
                // The schedule fragment is always opened with day 1 as its argument.
                Bundle bundle = new Bundle();
                bundle.putInt("day", 1);
                classSchedule.setArguments(bundle);
                
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, classSchedule).commit();
                fragmentList.push(getSupportFragmentManager().findFragmentById(R.id.content_main));
                
                break;
            default:
                break;
        }
    }
    
    /**
     * Reacts to a finished download by checking the status of the stored download and installing
     * the APK only when it succeeded and passes the signature check.
     */
    public class download extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            
            Log.d(TAG, "onReceive() returned: " + action);
            // Only download-complete broadcasts continue; other actions are logged and ignored.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                // The status is looked up by the id kept in enqueue when the update download was
                // started; if the cursor is empty nothing happens.
                query.setFilterById(enqueue);
                Cursor c = dm.query(query);
                if (c.moveToFirst()) {
                    int columnIndex = c
                            .getColumnIndex(DownloadManager.COLUMN_STATUS);
                    Log.d(TAG, "onReceive() returned: " + c.getInt(columnIndex));
                    // STATUS_SUCCESSFUL is the only status that leads to installation; every other
                    // status gives an error toast.
                    if (DownloadManager.STATUS_SUCCESSFUL == c
                            .getInt(columnIndex)) {
                        
                        Log.d(TAG, "onReceive() returned: Success ");
                        
                        // Must be the same path the download was saved to, or the signature check
                        // and installer would look at the wrong file.
                        File apk = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EMS" + File.separator + "EMSV2.1.apk");
                        // A file that fails the signature check is deleted right away, so the next
                        // update attempt downloads it again instead of reusing it.
                        if (!hasOwnSignature(apk)) {
                            apk.delete();
                            Toast.makeText(context, "خطا در دانلود فایل!", Toast.LENGTH_SHORT).show();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Log.d(TAG, "onReceive() returned: Build.VERSION.SDK_INT >= Build.VERSION_CODES.N " + apk.getPath());
                            Uri contentUri = FileProvider.getUriForFile(context, "com.torrolor.ems.provider", apk);
                            Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                            install.setData(contentUri);
                            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            
                            startActivity(install);
                        } else {
                            Log.d(TAG, "onReceive() returned: " + apk.getPath());
                            Uri apkUri = Uri.fromFile(apk);
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                            viewIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(viewIntent);
                        }
                        
                    } else {
                        Log.e(TAG, "onReceive: Not Success");
                        Toast.makeText(context, "خطا در دانلود فایل!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    
}
