/*
 * Adapts MessageCommentVM to the binding framework by name: one list property, commentList, and
 * one event, refresh, forwarded to the view model. There are no plain properties or dependencies,
 * so those sets are empty and the plain lookup returns null. Each row of the list gets its own
 * item presentation model, built from a MessageCommentItemVM that the view model creates.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.MessageCommentItemVM$$IPM;
import java.util.Map;
import java.util.Set;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ObservableDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * Binding class for MessageCommentVM: the comments to me.
 */
public class MessageCommentVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    final MessageCommentVM viewModel;

    public MessageCommentVM$$PM(MessageCommentVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Needs the matching branch in tryToCreateDataSetProperty, or the list lookup returns
        // null.
        return Sets.newHashSet("commentList");
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Only refresh is bound; the view model's other public methods cannot be reached by name
        // from the layout.
        return Sets.newHashSet(createMethodDescriptor("refresh"));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        if (propertyName.equals("commentList")) {
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            // Read-only: only getValue is overridden, and it returns the view model's own
            // ListObservable, so its clear and addAll calls are seen by the binding.
            AbstractGetSet getSet = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return viewModel.getCommentList();
                }
            };
            RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int itemViewType) {
                    // Each call makes a fresh MessageCommentItemVM through the view model's
                    // factory, wrapped in its item binding class; itemViewType is ignored, so
                    // every row uses the same item model.
                    return new MessageCommentItemVM$$IPM(viewModel.createCommentItemVM());
                }
            };
            return new DataSetProperty(this, descriptor, new ObservableDataSet(factory, getSet), org.robobinding.annotation.PreInitializingViews.YES);
        }
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(MethodDescriptor eventMethod) {
        if (eventMethod.equals(createMethodDescriptor("refresh"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // refresh takes no arguments, so args is ignored, and because the call is void
                    // the Function returns null.
                    viewModel.refresh();
                    return null;
                }
            };
        }
        return null;
    }
}
