/*
 * Adapter for CharacterInfo rows drawn as CharacterItemView, plus helpers that find entries by
 * character id. getView reuses a recycled CharacterItemView and otherwise builds a new one from a
 * weakly held context.
 */
package cn.dorbevik.waffle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.view.CharacterItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CharacterAdapter extends BaseListAdapter<CharacterInfo> {

    /**
     * Weak so the adapter does not keep the Context alive; once it is cleared, getView returns
     * null for rows that have no recycled view.
     */
    private WeakReference<Context> contextRef;

    public CharacterAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    @Override
    public List<CharacterInfo> createItems() {
        return new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CharacterItemView itemView;
        if (convertView instanceof CharacterItemView) {
            itemView = (CharacterItemView) convertView;
        } else {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            }
            itemView = new CharacterItemView(context);
        }
        itemView.bind(position, getItem(position));
        return itemView;
    }

    /**
     * Replaces the first entry whose id matches, keeping its position, and does nothing if none
     * matches. No notify is sent, so visible rows change only after a later refresh.
     */
    public void updateItem(CharacterInfo character) {
        for (int i =0; i< items.size();i++) {
            if (items.get(i).getCharacterId().equals(character.getCharacterId())) {
                items.set(i,character);
                break;
            }
        }
    }

    public boolean containsId(String id) {
        for (CharacterInfo character : items) {
            if (character.getCharacterId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match through remove, which notifies; returning at once stops the loop
     * from going on over a changed list.
     */
    public void removeById(String id) {
        for (CharacterInfo character : items) {
            if (character.getCharacterId().equals(id)) {
                remove(character);
                return;
            }
        }
    }
}
