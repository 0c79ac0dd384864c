/*
 * Exposes a ProfileFansVM to RoboBinding by name. The three name-set methods list what a layout
 * may bind, and the tryToCreate methods turn one of those names into an accessor whose getters,
 * setters and calls go straight into the wrapped model. Nine simple properties, two list
 * properties and fourteen event methods are declared, and each listed name has a matching branch
 * in its factory method. The wrapped model sits in a final field shared by every accessor, item
 * factory and function built here, so all of them read and write the same instance.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.model.ValueEntry;
import cn.dorbevik.waffle.item.FeedDetail;
import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;
import cn.dorbevik.waffle.viewModel.itemVMs.FeedItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;

public class ProfileFansVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
   /**
    * Set once in the constructor and also handed to the superclass; every anonymous accessor, item
    * factory and function below closes over this one reference.
    */
   final ProfileFansVM presentationModel;

   public ProfileFansVM$$PM(ProfileFansVM presentationModel) {
      super(presentationModel);
      this.presentationModel = presentationModel;
   }

   public Set<String> propertyNames() {
      return Sets.newHashSet("empty", "leftActionEnabled", "leftActionResId", "loading", "login", "myself", "rightActionEnabled", "rightActionResId", "title");
   }

   /**
    * Kept apart from propertyNames because these two are built by tryToCreateDataSetProperty as
    * lists with one item view model per row, not as single values.
    */
   public Set<String> dataSetPropertyNames() {
      return Sets.newHashSet("feedList", "rankList");
   }

   /**
    * Each descriptor pairs a method name with its parameter types, for example openLink with one
    * FeedDetail. tryToCreateFunction rebuilds the same pairs and compares them with equals, so
    * renaming a method or changing a parameter type must be done in both places.
    */
   public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
      return Sets.newHashSet(this.createMethodDescriptor("openLink", FeedDetail.class), this.createMethodDescriptor("openCakeRank"), this.createMethodDescriptor("bindUser", User.class), this.createMethodDescriptor("destroy"), this.createMethodDescriptor("rightAction"), this.createMethodDescriptor("refresh"), this.createMethodDescriptor("onFeedDeletedEvent", ValueEntry.class), this.createMethodDescriptor("deleteFeed", String.class), this.createMethodDescriptor("loadMore"), this.createMethodDescriptor("openProfile", User.class), this.createMethodDescriptor("leftAction"), this.createMethodDescriptor("more", FeedDetail.class), this.createMethodDescriptor("openDetail", FeedDetail.class), this.createMethodDescriptor("leaveComment", FeedDetail.class));
   }

   /**
    * The map is empty, so no property is declared to depend on another and a change to one name
    * refreshes no other. The model has to announce each change itself, as setEmpty does for empty.
    */
   public Map<String, Set<String>> propertyDependencies() {
      return Maps.newHashMap();
   }

   /**
    * Tests the requested name against each known property in turn and builds a fresh descriptor
    * and accessor on every call. Any name not listed falls through to null, including feedList and
    * rankList.
    */
   public SimpleProperty tryToCreateProperty(String name) {
      if(name.equals("leftActionEnabled")) {
         // The two flags after the name mark the property readable and writable. leftActionEnabled
         // passes true for both, so it overrides getValue and both setValue forms below.
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Boolean getValue() {
               return presentationModel.getLeftActionEnabled();
            }

            public void setValue(Boolean value) {
               presentationModel.setLeftActionEnabled(value);
            }

            // The untyped overload casts and forwards to the typed setter, so a value of any other
            // type fails with ClassCastException before the model is touched.
            public void setValue(Object value) {
               this.setValue((Boolean)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("login")) {
         // Passes false as the writable flag and overrides only getValue, so binding can read
         // login through isLogin but gets no setter here.
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, false);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Boolean getValue() {
               return presentationModel.isLogin();
            }

         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("loading")) {
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Boolean getValue() {
               return presentationModel.isLoading();
            }

            public void setValue(Boolean value) {
               presentationModel.setLoading(value);
            }

            public void setValue(Object value) {
               this.setValue((Boolean)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("empty")) {
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Boolean getValue() {
               return presentationModel.isEmpty();
            }

            public void setValue(Boolean value) {
               presentationModel.setEmpty(value);
            }

            public void setValue(Object value) {
               this.setValue((Boolean)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("myself")) {
         // Read-only like login. isMyself dereferences the model's user, so bindUser has to run
         // before the view reads this.
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, false);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Boolean getValue() {
               return presentationModel.isMyself();
            }

         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("rightActionResId")) {
         // Resource ids are boxed as Integer, and the untyped setter below casts to Integer, so a
         // binding must supply an Integer rather than another number type.
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Integer.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Integer getValue() {
               return presentationModel.getRightActionResId();
            }

            public void setValue(Integer value) {
               presentationModel.setRightActionResId(value);
            }

            public void setValue(Object value) {
               this.setValue((Integer)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("leftActionResId")) {
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Integer.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public Integer getValue() {
               return presentationModel.getLeftActionResId();
            }

            public void setValue(Integer value) {
               presentationModel.setLeftActionResId(value);
            }

            public void setValue(Object value) {
               this.setValue((Integer)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else if(name.equals("title")) {
         PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(String.class, name, true, true);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
            public String getValue() {
               return presentationModel.getTitle();
            }

            public void setValue(String value) {
               presentationModel.setTitle(value);
            }

            public void setValue(Object value) {
               this.setValue((String)value);
            }
         };
         return new SimpleProperty(this, propertyDescriptor, property);
      } else {
         // rightActionEnabled sits in its own if inside the last else but behaves like the other
         // writable Boolean branches. The method returns null only when this test also fails.
         if(name.equals("rightActionEnabled")) {
            PropertyDescriptor propertyDescriptor = this.createPropertyDescriptor(Boolean.class, name, true, true);
            org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(propertyDescriptor) {
               public Boolean getValue() {
                  return presentationModel.getRightActionEnabled();
               }

               public void setValue(Boolean value) {
                  presentationModel.setRightActionEnabled(value);
               }

               public void setValue(Object value) {
                  this.setValue((Boolean)value);
               }
            };
            return new SimpleProperty(this, propertyDescriptor, property);
         }

         return null;
      }
   }

   /**
    * Builds one of the two list properties. Each pairs a getter for the model's ListObservable
    * with a factory that makes one item view model per row, and wraps both in an
    * ObservableDataSet. Unknown names give null.
    */
   public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String name) {
      PropertyDescriptor descriptor;
      if(name.equals("feedList")) {
         descriptor = this.createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, name);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(descriptor) {
            public org.robobinding.itempresentationmodel.ListObservable getValue() {
               // Hands back the model's own list field, so feeds the model later adds or removes
               // show through this property.
               return presentationModel.getFeedList();
            }

         };
         org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory pmFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
            // itemResId is ignored. Every row gets a new FeedItemVM from createFeedItemVM, which
            // is given the model itself, and that view model is wrapped in FeedItemVM$$IPM.
            public RefreshableItemPresentationModel create(int itemResId) {
               return new FeedItemVM$$IPM(presentationModel.createFeedItemVM());
            }
         };
         return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ObservableDataSet(pmFactory, property), org.robobinding.annotation.PreInitializingViews.YES);
      } else if(name.equals("rankList")) {
         descriptor = this.createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, name);
         org.robobinding.property.AbstractGetSet property = new org.robobinding.property.AbstractGetSet(descriptor) {
            public org.robobinding.itempresentationmodel.ListObservable getValue() {
               return presentationModel.getRankList();
            }

         };
         org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory pmFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
            public RefreshableItemPresentationModel create(int itemResId) {
               // Also ignores itemResId. createRankItemVM takes no arguments, so rank rows hold no
               // link back to the model.
               return new CakeRankItemVM$$IPM(presentationModel.createRankItemVM());
            }
         };
         return new org.robobinding.property.DataSetProperty(this, descriptor, new org.robobinding.property.ObservableDataSet(pmFactory, property), org.robobinding.annotation.PreInitializingViews.YES);
      } else {
         return null;
      }
   }

   /**
    * Walks a chain of conditional expressions, rebuilding each known descriptor and testing it
    * with equals against the requested one. The first match yields a Function that casts its
    * arguments and calls the model method of the same name. No match, for example for openImage or
    * like, yields null.
    */
   public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor eventMethod) {
      return eventMethod.equals(this.createMethodDescriptor("openLink", FeedDetail.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            // Only params[0] is read, cast to FeedDetail. Extra arguments are ignored, and a
            // missing or wrongly typed first argument throws before the model is called.
            presentationModel.openLink((FeedDetail)params[0]);
            // Every function here returns null because each model method it calls is void.
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("openCakeRank"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.openCakeRank();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("bindUser", User.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.bindUser((User)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("destroy"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.destroy();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("rightAction"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.rightAction();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("refresh"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.refresh();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("onFeedDeletedEvent", ValueEntry.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            // Lets a binding trigger the same removal path that EventBus reaches through the
            // @Subscribe method of that name.
            presentationModel.onFeedDeletedEvent((ValueEntry)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("deleteFeed", String.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.deleteFeed((String)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("loadMore"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.loadMore();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("openProfile", User.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.openProfile((User)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("leftAction"))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.leftAction();
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("more", FeedDetail.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.more((FeedDetail)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("openDetail", FeedDetail.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.openDetail((FeedDetail)params[0]);
            return null;
         }
      }:(eventMethod.equals(this.createMethodDescriptor("leaveComment", FeedDetail.class))?new org.robobinding.function.Function() {
         public Object call(Object... params) {
            presentationModel.leaveComment((FeedDetail)params[0]);
            return null;
         }
      }:null)))))))))))));
   }
}
