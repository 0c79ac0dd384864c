/*
 * Adapter that binds each CharacterInfo to a CharacterDetailItemView, creating views from a weakly
 * held context.
 */
package cn.dorbevik.waffle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.view.CharacterDetailItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CharacterDetailAdapter extends BaseListAdapter<CharacterInfo> {

    private WeakReference<Context> contextRef;

    public CharacterDetailAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    @Override
    public List<CharacterInfo> createItems() {
        return new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Checked before reuse, so once the context is collected, getView returns null even when a
        // recycled view is offered.
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        // Any non-null convertView is cast to CharacterDetailItemView, so this list may recycle
        // only its own row type.
        View itemView = convertView;
        if (itemView == null) {
            itemView = new CharacterDetailItemView(context);
        }
        ((CharacterDetailItemView)itemView).bind(getItem(position));
        return itemView;
    }
}
