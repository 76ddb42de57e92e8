/*
 * Shows category strings as rows with a check mark on at most one of them, and tracks the choice
 * by position. The constructor's checkedPosition sets the starting choice, with -1 meaning none. A
 * tap moves the choice, and getItem and getSelectedItemID read it back.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private List<String> mData;
    /**
     * Index of the checked row, or -1 for none. Any other value must lie inside mData, or getItem
     * throws.
     */
    private int checkedPosition = 0;
    private int selectedCategory = 0;

    public CategoriesAdapter(List<String> data, int checkedPosition) {
        this.mData = data;
        selectedCategory = checkedPosition;
        this.checkedPosition = checkedPosition;

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoriesAdapter.ViewHolder holder, int position) {
        final String item = mData.get(position);
        holder.textView.setText(item);

        // getItemId returns the position, so this compares the checked index with the row's own
        // index.
        if (checkedPosition == -1) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            if (checkedPosition == getItemId(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
        }

        // Example: with row 2 checked, tapping row 4 shows its mark at once and stores 4, and the
        // scheduled full rebind hides row 2's mark. Tapping the row that is already checked
        // changes nothing. Setting checkedPosition after notifyDataSetChanged still works because
        // that call only schedules the rebind.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (checkedPosition != getItemId(position)) {
                    notifyDataSetChanged();
                    checkedPosition = position;
                }

            }
        });

    }


    /**
     * Returns the checked string, or null when nothing is checked.
     */
    public String getItem() {
        if (checkedPosition != -1) {
            return mData.get(checkedPosition);
        }
        return null;
    }

    public int getSelectedItemID() {
        return checkedPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps holders from being shared across positions.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public ConstraintLayout constraintLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_categories);
            textView = itemView.findViewById(R.id.tv_categories);
            constraintLayout = itemView.findViewById(R.id.rl_categories);

            ResourceUtil.applyPrimaryColorTintToImage(imageView);
        }
    }
}
