/*
 * Adapts an AccountVM to the RoboBinding presentation-model contract. It lists the property and
 * event names a layout can bind and records which properties depend on "info". On request by name,
 * it builds a property accessor or a callable that forwards straight to the wrapped view model.
 * The name lists and the if-chains below must agree, because a name that is listed but not matched
 * in tryToCreateProperty or tryToCreateFunction gets null. Nothing is cached here: every get, set
 * or event call goes to the view model when it happens, so the view model's fields are the only
 * state.
 */
package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import cn.dorbevik.waffle.model2.AccountInfo;
import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;

public class AccountVM$$PM extends AbstractPresentationModelObject {
  /**
   * The one view model that every property accessor and event Function created below reads from or
   * calls into.
   */
  final AccountVM viewModel;
  public AccountVM$$PM(AccountVM viewModel) {
    super(viewModel);
    this.viewModel  = viewModel;
  }
  /**
   * Fourteen bindable names, in a fresh set on each call. Names such as title, loading or
   * leftActionResId have no getter declared in AccountVM itself, so they are served by accessors
   * it inherits.
   */
  public Set<String> propertyNames() {
    return Sets.newHashSet("email", "info", "leftActionEnabled", "leftActionResId", "loading", "login", "phone", "rightActionEnabled", "rightActionResId", "title", "wechatButton", "wechatStatus", "weiboButton", "weiboStatus");
  }
  /**
   * No list-style properties are declared, so tryToCreateDataSetProperty below returns null for
   * every name.
   */
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet();
  }
  /**
   * Seven event names; each descriptor carries only the method name and no parameter types, and
   * the Functions built below ignore any arguments they are given.
   */
  public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet(createMethodDescriptor("rightAction"), createMethodDescriptor("onLoginFailed"), createMethodDescriptor("bindFacebook"), createMethodDescriptor("editPassword"), createMethodDescriptor("bindWechat"), createMethodDescriptor("bindWeibo"), createMethodDescriptor("leftAction"));
  }
  public Map<String,Set<String>> propertyDependencies() {
    Map<String,Set<String>> dependencies = Maps.newHashMap();
    dependencies.put("phone",Sets.newHashSet("info"));
    dependencies.put("weiboButton",Sets.newHashSet("info"));
    dependencies.put("email",Sets.newHashSet("info"));
    dependencies.put("wechatButton",Sets.newHashSet("info"));
    dependencies.put("weiboStatus",Sets.newHashSet("info"));
    dependencies.put("wechatStatus",Sets.newHashSet("info"));
    return dependencies;
  }
  /**
   * Picks the accessor pair by exact, case-sensitive name comparison and returns null for any name
   * not handled. For example, "phone" yields a String property whose reads call getPhone and whose
   * writes call setPhone. A null propertyName throws on the first equals call.
   */
  public SimpleProperty tryToCreateProperty(String propertyName) {
    if(propertyName.equals("leftActionEnabled")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.getLeftActionEnabled();
          }
          public void setValue(Boolean newValue) {
            viewModel.setLeftActionEnabled(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("loading")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.isLoading();
          }
          public void setValue(Boolean newValue) {
            viewModel.setLoading(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("phone")) {
        // phone is writable. A value pushed from the view goes to setPhone, which writes into
        // AccountVM's info object, so it needs that object to be loaded already.
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getPhone();
          }
          public void setValue(String newValue) {
            viewModel.setPhone(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("email")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getEmail();
          }
          public void setValue(String newValue) {
            viewModel.setEmail(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("wechatButton")) {
        // The writable flag is false and there is no setValue override, so wechatButton, like the
        // other info-derived icons and status texts, can only be read. Its value is a drawable
        // resource id that AccountVM chooses from the bind state.
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getWechatButton();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("rightActionEnabled")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.getRightActionEnabled();
          }
          public void setValue(Boolean newValue) {
            viewModel.setRightActionEnabled(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("leftActionResId")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getLeftActionResId();
          }
          public void setValue(Integer newValue) {
            viewModel.setLeftActionResId(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("title")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getTitle();
          }
          public void setValue(String newValue) {
            viewModel.setTitle(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("login")) {
        // login is read-only here and comes from isLogin, which AccountVM inherits.
        PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<Boolean>(descriptor) {
          public Boolean getValue() {
            return viewModel.isLogin();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("info")) {
        // Exposes the whole AccountInfo object read-only. It is null until the account request in
        // AccountVM succeeds, which is why the derived getters there check for null.
        PropertyDescriptor descriptor = createPropertyDescriptor(AccountInfo.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<AccountInfo>(descriptor) {
          public AccountInfo getValue() {
            return viewModel.getInfo();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("weiboButton")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getWeiboButton();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("rightActionResId")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, propertyName, true, true);
        AbstractGetSet valueModel = new AbstractGetSet<Integer>(descriptor) {
          public Integer getValue() {
            return viewModel.getRightActionResId();
          }
          public void setValue(Integer newValue) {
            viewModel.setRightActionResId(newValue);
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("wechatStatus")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getWechatStatus();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    if(propertyName.equals("weiboStatus")) {
        PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
        AbstractGetSet valueModel = new AbstractGetSet<String>(descriptor) {
          public String getValue() {
            return viewModel.getWeiboStatus();
          }
        };
        return new SimpleProperty(this, descriptor, valueModel);
    }
    return null;
  }
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    return null;
  }
  /**
   * Compares the requested descriptor with freshly built ones by equality, so each name here must
   * match the one in eventMethods exactly. Each Function calls the matching no-argument view-model
   * method, discards its arguments and returns null; an unmatched descriptor yields null.
   */
  public Function tryToCreateFunction(MethodDescriptor eventMethod) {
    if(eventMethod.equals(createMethodDescriptor("rightAction"))) {
      return new Function() {
        public Object call(Object... obj) {
          // AccountVM does not override rightAction, so the inherited behaviour runs.
          viewModel.rightAction();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("onLoginFailed"))) {
      return new Function() {
        public Object call(Object... obj) {
          // Lets the view clear the loading flag after a failed third-party sign-in that
          // bindWechat or bindWeibo started.
          viewModel.onLoginFailed();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("bindFacebook"))) {
      return new Function() {
        public Object call(Object... obj) {
          viewModel.bindFacebook();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("editPassword"))) {
      return new Function() {
        public Object call(Object... obj) {
          viewModel.editPassword();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("bindWechat"))) {
      return new Function() {
        public Object call(Object... obj) {
          viewModel.bindWechat();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("bindWeibo"))) {
      return new Function() {
        public Object call(Object... obj) {
          viewModel.bindWeibo();
          return null;
        }
      };
    }
    if(eventMethod.equals(createMethodDescriptor("leftAction"))) {
      return new Function() {
        public Object call(Object... obj) {
          // AccountVM's override closes the screen through the navigator's onFinished.
          viewModel.leftAction();
          return null;
        }
      };
    }
    return null;
  }
}
