/*
 * Adapter for the editable CustomProperty rows of EditCharacterActivity. It is also the listener
 * each EditPropertyItemView reports to, so edits and removals are written back into the backing
 * list.
 */
package cn.dorbevik.waffle.adapter;

import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.activity.EditCharacterActivity;
import cn.dorbevik.waffle.item.CustomProperty;
import cn.dorbevik.waffle.view.EditPropertyItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditPropertyAdapter extends BaseListAdapter<CustomProperty> implements EditPropertyItemView.EditPropertyListener {

    /**
     * Weak so the adapter does not keep the activity alive; new rows cannot be built once it is
     * gone.
     */
    private WeakReference<EditCharacterActivity> activityRef;

    public EditPropertyAdapter(EditCharacterActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public List<CustomProperty> createItems() {
        return new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomProperty property = getItem(position);
        EditPropertyItemView itemView;
        if (convertView instanceof EditPropertyItemView) {
            itemView = (EditPropertyItemView) convertView;
        } else {
            EditCharacterActivity activity = activityRef.get();
            if (activity == null) {
                return null;
            }
            // The adapter passes itself as listener, so the row's callbacks reach the two methods
            // below.
            itemView = new EditPropertyItemView(activity,this);
        }
        itemView.bind(position,property.getName(),property.getValue());
        return itemView;
    }

    /**
     * Writes into the item object without notifying, so the row being typed in is not rebound
     * while it changes.
     */
    @Override
    public void onPropertyValueChanged(int position, String value) {
        getItem(position).setValue(value);
    }

    /**
     * Removes by index and then rebinds, so later rows shift up. Example: removing position 1 of
     * three moves the former third item to position 1.
     */
    @Override
    public void onPropertyRemoved(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }
}
