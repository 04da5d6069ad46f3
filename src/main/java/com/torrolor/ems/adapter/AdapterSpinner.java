/*
 * Spinner adapter showing a time gap and a place title per row, both from a MakeupGapTime list, in
 * the app's asset font. The base ArrayAdapter keeps the string list, which fixes the item count.
 * Both row views read makeupGapTime at the same position, so the two lists must match in length
 * and order.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.MakeupGapTime;

import java.util.List;

public class AdapterSpinner extends ArrayAdapter<String> {

    private List<MakeupGapTime> mValues;
    private Context mContext;

    public AdapterSpinner(@NonNull Context context, int resource, @NonNull List<String> objects,List<MakeupGapTime> makeupGapTime) {
        super(context, resource, objects);
        mValues=makeupGapTime;
        mContext=context;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // A fresh row is inflated on every call without reusing convertView, and the typeface is
        // loaded from assets each time.
        View view=View.inflate(mContext, R.layout.spinner_item_list,null);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/font.ttf");//Font Path

        TextView txtv_value=(TextView) view.findViewById(R.id.txtv_value);
        TextView txtv_label=(TextView)view.findViewById(R.id.txtv_label);
        txtv_value.setText(mValues.get(position).getTimeGap());
        txtv_label.setText(mValues.get(position).getPlacetitle());

        txtv_value.setTypeface(typeface);
        txtv_label.setTypeface(typeface);

        return view;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The closed spinner uses the same layout and data as the drop-down rows, so the selected
        // item looks like its entry in the list.
        View view=View.inflate(mContext, R.layout.spinner_item_list,null);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/font.ttf");//Font Path

        TextView txtv_value=(TextView) view.findViewById(R.id.txtv_value);
        TextView txtv_label=(TextView)view.findViewById(R.id.txtv_label);
        txtv_value.setText(mValues.get(position).getTimeGap());
        txtv_label.setText(mValues.get(position).getPlacetitle());

        txtv_value.setTypeface(typeface);
        txtv_label.setTypeface(typeface);

        return view;
    }
}
