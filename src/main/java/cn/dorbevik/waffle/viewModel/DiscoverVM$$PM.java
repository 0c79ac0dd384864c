package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.UserItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.UserItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.l;
import org.robobinding.l.c.p;

/**
 * Binding adapter for DiscoverVM: it maps property names, event names and list names to calls on
 * the view model, and every string here must match a public method name on DiscoverVM or its base.
 */
public class DiscoverVM$$PM extends org.robobinding.presentationmodel.a_2 {
  final DiscoverVM viewModel;
  
  public DiscoverVM$$PM(DiscoverVM viewModel) {
    super(viewModel);
    this.viewModel = viewModel;
  }
  
  @Override
  public Set<org.robobinding.e.f> eventMethods() {
    // Each entry is a method name plus its parameter types; tryToCreateFunction must compare
    // against exactly the same pairs, or the event resolves to null.
    return u.a(new org.robobinding.e.f[] {
		a("getExploreFeed"),
		a("openLink", cn.dorbevik.waffle.item.FeedDetail.class),
		a("more", cn.dorbevik.waffle.item.FeedDetail.class),
		a("openRecommend"),
		a("deleteFeed", String.class),
		a("leftAction"),
		a("loadMore"),
		a("addFeed", cn.dorbevik.waffle.item.FeedDetail.class),
		a("refresh"),
		a("openDetail", cn.dorbevik.waffle.item.FeedDetail.class),
		a("rightAction"),
		a("openProfile", User.class),
		a("getRecommendUser"),
		a("leaveComment", cn.dorbevik.waffle.item.FeedDetail.class),
		a("openRecommendUser", p.class)
    });
  }
  
  @Override
  public Set<String> propertyNames() {
    // Only these names can be bound; properties other than recommendCount and refreshing come from
    // the base view model.
    return u.a(new String[] {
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
  
  @Override
  public Set<String> dataSetPropertyNames() {
    // These names are bound as item lists and not as single values; each must be handled in
    // tryToCreateDataSetProperty.
    return u.a(new String[] {
			"feedList",
			"recommendList"
    });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // No property declares dependencies, so each change has to be announced by its own name, as
    // setRefreshing does.
    return m.a();
  }
  
  @Override
  public af tryToCreateProperty(String propertyName) {
      af propertyBinding;
		
      
	if (propertyName.equals("recommendCount")) {
		// Read-only: the last flag is false and no setter is wired, because recommendCount is
		// derived from recommendList.size().
		x propertyDescriptor = a(Integer.class, propertyName, true, false);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
		
			public Integer a() {
				return viewModel.getRecommendCount();
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("leftActionEnabled")) {
		x propertyDescriptor = a(Boolean.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Boolean) newPropertyValue);
			}
		
			public Boolean a() {
				return viewModel.getLeftActionEnabled();
			}
			
			public void a(Boolean newValue) {
				viewModel.setLeftActionEnabled(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("refreshing")) {
		x propertyDescriptor = a(Boolean.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Boolean) newPropertyValue);
			}
		
			public Boolean a() {
				return viewModel.isRefreshing();
			}
			
			public void a(Boolean newValue) {
				viewModel.setRefreshing(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("rightActionResId")) {
		x propertyDescriptor = a(Integer.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Integer) newPropertyValue);
			}
		
			public Integer a() {
				return viewModel.getRightActionResId();
			}
			
			public void a(Integer newValue) {
				viewModel.setRightActionResId(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("login")) {
		// login is read-only, so a view cannot write it back.
		x propertyDescriptor = a(Boolean.class, propertyName, true, false);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
		
			public Boolean a() {
				return viewModel.isLogin();
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("loading")) {
		x propertyDescriptor = a(Boolean.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Boolean) newPropertyValue);
			}
		
			public Boolean a() {
				return viewModel.isLoading();
			}
			
			public void a(Boolean newValue) {
				viewModel.setLoading(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("title")) {
		x propertyDescriptor = a(String.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((String) newPropertyValue);
			}
		
			public String a() {
				return viewModel.getTitle();
			}
			
			public void a(String newValue) {
				viewModel.setTitle(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("leftActionResId")) {
		x propertyDescriptor = a(Integer.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Integer) newPropertyValue);
			}
		
			public Integer a() {
				return viewModel.getLeftActionResId();
			}
			
			public void a(Integer newValue) {
				viewModel.setLeftActionResId(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else if (propertyName.equals("rightActionEnabled")) {
		x propertyDescriptor = a(Boolean.class, propertyName, true, true);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
			
			@Override
			public void a(Object newPropertyValue) {
				  a((Boolean) newPropertyValue);
			}
		
			public Boolean a() {
				return viewModel.getRightActionEnabled();
			}
			
			public void a(Boolean newValue) {
				viewModel.setRightActionEnabled(newValue);
			}
		};
		propertyBinding = new af(this, propertyDescriptor, valueModel);
	} else {
		// Unknown names return null, meaning this class does not provide that property.
		propertyBinding = null;
	}
	
	return propertyBinding;
  }
  
  @Override
  public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
      org.robobinding.e.a_2 presentationFunction;
		
      
	if (eventMethod.equals(a("getExploreFeed"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.getExploreFeed();
				return null;
			}
		};
	} else if (eventMethod.equals(a("openLink", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				// Arguments arrive untyped, so the cast has to match the parameter class
				// registered in eventMethods.
				viewModel.openLink((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("more", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.more((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("openRecommend"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.openRecommend();
				return null;
			}
		};
	} else if (eventMethod.equals(a("deleteFeed", String.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.deleteFeed((String) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("leftAction"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.leftAction();
				return null;
			}
		};
	} else if (eventMethod.equals(a("loadMore"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.loadMore();
				return null;
			}
		};
	} else if (eventMethod.equals(a("addFeed", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.addFeed((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("refresh"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.refresh();
				return null;
			}
		};
	} else if (eventMethod.equals(a("openDetail", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.openDetail((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("rightAction"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.rightAction();
				return null;
			}
		};
	} else if (eventMethod.equals(a("openProfile", User.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.openProfile((User) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("getRecommendUser"))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.getRecommendUser();
				return null;
			}
		};
	} else if (eventMethod.equals(a("leaveComment", cn.dorbevik.waffle.item.FeedDetail.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.leaveComment((cn.dorbevik.waffle.item.FeedDetail) args[0]);
				return null;
			}
		};
	} else if (eventMethod.equals(a("openRecommendUser", p.class))) {
		presentationFunction = new org.robobinding.e.a_2() {
			
			@Override
			public Object a(Object... args) {
				viewModel.openRecommendUser((p) args[0]);
				return null;
			}
		};
	} else {
		// Unmatched event methods return null.
		presentationFunction = null;
	}
    
    
	return presentationFunction;
  }
  
  @Override
  public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
      org.robobinding.g.e_2 dataSetProperty;
		
      
	if (propertyName.equals("recommendList")) {
		x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
		
			public org.robobinding.itempresentationmodel.f a() {
				return viewModel.getRecommendList();
			}
		};
		
		org.robobinding.itempresentationmodel.h itemPresentationModelFactory = new org.robobinding.itempresentationmodel.h() {
			
			@Override
			public RefreshableItemPresentationModel a(int index) {
				// A fresh item view model is made for each row, whatever the index; user rows do
				// not hold a reference to DiscoverVM.
				return new UserItemVM$$IPM(new UserItemVM());
			}
		};
		dataSetProperty = new org.robobinding.g.e_2(this, propertyDescriptor, new org.robobinding.g.q(itemPresentationModelFactory, valueModel), org.robobinding.a.c_2.YES);
	} else if (propertyName.equals("feedList")) {
		x propertyDescriptor = a(org.robobinding.itempresentationmodel.f.class, propertyName);
		org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(propertyDescriptor) {
			
			@Override
			public Object b() {
				  return a();
			}
		
			public org.robobinding.itempresentationmodel.f a() {
				return viewModel.getFeedList();
			}
		};
		
		org.robobinding.itempresentationmodel.h itemPresentationModelFactory = new org.robobinding.itempresentationmodel.h() {
			
			@Override
			public RefreshableItemPresentationModel a(int index) {
				// Feed rows get DiscoverVM through createFeedItemVM, so their actions go back to
				// this view model's FeedActions methods.
				return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
			}
		};
        l viewTypeSelector = new l() {

            @Override
            public int a(org.robobinding.itempresentationmodel.m itemPresentationModel) {
                // The row layout is chosen per item by content type; the feed list uses this
                // selector and recommendList does not.
                return viewModel.selectFeedViewType(itemPresentationModel);
            }
        };
		dataSetProperty = new org.robobinding.g.e_2(this, propertyDescriptor, new org.robobinding.g.q(itemPresentationModelFactory, valueModel), viewTypeSelector, org.robobinding.a.c_2.YES);
	} else {
		dataSetProperty = null;
	}
	
	return dataSetProperty;
  }
}
