/*
 * Lists instructors as single-choice rows, each with a name, an optional circular profile picture
 * and a check mark on the chosen row. Names and picture URLs come as two parallel lists read at
 * the same index, so the picture list must be at least as long as the name list. When any row is
 * checked, row 0 is styled apart from the rest: no picture, an invisible divider and the sfpro
 * font at 16 sp. The choice is held as a position in checkedPosition, which the constructor sets,
 * taps move, and getItem and getInstructorSelectedItemID read.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.ViewHolder> {

    private List<String> mInstructorNames, mProfilePics;
    /**
     * Checked position, or -1 for none.
     */
    private int checkedPosition = 0;


    private int selectedInstructor = 0;
    private Context mContext;

    public InstructorAdapter(List<String> instructorNames, List<String> profilePics, int checkedPosition, Context mContext) {
        this.mInstructorNames = instructorNames;
        this.mProfilePics = profilePics;
        this.selectedInstructor = checkedPosition;
        this.checkedPosition = checkedPosition;
        this. mContext = mContext;

    }


    @Override
    public int getItemCount() {
        return mInstructorNames.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_instructor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstructorAdapter.ViewHolder holder, int position) {
        final String instructorName = mInstructorNames.get(position);
        // Read at the same index as the name, so a shorter picture list throws here.
        final String profilePic = mProfilePics.get(position);
        holder.textView.setText(instructorName);

        // When TextUtil reports the URL as empty, nothing is loaded and iv_pic keeps what it
        // already shows.
        if (!TextUtil.isEmpty(profilePic)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(profilePic)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The loaded bitmap is wrapped as a circular drawable using
                            // application resources and set on the holder captured at bind time.
                            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(mContext.getApplicationContext().getResources(), resource);
                            roundDrawable.setCircular(true);
                            holder.iv_pic.setImageDrawable(roundDrawable);

                        }
                    });
        }

            // With nothing checked, both the mark and the picture are hidden.
            if (checkedPosition == -1) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.GONE);
        } else {
            if(checkedPosition == getItemId(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
                // The checked row shows its picture unless it is row 0. For example, with 2
                // checked row 2's picture appears, and with 0 checked no picture is turned on.
                if(checkedPosition!= 0)
                    holder.iv_pic.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
            // Row 0 is restyled on every bind: picture hidden, divider INVISIBLE so it keeps its
            // space, sfpro typeface at 16 sp. This branch runs only when some row is checked.
            if(position == 0){
                holder.iv_pic.setVisibility(View.GONE);
                holder.divider.setVisibility(View.INVISIBLE);
                Typeface typeface = ResourcesCompat.getFont(mContext,R.font.sfpro);
                holder.textView.setTypeface(typeface);
                holder.textView.setTextSize(16);
            }
        }

        // The mark appears immediately. If the row was not already checked, a rebind is scheduled
        // and the position stored, and that rebind hides the previous mark.
        holder.relativeLayout.setOnClickListener(view -> {
            holder.imageView.setVisibility(View.VISIBLE);
            if (checkedPosition != getItemId(position)) {
                notifyDataSetChanged();
                checkedPosition = position;
            }


        });

    }


    /**
     * Returns the checked instructor's name rather than the picture, or null when nothing is
     * checked.
     */
    public String getItem() {
        if (checkedPosition != -1) {
            return mInstructorNames.get(checkedPosition);
        }
        return null;
    }

    public int getInstructorSelectedItemID() {
        return checkedPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, iv_pic;
        public TextView textView;
        public RelativeLayout relativeLayout;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_instructor);
            iv_pic = itemView.findViewById(R.id.iv_instructor_image);
            textView = itemView.findViewById(R.id.tv_instructor);
            relativeLayout = itemView.findViewById(R.id.view_rl_instructor);
            divider = itemView.findViewById(R.id.divider);


            ResourceUtil.applyPrimaryColorTintToImage(imageView);

        }
    }
}
