package cn.dorbevik.waffle.viewModel;

import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;

/**
 * Binding adapter for CakeDetailVM, covering just the properties and actions inherited from the
 * base view model.
 */
public class CakeDetailVM$$PM extends org.robobinding.presentationmodel.a_2 {
	final CakeDetailVM viewModel;
	
	public CakeDetailVM$$PM(CakeDetailVM viewModel) {
		super(viewModel);
		this.viewModel = viewModel;
	}
	
	@Override
	public Set<String> propertyNames() {
		// The set must stay in step with the branches in tryToCreateProperty; an unmatched name
		// resolves to null.
		return u.a(new String[]{"leftActionEnabled", "leftActionResId", "loading", "login", "rightActionEnabled",
				"rightActionResId", "title"});
	}
	
	@Override
	public Set<String> dataSetPropertyNames() {
		return u.a();
	}
	
	@Override
	public Set<org.robobinding.e.f> eventMethods() {
		// rightAction is bound even though CakeDetailVM itself only overrides leftAction.
		return u.a(new org.robobinding.e.f[]{a("leftAction"), a("rightAction")});
	}
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
		return m.a();
	}
	
	/**
	 * Order of the branches does not matter, since each tests a distinct name; unknown names fall
	 * through to null.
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
		} else if(propertyName.equals("login")) {
			// Read-only, as in the other adapter: the last flag is false and the value model has
			// no setter, so layouts can observe "login" but never assign it.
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
		}
		return property;
	}
	
	@Override
	public org.robobinding.g.e_2 tryToCreateDataSetProperty(String propertyName) {
		return null;
	}
	
	/**
	 * Both actions discard their arguments and return null.
	 */
	@Override
	public org.robobinding.e.a_2 tryToCreateFunction(org.robobinding.e.f eventMethod) {
		org.robobinding.e.a_2 function = null;
		if(eventMethod.equals(a("leftAction"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.leftAction();
					return null;
				}
			};
		} else if(eventMethod.equals(a("rightAction"))) {
			function = new org.robobinding.e.a_2() {
				@Override
				public Object a(Object... args) {
					viewModel.rightAction();
					return null;
				}
			};
		}
		return function;
	}
}
