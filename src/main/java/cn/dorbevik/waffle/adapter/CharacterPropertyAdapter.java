/*
 * Adapter that binds each CustomProperty to a read-only CharacterPropertyItemView row, creating
 * rows from a weakly held context.
 */
package cn.dorbevik.waffle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.item.CustomProperty;
import cn.dorbevik.waffle.view.CharacterPropertyItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CharacterPropertyAdapter extends BaseListAdapter<CustomProperty> {

    private WeakReference<Context> contextRef;

    public CharacterPropertyAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    @Override
    public List<CustomProperty> createItems() {
        return new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Checked first, so a collected context yields null even when a recycled row exists.
        Context context = contextRef.get();
        if (context == null) {
            return  null;
        }
        // A non-null convertView is reused and cast to CharacterPropertyItemView, so this adapter
        // expects only rows of that type back.
        View itemView = convertView;
        if (convertView == null) {
            itemView = new CharacterPropertyItemView(context);
        }
        ((CharacterPropertyItemView)itemView).bind(items.get(position));
        return  itemView;
    }
}
