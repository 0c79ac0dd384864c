/*
 * Adapts ProfileCardVM to the RoboBinding presentation-model contract so that layouts can bind to
 * it by name. The binding layer first asks for the declared property, data-set and event names,
 * then asks for each one with the tryToCreate methods; every accessor built here reads from or
 * writes to the single wrapped viewModel. The dependency map lets a change notification on "user"
 * also refresh the six values derived from it. "rankList" is exposed as an observable data set
 * whose rows are item models of CakeRankItemVM.
 */
package cn.dorbevik.waffle.viewModel;

import cn.dorbevik.waffle.item.User;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM;
import cn.dorbevik.waffle.viewModel.itemVMs.CakeRankItemVM$$IPM;

import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.ListObservable;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class ProfileCardVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject {
   /**
    * The wrapped model that every property getter, setter and event function delegates to; it is
    * also handed to the superclass, so both share one instance.
    */
   final ProfileCardVM viewModel;

   public ProfileCardVM$$PM(ProfileCardVM viewModel) {
      super(viewModel);
      this.viewModel = viewModel;
   }

   @Override
   public Set<String> propertyNames() {
      // These names must match the branches in tryToCreateProperty exactly, because a name listed
      // here but not matched there would get null back.
      return Sets.newHashSet(new String[]{"city", "description", "genderImage", "login", "rankEmpty", "title", "user", "userArtist", "userAvatar", "userNickname"});
   }

   @Override
   public Set<String> dataSetPropertyNames() {
      // Kept apart from the plain properties because a data set needs an item-model factory, which
      // tryToCreateDataSetProperty supplies.
      return Sets.newHashSet(new String[]{"rankList"});
   }

   @Override
   public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
      // "openArtist" is declared with an ItemClickEvent parameter, so a binding that looks it up
      // with no argument type finds no match; "cancel" takes none.
      return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{createMethodDescriptor("cancel"), createMethodDescriptor("openArtist", ItemClickEvent.class)});
   }

   @Override
   public Map<String, Set<String>> propertyDependencies() {
      // Each key is a derived property and each value is the set of properties it is computed
      // from. "login" and "rankEmpty" are absent, so they refresh only when notified by name, as
      // loadProfile does for "rankEmpty".
      Map dependencies = Maps.newHashMap();
      dependencies.put("userArtist", Sets.newHashSet(new String[]{"user"}));
      dependencies.put("userNickname", Sets.newHashSet(new String[]{"user"}));
      dependencies.put("description", Sets.newHashSet(new String[]{"user"}));
      dependencies.put("genderImage", Sets.newHashSet(new String[]{"user"}));
      dependencies.put("city", Sets.newHashSet(new String[]{"user"}));
      dependencies.put("userAvatar", Sets.newHashSet(new String[]{"user"}));
      return dependencies;
   }

   @Override
   public SimpleProperty tryToCreateProperty(String propertyName) {
      // Compared one name at a time in a fixed chain; any name not matched falls through to the
      // final null, which tells the caller the property does not exist here.
      if(propertyName.equals("userNickname")) {
         // The two flags passed after the name mark each property readable and, for the first, not
         // writable. Only "user" and "title" pass true for the second flag and override
         // setValue(Object) to accept writes.
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public String getValue() {
               return viewModel.getUserNickname();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("description")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public String getValue() {
               return viewModel.getDescription();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("city")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public String getValue() {
               return viewModel.getCity();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("userAvatar")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public String getValue() {
               return viewModel.getUserAvatar();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("login")) {
         // Boolean and Integer properties are boxed, so the primitive values returned by isLogin,
         // isUserArtist, isRankEmpty and getGenderImage are autoboxed on each read.
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public Boolean getValue() {
               return viewModel.isLogin();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("userArtist")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public Boolean getValue() {
               return viewModel.isUserArtist();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("user")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(User.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            // The binding layer calls this untyped overload; it casts and forwards to the typed
            // one, so any value that is not a User or null throws ClassCastException.
            @Override
            public void setValue(Object value) {
               this.setValue((User)value);
            }

            public User getValue() {
               return viewModel.getUser();
            }

            public void setValue(User user) {
               // Going through setUser also starts a profile reload, so every write from a view
               // triggers a network request.
               viewModel.setUser(user);
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("genderImage")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public Integer getValue() {
               return viewModel.getGenderImage();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("rankEmpty")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public Boolean getValue() {
               return viewModel.isRankEmpty();
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else if(propertyName.equals("title")) {
         PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            @Override
            public void setValue(Object value) {
               // Like the "user" setter, a value that is not a String or null fails at this cast.
               this.setValue((String)value);
            }

            public String getValue() {
               return viewModel.getTitle();
            }

            public void setValue(String title) {
               viewModel.setTitle(title);
            }
         };
         return new SimpleProperty(this, descriptor, valueModel);
      } else {
         return null;
      }
   }

   @Override
   public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
      if(propertyName.equals("rankList")) {
         // Declared as ListObservable rather than a plain List, so the bound adapter view can
         // follow in-place changes such as the clear and addAll done on reload.
         PropertyDescriptor descriptor = this.createDataSetPropertyDescriptor(ListObservable.class, propertyName);
         org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
            public ListObservable getValue() {
               return viewModel.getRankList();
            }
         };
         // The index is ignored; each row gets a fresh, empty CakeRankItemVM wrapper, and the row
         // data is expected to come from the item model's refresh.
         RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
            @Override
            public RefreshableItemPresentationModel create(int index) {
               return new CakeRankItemVM$$IPM(new CakeRankItemVM());
            }
         };
         org.robobinding.property.ObservableDataSet adapter = new org.robobinding.property.ObservableDataSet(factory, valueModel);
         // PreInitializingViews.YES is passed so the item views are created ahead of use rather
         // than lazily.
         return new org.robobinding.property.DataSetProperty(this, descriptor, adapter, org.robobinding.annotation.PreInitializingViews.YES);
      } else {
         return null;
      }
   }

   @Override
   public org.robobinding.function.Function tryToCreateFunction(org.robobinding.function.MethodDescriptor method) {
      // The requested descriptor is matched by equality against newly built ones, so both the name
      // and the parameter types must agree.
      return method.equals(this.createMethodDescriptor("cancel"))?new org.robobinding.function.Function() {
         @Override
         public Object call(Object... args) {
            viewModel.cancel();
            return null;
         }
      }:(method.equals(this.createMethodDescriptor("openArtist", ItemClickEvent.class))?new org.robobinding.function.Function() {
         @Override
         public Object call(Object... args) {
            // Only the first argument is used, and it must be the ItemClickEvent from the bound
            // adapter view; the function always returns null because both handlers are void.
            viewModel.openArtist((ItemClickEvent)args[0]);
            return null;
         }
      }:null);
   }
}
