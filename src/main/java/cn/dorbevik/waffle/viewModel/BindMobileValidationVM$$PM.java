package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding adapter for BindMobileValidationVM: maps each property and event name used in layouts to
 * the matching getter, setter or method.
 */
public class BindMobileValidationVM$$PM extends org.robobinding.presentationmodel.a_2 {
	final BindMobileValidationVM viewModel;
	
	public BindMobileValidationVM$$PM(BindMobileValidationVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}
	
	@Override
	public Set<String> propertyNames() {
		// These names must match the strings tested in tryToCreateProperty; a name listed here but
		// not handled there yields a null property.
		return u.a(new String[]{"countdown", "leftActionEnabled", "leftActionResId", "loading", "login", "password",
				"rightActionEnabled", "rightActionResId", "ticket", "title", "username", "verifyCode"});
	}
	
	@Override
	public Set<String> dataSetPropertyNames() {
		// The screen has no list-backed properties, so both the name set and
		// tryToCreateDataSetProperty stay empty.
		return u.a();
	}
	
	@Override
	public Set<org.robobinding.e.f> eventMethods() {
		// Each name here needs a matching branch in tryToCreateFunction, otherwise it resolves to
		// null.
		return u.a(new org.robobinding.e.f[]{a("rightAction"), a("resend"), a("confirm"), a("leftAction")});
	}
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// No property is declared as derived from another, so every refresh relies on the setter's
		// own notifyPropertyChanged call.
		return m.a();
	}
	
	/**
	 * Returns null for any name it does not recognise. Each branch pairs a descriptor, giving
	 * type, name and the two flags, with a value model that forwards reads and writes to the view
	 * model.
	 */
	@Override
	public af tryToCreateProperty(String propertyName) {
		af property = null;
		if(propertyName.equals("loading")) {
			x descriptor = a(Boolean.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					// The binding passes an untyped value; the cast assumes it already has the
					// declared type, and any other type throws ClassCastException.
					a((Boolean) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Boolean a() {
					return viewModel.isLoading();
				}
				public void a(Boolean newValue) {
					viewModel.setLoading(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("password")) {
			x descriptor = a(String.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((String) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public String a() {
					return viewModel.getPassword();
				}
				public void a(String newValue) {
					viewModel.setPassword(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("leftActionEnabled")) {
			x descriptor = a(Boolean.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((Boolean) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Boolean a() {
					return viewModel.getLeftActionEnabled();
				}
				public void a(Boolean newValue) {
					viewModel.setLeftActionEnabled(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("leftActionResId")) {
			x descriptor = a(Integer.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((Integer) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Integer a() {
					return viewModel.getLeftActionResId();
				}
				public void a(Integer newValue) {
					viewModel.setLeftActionResId(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("username")) {
			x descriptor = a(String.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((String) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public String a() {
					return viewModel.getUsername();
				}
				public void a(String newValue) {
					viewModel.setUsername(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("rightActionEnabled")) {
			x descriptor = a(Boolean.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((Boolean) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Boolean a() {
					return viewModel.getRightActionEnabled();
				}
				public void a(Boolean newValue) {
					viewModel.setRightActionEnabled(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("rightActionResId")) {
			x descriptor = a(Integer.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((Integer) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Integer a() {
					return viewModel.getRightActionResId();
				}
				public void a(Integer newValue) {
					viewModel.setRightActionResId(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("verifyCode")) {
			x descriptor = a(String.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((String) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public String a() {
					return viewModel.getVerifyCode();
				}
				public void a(String newValue) {
					viewModel.setVerifyCode(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("countdown")) {
			x descriptor = a(Integer.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((Integer) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public Integer a() {
					return viewModel.getCountdown();
				}
				public void a(Integer newValue) {
					viewModel.setCountdown(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("title")) {
			x descriptor = a(String.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((String) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public String a() {
					return viewModel.getTitle();
				}
				public void a(String newValue) {
					viewModel.setTitle(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("ticket")) {
			x descriptor = a(String.class, propertyName,
					true, true);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public void a(Object newValue) {
					a((String) newValue);
				}
				@Override
				public Object b(){
					return a();
				}

				public String a() {
					return viewModel.getTicket();
				}
				public void a(String newValue) {
					viewModel.setTicket(newValue);
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		} else if(propertyName.equals("login")) {
			// Unlike the others this descriptor's last flag is false, and its value model has only
			// a getter, so "login" can be read but not written through binding.
			x descriptor = a(Boolean.class, propertyName,
					true, false);
			org.robobinding.g.b_2 propertyValueModel = new org.robobinding.g.b_2(descriptor) {
				@Override
				public Object b(){
					return a();
				}

				public Boolean a() {
					return viewModel.isLogin();
				}
			};
			property = new af(this, descriptor, propertyValueModel);
		}
		return property;
	}
	
	@Override
	public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
		return null;
	}
	
	/**
	 * Event methods take no arguments here; any args passed are ignored and null is always
	 * returned.
	 */
	@Override
	public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
		org.robobinding.e.a_2 function = null;
		if(eventMethod.equals(a("rightAction"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		} else if(eventMethod.equals(a("resend"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.resend();
					return null;
				}
			};
		} else if(eventMethod.equals(a("confirm"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.confirm();
					return null;
				}
			};
		} else if(eventMethod.equals(a("leftAction"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		}
		return function;
	}
}
