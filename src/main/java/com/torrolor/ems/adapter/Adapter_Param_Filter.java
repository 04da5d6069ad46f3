/*
 * Shows LevelParam entries as buttons with one marked as selected by position. Each button carries
 * its param id in its tag; a tap records the new position, calls the outside listener with the
 * button, then redraws so only that button is selected. getSelected returns the LevelParam at the
 * stored position.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Adapter_Param_Filter extends RecyclerView.Adapter<Adapter_Param_Filter.Holder_Param_Filter> {

    private List<LevelParam> levelParamList;

    /**
     * Starts at 0, so the first param is selected before any tap; getSelected on an empty list
     * throws.
     */
    int selected=0;
    private View.OnClickListener onClickListener;
    private Utils utils;
    public Adapter_Param_Filter(Context context, View.OnClickListener onClickListener, List<LevelParam> levelParamList)
    {

        this.utils = new Utils(context);
        this.onClickListener=onClickListener;
        this.levelParamList=levelParamList;
    }

    @Override
    public Holder_Param_Filter onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_param_filter,viewGroup,false);
        utils.overrideFonts(v);
        return new Holder_Param_Filter(v);
    }

    @Override
    public void onBindViewHolder(final Holder_Param_Filter holder, int i) {

        holder.btn_param.setText(levelParamList.get(holder.getAdapterPosition()).getLevelParamTitle());
        // The id is stored in the tag so the outside listener can read it from the clicked button.
        holder.btn_param.setTag(levelParamList.get(holder.getAdapterPosition()).getLevelParamID());
        if (holder.getAdapterPosition()==selected)
            holder.btn_param.setSelected(true);
        else
            holder.btn_param.setSelected(false);

        holder.btn_param.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Updated before the listener runs, so a listener that calls getSelected gets the
                // param just tapped.
                selected=holder.getAdapterPosition();
                onClickListener.onClick(view);
                notifyDataSetChanged();
            }
        });



    }

    /**
     * Indexed by position, so it throws if the list has been shortened below the stored position.
     */
    public LevelParam getSelected()
    {
        return levelParamList.get(selected);
    }

    @Override
    public int getItemCount() {
        return levelParamList.size();
    }

    class Holder_Param_Filter extends RecyclerView.ViewHolder{

        Button btn_param;
        public Holder_Param_Filter(View itemView) {
            super(itemView);
            btn_param=(Button)itemView.findViewById(R.id.btn_param);
        }
    }
}
