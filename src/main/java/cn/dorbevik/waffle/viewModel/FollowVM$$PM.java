/*
 * Adapts FollowVM to the binding framework, which looks members up by name: one list property,
 * followList, and four event methods, each forwarded to the view-model method of the same name.
 * There are no plain properties and no dependencies, so those sets are empty and the
 * plain-property lookup returns null. Every row of the list gets its own item presentation model,
 * built from a FollowItemVM that the view model creates. A name outside the declared sets makes
 * each lookup return null.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.viewModel.itemVMs.FollowItemVM$$IPM;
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
import org.robobinding.widget.adapterview.ItemClickEvent;

/**
 * Binding class for FollowVM: the followed users and the entries of the Follow tab.
 */
public class FollowVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    final FollowVM viewModel;

    public FollowVM$$PM(FollowVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Each name listed here needs a matching branch in tryToCreateDataSetProperty, or its
        // lookup returns null.
        return Sets.newHashSet("followList");
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // openUser is declared with an ItemClickEvent parameter and the other three with none;
        // tryToCreateFunction compares against descriptors built the same way.
        return Sets.newHashSet(createMethodDescriptor("openUser", ItemClickEvent.class), createMethodDescriptor("openFollowFeed"), createMethodDescriptor("openRecommend"), createMethodDescriptor("refresh"));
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
        if (propertyName.equals("followList")) {
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            // Read-only: only getValue is overridden, and it returns the view model's own
            // ListObservable, so the clear and addAll calls in FollowVM are seen by the binding.
            AbstractGetSet getSet = new AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return viewModel.getFollowList();
                }
            };
            RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int itemViewType) {
                    // Each call makes a fresh FollowItemVM through the view model's factory,
                    // wrapped in its item binding class; itemViewType is ignored, so every row
                    // uses the same item model.
                    return new FollowItemVM$$IPM(viewModel.createFollowItemVM());
                }
            };
            return new DataSetProperty(this, descriptor, new ObservableDataSet(factory, getSet), org.robobinding.annotation.PreInitializingViews.YES);
        }
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(MethodDescriptor eventMethod) {
        if (eventMethod.equals(createMethodDescriptor("openUser", ItemClickEvent.class))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    // The click event arrives as the only argument; anything else fails the cast
                    // with ClassCastException.
                    viewModel.openUser((ItemClickEvent) args[0]);
                    // The view-model event methods are void, so each Function returns null.
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openFollowFeed"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.openFollowFeed();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("openRecommend"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.openRecommend();
                    return null;
                }
            };
        }
        if (eventMethod.equals(createMethodDescriptor("refresh"))) {
            return new org.robobinding.function.Function() {
                @Override
                public Object call(Object... args) {
                    viewModel.refresh();
                    return null;
                }
            };
        }
        return null;
    }
}
