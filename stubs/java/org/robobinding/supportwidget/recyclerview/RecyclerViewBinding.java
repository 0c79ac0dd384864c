/*
 * The two attributes share one DataSetAdapterBuilder: the source attribute and the item layout
 * updaters are handed it, and postBind builds the adapter and wraps it in Rows. The updater from
 * createDataSetAdapterUpdater does nothing and validation checks nothing; Rows calls
 * notifyDataSetChanged on each onChanged of the data set. Each holder is a full-width FrameLayout.
 * onBindViewHolder passes the frame's first child back to getView for reuse, and replaces the
 * frame's content only when the returned view is not already its child.
 */
package org.robobinding.supportwidget.recyclerview;

import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.robobinding.BindingContext;
import org.robobinding.attribute.ChildAttributeResolverMappings;
import org.robobinding.attribute.ChildAttributeResolvers;
import org.robobinding.attribute.ResolvedGroupAttributes;
import org.robobinding.viewattribute.grouped.ChildViewAttributesBuilder;
import org.robobinding.viewattribute.grouped.GroupedViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;
import org.robobinding.widget.adapterview.DataSetAdapter;
import org.robobinding.widget.adapterview.DataSetAdapterBuilder;
import org.robobinding.widget.adapterview.DataSetAdapterUpdater;
import org.robobinding.widget.adapterview.ItemLayoutUpdater;
import org.robobinding.widget.adapterview.ItemLayoutsUpdater;
import org.robobinding.widget.adapterview.RowLayoutAttributeAdapter;
import org.robobinding.widget.adapterview.RowLayoutAttributeFactory;
import org.robobinding.widget.adapterview.RowLayoutUpdater;
import org.robobinding.widget.adapterview.RowLayoutsUpdater;
import org.robobinding.widget.adapterview.SourceAttribute;

/**
 * Stand-in for RoboBinding's support-widget RecyclerView binding (not served): bind:source and
 * bind:itemLayout on a RecyclerView, as on an AdapterView. RoboBinding's own data set adapter
 * builds and binds the rows; a RecyclerView adapter shows them and follows the data set's changes.
 */
public class RecyclerViewBinding implements ViewBinding<RecyclerView> {

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<RecyclerView> mappings) {
        mappings.mapGroupedAttribute(DataSetAttributes.class, "source", "itemLayout");
    }

    public static class DataSetAttributes implements GroupedViewAttribute<RecyclerView> {
        private final DataSetAdapterBuilder builder = new DataSetAdapterBuilder();

        @Override
        public String[] getCompulsoryAttributes() {
            return new String[]{"source", "itemLayout"};
        }

        @Override
        public void mapChildAttributeResolvers(ChildAttributeResolverMappings resolvers) {
            resolvers.map(ChildAttributeResolvers.valueModelAttributeResolver(), "source");
            resolvers.map(ChildAttributeResolvers.propertyAttributeResolver(), "itemLayout");
        }

        @Override
        public void validateResolvedChildAttributes(ResolvedGroupAttributes attributes) {
        }

        @Override
        public void setupChildViewAttributes(RecyclerView view, ChildViewAttributesBuilder<RecyclerView> children) {
            children.add("source", new SourceAttribute(builder));
            children.add("itemLayout", new RowLayoutAttributeAdapter(new RowLayoutAttributeFactory(view,
                    new RowLayoutAttributeFactory.UpdaterProvider() {
                        @Override
                        public RowLayoutUpdater createRowLayoutUpdater() {
                            return new ItemLayoutUpdater(builder);
                        }

                        @Override
                        public RowLayoutsUpdater createRowLayoutsUpdater() {
                            return new ItemLayoutsUpdater(builder);
                        }

                        @Override
                        public DataSetAdapterUpdater createDataSetAdapterUpdater() {
                            return new DataSetAdapterUpdater() {
                                @Override
                                public void update() {
                                }
                            };
                        }
                    })));
        }

        @Override
        public void postBind(RecyclerView view, BindingContext bindingContext) {
            view.setAdapter(new Rows(builder.build()));
        }
    }

    /** Shows the rows of a data set adapter: each row keeps its view type and is rebound in place. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final DataSetAdapter rows;

        Rows(DataSetAdapter rows) {
            this.rows = rows;
            rows.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup frame = (ViewGroup) holder.itemView;
            android.view.View row = rows.getView(position, frame.getChildCount() > 0 ? frame.getChildAt(0) : null, frame);
            if (row.getParent() != frame) {
                frame.removeAllViews();
                frame.addView(row);
            }
        }
    }
}
