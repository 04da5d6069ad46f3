/*
 * Checks and requests Android runtime permissions on behalf of one Activity. Each check method
 * compares ContextCompat.checkSelfPermission for one permission against PERMISSION_GRANTED. Each
 * request method either shows a Toast or opens the system dialog, choosing by
 * shouldShowRequestPermissionRationale. The dialog is opened with the request code matching its
 * permission. The user's answer is delivered later to the Activity's onRequestPermissionsResult,
 * where those codes tell the requests apart.
 */
package com.torrolor.ems.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * Marshmallow permission
 */

public class MarshMallowPermission {

    /**
     * The codes are distinct so the Activity can tell which permission a result belongs to; fine
     * location uses 5 and coarse location uses 6.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int PhoneState_PERMISSION_REQUEST_CODE = 4;
    public static final int ACCESS_Fine_LOCATION_REQUEST_CODE = 5;
    public static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 6;

    /**
     * Used both as the Context for checks and as the Activity that hosts the request dialog.
     */
    Activity activity;


    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when RECORD_AUDIO is currently granted; any other result, including denied, gives
     * false.
     */
    public boolean checkPermissionForRecord() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForExternalStorage() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForFineLocation() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForCOARSE_LOCATION() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForReadPhoneState() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForCoarseLocation() {

        // When the rationale flag is true, meaning the user has denied the permission before, only
        // a Toast is shown and no dialog is opened. So after one denial, repeated calls keep
        // showing the Toast instead of asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(activity, "Location permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            // Opened only when the rationale flag is false, on a first request or after "don't ask
            // again". In the latter case the system answers with a denial without showing a
            // dialog.
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_COARSE_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Same flow as the coarse request, but with ACCESS_FINE_LOCATION and code 5; the Toast text is
     * the same as well.
     */
    public void requestPermissionForFineLocation() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(activity, "Location permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_Fine_LOCATION_REQUEST_CODE);
        }
    }

    public boolean checkPermissionForCamera() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    public void requestPermissionForRecord() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(activity, "Microphone permission needed for recording. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.RECORD_AUDIO}, RECORD_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForExternalStorage() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // As in the other request methods, this branch never calls requestPermissions.
            Toast.makeText(activity, "مجوز دسترسی به حافظه نیاز است", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForReadPhoneState() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
            Toast.makeText(activity, "مجوز دسترسی با اطلاعات دستگاه نیاز است", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, PhoneState_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionForCamera() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            // Camera requests follow the same rule: a Toast when the rationale flag is set,
            // otherwise the dialog with code 3.
            Toast.makeText(activity, "مجوز دوربین نیاز است .", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }


}
