/*
 * List-backed base for AdapterView adapters: subclasses supply the backing list through
 * createItems, and each mutator changes that list and then calls notifyDataSetChanged. Item ids
 * are simply positions.
 */
package cn.dorbevik.waffle.adapter;

import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter{

    protected List<T> items;

    /**
     * createItems runs inside this constructor, before subclass fields are set, so implementations
     * must not read their own fields.
     */
    public BaseListAdapter() {
        items = createItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    public void addAll(Collection<T> datas) {
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public void add(T data) {
        items.add(data);
        notifyDataSetChanged();
    }

    public void remove(T data) {
        items.remove(data);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 创建列表项
     */
    public abstract List<T> createItems();
}
