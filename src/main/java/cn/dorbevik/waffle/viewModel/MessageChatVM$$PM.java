/*
 * Binding adapter that exposes nothing of its view model: every name set is empty and every lookup
 * returns null, so a layout bound to it has no properties, lists or events to use.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

/**
 * Binding class for MessageChatVM: nothing is bound yet.
 */
public class MessageChatVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
    final MessageChatVM viewModel;

    public MessageChatVM$$PM(MessageChatVM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Binding any member means listing its name in one of these sets and returning it from the
        // matching tryToCreate method.
        return Sets.newHashSet();
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet();
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property depends on another, so the map is empty.
        return Maps.newHashMap();
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(MethodDescriptor eventMethod) {
        return null;
    }
}
