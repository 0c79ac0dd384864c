/*
 * Shows filter items in a RecyclerView and reports which one the user taps. Items are appended
 * with addFilter into one list that getItemCount and onBindViewHolder both read. Every inflated
 * row gets the adapter itself as its click listener. Binding stores the row's position as its view
 * tag, and onClick reads that tag back to find the item and hand it to the listener passed in at
 * construction.
 */
package cn.dorbevik.waffle.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<FilterItem> filters = new ArrayList<>();
    private OnItemClickListener listener;

    public FilterListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addFilter(FilterItem filter) {
        filters.add(filter);
    }

    @Override
    public FilterListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_filter, parent, false);
        // One shared listener for all rows; which item was tapped comes from the tag set in
        // onBindViewHolder, not from the listener.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterListAdapter.ViewHolder holder, int position) {
        holder.bind(filters.get(position));
        // Stored on every bind, so a recycled row always carries the position it shows now, not
        // the one it was created for.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onClick(View view) {
        // The tag holds a boxed Integer, so a row that was never bound would have no tag to unbox
        // here.
        int position = (int) view.getTag();
        listener.onItemClick(view, filters.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, FilterItem filterItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filterImage)
        RoundedImageView mFilterImage;
        @BindView(R.id.filterTitle)
        TextView mFilterTitle;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(FilterItem filterItem) {
            mFilterImage.setImageBitmap(filterItem.getBitmap());
            mFilterTitle.setText(filterItem.getName());
        }
    }
}
