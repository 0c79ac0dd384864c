/*
 * Adapts a DiscoverVM to the RoboBinding presentation-model interface so that layouts can bind to
 * its values, actions and lists by name. The three name sets announce what exists. The binding
 * layer then asks tryToCreateProperty, tryToCreateFunction or tryToCreateDataSetProperty for each
 * name it needs. Each of these returns a small adapter that reads, writes or calls through to the
 * one DiscoverVM held in viewModel, or null for a name it does not know. The adapters keep no
 * copies of values and read the view model each time, so DiscoverVM stays the only holder of
 * state.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.UserItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.UserItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class DiscoverVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
  /**
   * Every adapter built below closes over this reference. It is final, so it is set once in the
   * constructor and never replaced.
   */
  final DiscoverVM viewModel;
  
  /**
   * The same view model goes both to the superclass and to the typed field, so the base class and
   * the adapters here work on one object.
   */
  public DiscoverVM$$PM(DiscoverVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  /**
   * Each descriptor is a method name plus its parameter types. tryToCreateFunction matches against
   * exactly these pairs, so a name added here without a matching branch there yields a null
   * function.
   */
  @Override
  public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
    return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[] {
		createMethodDescriptor("getExploreFeed"),
		createMethodDescriptor("openLink", cn.dorbevik.waffle.item.FeedDetail.class),
		createMethodDescriptor("more", cn.dorbevik.waffle.item.FeedDetail.class),
		createMethodDescriptor("openRecommend"),
		createMethodDescriptor("deleteFeed", String.class),
		createMethodDescriptor("leftAction"),
		createMethodDescriptor("loadMore"),
		createMethodDescriptor("addFeed", cn.dorbevik.waffle.item.FeedDetail.class),
		createMethodDescriptor("refresh"),
		createMethodDescriptor("openDetail", cn.dorbevik.waffle.item.FeedDetail.class),
		createMethodDescriptor("rightAction"),
		createMethodDescriptor("openProfile", User.class),
		createMethodDescriptor("getRecommendUser"),
		createMethodDescriptor("leaveComment", cn.dorbevik.waffle.item.FeedDetail.class),
		createMethodDescriptor("openRecommendUser", ItemClickEvent.class)
    });
  }
  
  /**
   * Names of plain value properties. Each has a branch in tryToCreateProperty. recommendCount and
   * login are read-only there, and the rest can be both read and written.
   */
  @Override
  public Set<String> propertyNames() {
    return Sets.newHashSet(new String[] {
			"leftActionEnabled",
			"leftActionResId",
			"loading",
			"login",
			"recommendCount",
			"refreshing",
			"rightActionEnabled",
			"rightActionResId",
			"title"
    });
  }
  
  /**
   * Names of list-valued properties. These are served by tryToCreateDataSetProperty rather than
   * tryToCreateProperty.
   */
  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet(new String[] {
			"feedList",
			"recommendList"
    });
  }
  
  /**
   * The map is empty, so no property is declared as depending on another through this table.
   */
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    return Maps.newHashMap();
  }
  
  /**
   * Picks the adapter by exact, case-sensitive string match on propertyName and returns null for
   * any other name. For example, "title" yields a String property whose getter calls getTitle and
   * whose setter calls setTitle. Writable properties get a setValue(Object) override that casts
   * and forwards to a typed setValue.
   */
  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
      SimpleProperty propertyBinding;
		
      
	if (propertyName.equals("recommendCount")) {
		// The flags mark the property readable and not writable. Its value is the size of the
		// recommend list, so this adapter defines only a getter.
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			public Integer getValue() {
				return viewModel.getRecommendCount();
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("leftActionEnabled")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  // The binding layer hands over an untyped value. The cast picks the Boolean
				  // overload below, and a value of another type fails here with
				  // ClassCastException.
				  setValue((Boolean) newPropertyValue);
			}
		
			public Boolean getValue() {
				return viewModel.getLeftActionEnabled();
			}
			
			public void setValue(Boolean newValue) {
				viewModel.setLeftActionEnabled(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("refreshing")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((Boolean) newPropertyValue);
			}
		
			public Boolean getValue() {
				// Reads the flag that DiscoverVM.setRefreshing updates and announces, so a bound
				// refresh indicator follows the end of each feed request.
				return viewModel.isRefreshing();
			}
			
			public void setValue(Boolean newValue) {
				viewModel.setRefreshing(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("rightActionResId")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((Integer) newPropertyValue);
			}
		
			public Integer getValue() {
				return viewModel.getRightActionResId();
			}
			
			public void setValue(Integer newValue) {
				viewModel.setRightActionResId(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("login")) {
		// Read-only like recommendCount: only a getter is supplied, and the writable flag is
		// false.
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			public Boolean getValue() {
				return viewModel.isLogin();
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("loading")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((Boolean) newPropertyValue);
			}
		
			public Boolean getValue() {
				return viewModel.isLoading();
			}
			
			public void setValue(Boolean newValue) {
				viewModel.setLoading(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("title")) {
		// A String property with both getter and setter, forwarding straight to the view model's
		// title accessors.
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((String) newPropertyValue);
			}
		
			public String getValue() {
				return viewModel.getTitle();
			}
			
			public void setValue(String newValue) {
				viewModel.setTitle(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("leftActionResId")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((Integer) newPropertyValue);
			}
		
			public Integer getValue() {
				return viewModel.getLeftActionResId();
			}
			
			public void setValue(Integer newValue) {
				viewModel.setLeftActionResId(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("rightActionEnabled")) {
		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			@Override
			public void setValue(Object newPropertyValue) {
				  setValue((Boolean) newPropertyValue);
			}
		
			public Boolean getValue() {
				return viewModel.getRightActionEnabled();
			}
			
			public void setValue(Boolean newValue) {
				viewModel.setRightActionEnabled(newValue);
			}
		};
		propertyBinding = new SimpleProperty(this, propertyDescriptor, valueModel);
	} else {
		// Unknown names yield null rather than an exception.
		propertyBinding = null;
	}
	
	return propertyBinding;
  }
  
  /**
   * Each branch compares the requested descriptor with a freshly built one, so a match needs the
   * same name and parameter types. Every returned Function casts its first argument, when there is
   * one, to the declared type. Each returns null because every target method here is void. A
   * descriptor with no branch yields null.
   */
  @Override
  public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
      org.robobinding.function.Function presentationFunction;
		
      
	if (eventMethod.equals(createMethodDescriptor("getExploreFeed"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.getExploreFeed();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("openLink", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				// args[0] must be a FeedDetail; any other object makes this cast throw.
				viewModel.openLink((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("more", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.more((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("openRecommend"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.openRecommend();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("deleteFeed", String.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				// The feed id arrives as a String, and DiscoverVM.deleteFeed uses it both for the
				// request and to find the row to remove.
				viewModel.deleteFeed((String) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("leftAction"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.leftAction();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("loadMore"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.loadMore();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("addFeed", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.addFeed((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("refresh"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.refresh();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("openDetail", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.openDetail((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("rightAction"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.rightAction();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("openProfile", User.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.openProfile((User) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("getRecommendUser"))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.getRecommendUser();
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("leaveComment", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				viewModel.leaveComment((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(createMethodDescriptor("openRecommendUser", ItemClickEvent.class))) {
		presentationFunction = new org.robobinding.function.Function() {
			
			@Override
			public Object call(Object... args) {
				// The whole click event is forwarded because DiscoverVM uses its position to pick
				// the clicked user from recommendList.
				viewModel.openRecommendUser((ItemClickEvent) args[0]);
				return null;
			}
		};
	} else {
		presentationFunction = null;
	}
    
    
	return presentationFunction;
  }
  
  /**
   * Builds a list binding for "recommendList" or "feedList" from three parts: a getter returning
   * the live ListObservable, a factory that makes one item presentation model per row, and, for
   * feeds only, a view type selector. Any other name yields null.
   */
  @Override
  public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      org.robobinding.property.DataSetProperty dataSetProperty;
		
      
	if (propertyName.equals("recommendList")) {
		PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
		// The getter hands back the view model's own ListObservable, so adds, removals and clears
		// there reach the bound list.
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			public org.robobinding.itempresentationmodel.ListObservable getValue() {
				return viewModel.getRecommendList();
			}
		};
		
		org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemPresentationModelFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
			
			@Override
			public RefreshableItemPresentationModel create(int index) {
				// The index is ignored, so every row gets a new UserItemVM that has no reference
				// to DiscoverVM.
				return new UserItemVM$$IPM(new UserItemVM());
			}
		};
		dataSetProperty = new org.robobinding.property.DataSetProperty(this, propertyDescriptor, new org.robobinding.property.ObservableDataSet(itemPresentationModelFactory, valueModel), org.robobinding.annotation.PreInitializingViews.YES);
	} else if (propertyName.equals("feedList")) {
		PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
		org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
			
			public org.robobinding.itempresentationmodel.ListObservable getValue() {
				return viewModel.getFeedList();
			}
		};
		
		org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemPresentationModelFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
			
			@Override
			public RefreshableItemPresentationModel create(int index) {
				// Feed rows are built through DiscoverVM.createFeedItemVM, so each FeedItemVM
				// receives the parent view model.
				return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
			}
		};
        ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {

            @Override
            public int selectViewType(org.robobinding.itempresentationmodel.ViewTypeSelectionContext itemPresentationModel) {
                // Delegates to selectFeedViewType, which returns 1 for link feeds and 0 for every
                // other content type. This lets the list use two row layouts.
                return viewModel.selectFeedViewType(itemPresentationModel);
            }
        };
		// Unlike recommendList, feedList is built with the view type selector, so its rows can
		// differ in layout.
		dataSetProperty = new org.robobinding.property.DataSetProperty(this, propertyDescriptor, new org.robobinding.property.ObservableDataSet(itemPresentationModelFactory, valueModel), viewTypeSelector, org.robobinding.annotation.PreInitializingViews.YES);
	} else {
		dataSetProperty = null;
	}
	
	return dataSetProperty;
  }
}
