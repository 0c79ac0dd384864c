/*
 * Adapts a MyFansFeedVM to the RoboBinding presentation-model interface so layouts can bind to its
 * members by name. The three name sets say what is bindable, and the tryToCreate methods are asked
 * for those same names to build a property, a data-set property or a callable function. Each
 * result reads, writes or calls the wrapped view model directly and keeps no state of its own. The
 * name lists and the if-chains below must name the same members, because a name without a matching
 * branch gets null from its factory.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class MyFansFeedVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
   /**
    * The wrapped view model: every getter, setter and function below reads from it or calls it on
    * each use, so no property value is held in this class.
    */
   final MyFansFeedVM viewModel;

   public MyFansFeedVM$$PM(MyFansFeedVM viewModel) {
      super(viewModel);
      this.viewModel = viewModel;
   }

   @Override
   public Set<String> propertyNames() {
      // Must list exactly the names that tryToCreateProperty has branches for. "login" is listed
      // like the rest even though its property only has a getter.
      return Sets.newHashSet(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "refreshing", "rightActionEnabled", "rightActionResId", "title"});
   }

   @Override
   public Set<String> dataSetPropertyNames() {
      // Bound collections are kept apart from plain properties: "feedList" is built by
      // tryToCreateDataSetProperty, not by tryToCreateProperty.
      return Sets.newHashSet(new String[]{"feedList"});
   }

   @Override
   public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
      // Each descriptor pairs a name with its parameter classes, and tryToCreateFunction matches
      // on that pair. View-model methods left out of this set, such as like, openImage, report or
      // shareInfo, get no function from this class.
      return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("more", FeedDetail.class), createMethodDescriptor("getMyFeed"), createMethodDescriptor("refresh"), createMethodDescriptor("openProfile", User.class), createMethodDescriptor("openDetail", FeedDetail.class), createMethodDescriptor("leftAction"), createMethodDescriptor("rightAction"), createMethodDescriptor("openLink", FeedDetail.class), createMethodDescriptor("leaveComment", FeedDetail.class)});
   }

   @Override
   public Map<String, Set<String>> propertyDependencies() {
      // An empty map, so no property is declared to change when another one does.
      return Maps.newHashMap();
   }

   @Override
   public SimpleProperty tryToCreateProperty(String propertyName) {
      // Holds the result of whichever branch matches, and stays null for a name not handled below;
      // that null is how an unknown name is reported to the caller.
      Object property;
      if(propertyName.equals("leftActionResId")) {
         // The two flags after the name mark the property readable and writable. Compare "login"
         // below, whose second flag is false and which overrides no setter.
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               // The untyped setter casts and forwards to the typed overload below, so a value
               // that is not an Integer fails here with a ClassCastException before it reaches the
               // view model.
               this.setValue((Integer) newValue);
            }

            public Integer getValue() {
               // Read fresh from the view model on every get. The view only learns of a new value
               // when the view model sends a change notice under this same name.
               return viewModel.getLeftActionResId();
            }

            public void setValue(Integer value) {
               viewModel.setLeftActionResId(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("login")) {
         // Read-only: only getValue is overridden, and it is backed by isLogin on the view model.
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public Boolean getValue() {
               return viewModel.isLogin();
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("loading")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((Boolean) newValue);
            }

            public Boolean getValue() {
               return viewModel.isLoading();
            }

            public void setValue(Boolean value) {
               viewModel.setLoading(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("rightActionResId")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((Integer) newValue);
            }

            public Integer getValue() {
               return viewModel.getRightActionResId();
            }

            public void setValue(Integer value) {
               viewModel.setRightActionResId(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("leftActionEnabled")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((Boolean) newValue);
            }

            public Boolean getValue() {
               return viewModel.getLeftActionEnabled();
            }

            public void setValue(Boolean value) {
               viewModel.setLeftActionEnabled(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("refreshing")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((Boolean) newValue);
            }

            public Boolean getValue() {
               return viewModel.isRefreshing();
            }

            public void setValue(Boolean value) {
               viewModel.setRefreshing(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("rightActionEnabled")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((Boolean) newValue);
            }

            public Boolean getValue() {
               return viewModel.getRightActionEnabled();
            }

            public void setValue(Boolean value) {
               viewModel.setRightActionEnabled(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("title")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object newValue) {
               this.setValue((String) newValue);
            }

            public String getValue() {
               return viewModel.getTitle();
            }

            public void setValue(String value) {
               viewModel.setTitle(value);
            }
         };
         property = new SimpleProperty(this, descriptor, valueModel);
      } else {
         // Any name outside the eight listed in propertyNames ends here.
         property = null;
      }

      return (SimpleProperty)property;
   }

   @Override
   public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      Object dataSetProperty;
      if(propertyName.equals("feedList")) {
         // The descriptor is typed as ListObservable, the type that getFeedList returns.
         PropertyDescriptor descriptor = this.createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
         org.robobinding.property.AbstractGetSet itemPresentationModelFactory = new org.robobinding.property.AbstractGetSet(descriptor) {
            // Supplies the list itself by calling getFeedList each time. The row models come from
            // itemCreator below.
            public org.robobinding.itempresentationmodel.ListObservable getValue() {
               return viewModel.getFeedList();
            }
         };
         org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemCreator = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
            @Override
            public RefreshableItemPresentationModel create(int index) {
               // The index is not used, so every row model starts out the same: a new FeedItemVM
               // from the view model's createFeedItemVM, wrapped for binding.
               return new FeedItemVM$$IPM(viewModel.createFeedItemVM());
            }
         };
         // Combines the row factory with the list source, in that order: item factory first, then
         // the getter.
         org.robobinding.property.ObservableDataSet valueModel = new org.robobinding.property.ObservableDataSet(itemCreator, itemPresentationModelFactory);
         dataSetProperty = new org.robobinding.property.DataSetProperty(this, descriptor, valueModel, org.robobinding.annotation.PreInitializingViews.YES);
      } else {
         dataSetProperty = null;
      }

      return (org.robobinding.property.DataSetProperty)dataSetProperty;
   }

   @Override
   public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor methodDescriptor) {
      Object presentationFunction;
      // Each branch builds a new descriptor and compares it by equality, so both the name and the
      // exact parameter classes must match. For example, "more" with FeedDetail matches, but
      // "more" with no parameter would fall through to the null at the end.
      if(methodDescriptor.equals(this.createMethodDescriptor("more", FeedDetail.class))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               // The binding's first argument is cast to the declared parameter type. A call with
               // no arguments would throw ArrayIndexOutOfBoundsException, and an argument of
               // another type would throw ClassCastException.
               viewModel.more((FeedDetail)arguments[0]);
               // Whatever the view-model call returns is dropped, and the function always gives
               // null back.
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("getMyFeed"))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.getMyFeed();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("refresh"))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.refresh();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("openProfile", User.class))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.openProfile((User)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("openDetail", FeedDetail.class))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.openDetail((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("leftAction"))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.leftAction();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("rightAction"))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.rightAction();
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("openLink", FeedDetail.class))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.openLink((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else if(methodDescriptor.equals(this.createMethodDescriptor("leaveComment", FeedDetail.class))) {
         presentationFunction = new org.robobinding.function.Function() {
            @Override
            public Object call(Object... arguments) {
               viewModel.leaveComment((FeedDetail)arguments[0]);
               return null;
            }
         };
      } else {
         // Unmatched descriptors end here, including view-model methods that eventMethods does not
         // list.
         presentationFunction = null;
      }

      return (org.robobinding.function.Function)presentationFunction;
   }
}
