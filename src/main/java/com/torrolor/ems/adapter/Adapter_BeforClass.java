/*
 * RecyclerView adapter with one card per Parameter, showing the level parameter's icon, background
 * colour and title above a line chart of its students' per-session values. Numeric scores are
 * plotted as given. Quality ratings are turned into numbers through the quality table in the
 * in-memory database. Every bind rebuilds the chart data from scratch, since holders are recycled.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Parameter;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.MyValueFormatter;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Adapter_BeforClass extends RecyclerView.Adapter<Adapter_BeforClass.Holder_BeforClass> {

    private String TAG = this.getClass().getSimpleName();
    private Context context;

    /**
     * The caller's list is used as-is, and getItemCount reads its size.
     */
    List<Parameter> parameterList;
    Utils utils;

    AppDatabase mDb;

    public Adapter_BeforClass(Context context,List<Parameter> parameterList) {

        this.context = context;
        this.parameterList=parameterList;

        utils=new Utils(context);

        // The database is obtained once per adapter and queried on every bind for quality values.
        mDb = AppDatabase.getInMemoryDatabase(context);
    }


    class Holder_BeforClass extends RecyclerView.ViewHolder {

        RelativeLayout lyt_back;
        CardView lyt_chart;
        CardView lyt_parametr;
        TextView txtv_parametr;
        TextView txtv_avrage;
        ImageView imgv_icon;


        LineChart lineChart;

        Holder_BeforClass(View itemView) {
            super(itemView);

            lineChart=(LineChart) itemView.findViewById(R.id.chart);
            lyt_back=(RelativeLayout) itemView.findViewById(R.id.lyt_param);
            lyt_chart=(CardView) itemView.findViewById(R.id.lyt_chart);
            lyt_parametr=(CardView) itemView.findViewById(R.id.lyt_parametr);
            txtv_parametr=(TextView) itemView.findViewById(R.id.txtv_parametr);
            txtv_avrage=(TextView) itemView.findViewById(R.id.txtv_avrage);
            imgv_icon=(ImageView) itemView.findViewById(R.id.imgv_icon);
        }
    }

    @Override
    public Holder_BeforClass onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_befor_class, parent, false);

        utils.overrideFonts(view);

        Holder_BeforClass holder_Home = new Holder_BeforClass(view);

       return holder_Home;

    }

    @Override
    public void onBindViewHolder(Holder_BeforClass holder, int position) {

        // An icon is loaded only when its URL contains "http". Otherwise any pending Picasso
        // request is cancelled and the image cleared, so a recycled holder never shows the
        // previous row's icon.
        if(parameterList.get(holder.getAdapterPosition()).getLevelParam().getIconUrl()!=null && parameterList.get(holder.getAdapterPosition()).getLevelParam().getIconUrl().contains("http")){
            Picasso.with(context)
                    .load(parameterList.get(holder.getAdapterPosition()).getLevelParam().getIconUrl())
                    .into(holder.imgv_icon);
        } else {
            Picasso.with(context).cancelRequest(holder.imgv_icon);
            holder.imgv_icon.setImageDrawable(null);
        }

        // The colour string must be in a form Color.parseColor accepts, such as "#FF0000", or this
        // throws IllegalArgumentException.
        holder.lyt_back.setBackgroundColor(Color.parseColor(parameterList.get(holder.getAdapterPosition()).getLevelParam().getColorParameters()));

        //set parameter name
        holder.txtv_parametr.setText(parameterList.get(holder.getAdapterPosition()).getLevelParam().getLevelParamTitle());

        // A new entry list per bind keeps points from a recycled row out of this chart.
        List<Entry> entries = new ArrayList<>();

        Gson json=new Gson();

        //fill chart by score
        for ( Student data : parameterList.get(holder.getAdapterPosition()).getStudentList()) {
        // turn your data into Entry objects

            int sessionNo=Integer.parseInt(data.getSessionNo());

            // The x value is the session number. Status 1 plots the score text as a float, so
            // session "3" with score "17.5" becomes the point (3, 17.5). Rows with any other
            // status add no point.
            if(data.getStatusScore()==1)
            {
                entries.add(new Entry(sessionNo, Float.parseFloat(data.getScore())));

                // Left-axis formatting follows the last row processed. Status 1 removes the
                // formatter and granularity, while status 2 installs MyValueFormatter with
                // granularity 1.
                holder.lineChart.getAxisLeft().setValueFormatter(null);
                holder.lineChart.getAxisLeft().setGranularityEnabled(false);

            }
            else if(data.getStatusScore()==2)
            {
                Log.d(TAG, "onBindViewHolder() returned: getQualityID"+data.getQualityID());

                // Rows whose QualityID has no record in the quality table are skipped rather than
                // plotted.
                if(mDb.qualityModel().getinfo(data.getQualityID())!=null) {
                    float quality = mDb.qualityModel().getinfo(data.getQualityID()).getQualityValue();
                    holder.lineChart.getAxisLeft().setValueFormatter(new MyValueFormatter(context));

                    entries.add(new Entry(sessionNo, quality));

                    holder.lineChart.getAxisLeft().setGranularity(1);
                }
            }
        }



        // All points form a single data set labelled "Average", drawn in the accent colour with no
        // value labels on the points.
        LineDataSet dataSet = new LineDataSet(entries, "Average");
        dataSet.setColor(context.getResources().getColor(R.color.colorAccent));
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(false);
        dataSet.setCircleColor(context.getResources().getColor(R.color.colorAccent));
        dataSet.setCircleColorHole(context.getResources().getColor(R.color.colorAccent));
        dataSet.setCircleRadius(3f);
        dataSet.setLineWidth(2);
        dataSet.setValueTextColor(context.getResources().getColor(R.color.colorPrimary));


        LineData lineData = new LineData(dataSet);
        holder.lineChart.setData(lineData);

        holder.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        holder.lineChart.getXAxis().setDrawGridLines(false);
        holder.lineChart.getXAxis().setDrawLabels(true);
        // Granularity 1 keeps x labels on whole session numbers.
        holder.lineChart.getXAxis().setGranularity(1f);

        holder.lineChart.getAxisRight().setEnabled(false);
        Description description= new Description();
        description.setText("");
        holder.lineChart.setDescription(description);
        holder.lineChart.setScaleEnabled(false);

        // The chart is redrawn with the new data set.
        holder.lineChart.invalidate();

    }

    @Override
    public int getItemCount() {
        return parameterList.size();
    }
}
