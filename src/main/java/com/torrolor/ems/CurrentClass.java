package com.torrolor.ems;

import android.net.Uri;

/**
 * Holds only the listener its host implements, as Search does; MainActivity is that host.
 */
public class CurrentClass {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
