/*
 * Binds fields marked with MyViewAnnotation to views and wires their event handlers; it also
 * copies values between an object's fields and views found by field name. Each view is found
 * either by the annotation's id or, when that is 0, by the static int of the same name in an R.id
 * class. The shorter overloads load that class as the application package name plus ".R$id". Once
 * a field is assigned, setEventListener attaches one EventListener that calls back into the object
 * holding the field. Each field is handled in its own try, so a failure is printed and the
 * remaining fields still run.
 */
package com.calritro.myanotation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MyAnnotationUtil {
	/**
	 * R.id class whose static int fields supply view ids for fields annotated with id 0.
	 */
	Class clazz;
	Activity mActivity;
	public <T> MyAnnotationUtil(Fragment fragment,Class<T> pclazz) {
		// The fragment must already be attached, since its activity is read once here and later
		// used by initView.
		this.mActivity = fragment.getActivity();
		this.clazz = pclazz;
		
	}
	public <T> MyAnnotationUtil(Activity activity, Class<T> pclazz) {
		this.mActivity = activity;
		this.clazz = pclazz;
	}

	/**
	 * Only fields declared on the activity's own class are scanned, not those of its superclasses.
	 */
	public void initView() {
		Field[] fields = mActivity.getClass().getDeclaredFields();
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
				MyViewAnnotation av = field
						.getAnnotation(MyViewAnnotation.class);
				if (av != null) {
					int viewId = av.id();
					field.setAccessible(true);
					// An id of 0 means none was given, so the field name is used as the resource
					// name.
					if (viewId != 0) {

						try {
							field.set(mActivity, mActivity.findViewById(viewId));
							setEventListener(mActivity, field, av);
						} catch (Exception e) {

							e.printStackTrace();
						}

					} else {
						// No explicit id: look it up in R.id by the field's name
						try {
							// The field is static, so getInt ignores its argument; a field named
							// title reads R.id.title. A name missing from R.id throws
							// NoSuchFieldException, and the field stays unset.
							viewId = clazz.getDeclaredField(field.getName())
									.getInt(clazz);
							field.set(mActivity,
									mActivity.findViewById(viewId));
							setEventListener(mActivity, field, av);
						} catch (Exception e) {
					
							e.printStackTrace();
						}

					}
				}
			}
		}
	}
	/**
	 * Writes the views into obj but searches for them inside mView, so a fragment or holder can
	 * bind views from an inflated layout; handlers must be declared on obj.
	 */
	public static <T> void initView(Object obj, View mView, Class<T> mClazz) {
		Field[] fields = obj.getClass().getDeclaredFields();
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
				MyViewAnnotation av = field
						.getAnnotation(MyViewAnnotation.class);
				if (av != null) {
					int viewId = av.id();
					field.setAccessible(true);
					if (viewId != 0) {
						try {
							field.set(obj, mView.findViewById(viewId));
							setEventListener(obj, field, av);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						try {
							viewId = mClazz.getDeclaredField(field.getName())
									.getInt(mClazz);
							field.set(obj, mView.findViewById(viewId));
							setEventListener(obj, field, av);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		}
	}
	
	/**
	 * Writes the views into obj but searches the activity's content, so handlers are looked up on
	 * obj rather than on the activity.
	 */
	public static <T> void initView(Object obj, Activity activity, Class<T> mClazz) {
		Field[] fields = obj.getClass().getDeclaredFields();
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
				MyViewAnnotation av = field
						.getAnnotation(MyViewAnnotation.class);
				if (av != null) {
					int viewId = av.id();
					field.setAccessible(true);
					if (viewId != 0) {
						try {
							field.set(obj, activity.findViewById(viewId));
							setEventListener(obj, field, av);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						try {
							viewId = mClazz.getDeclaredField(field.getName())
									.getInt(mClazz);
							field.set(obj, activity.findViewById(viewId));
							setEventListener(obj, field, av);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		}
	}
	public static void initView(Object obj, View mView) {

		try {
			// Assumes R lives under the application package name: for com.example.app this loads
			// com.example.app.R$id. If no such class exists, nothing is bound and the error is
			// printed.
			Class<?> mClazz = Class.forName(mView.getContext()
					.getApplicationInfo().packageName + ".R$id");

			initView(obj, mView, mClazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void initView(Object obj, Activity activity) {

		try {
			Class<?> mClazz = Class.forName(activity.getApplicationInfo().packageName + ".R$id");

			initView(obj, activity, mClazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads every declared field of target, annotated or not, from the view whose R.id name equals
	 * the field name. Only String, primitive float, primitive int and boxed Boolean fields are
	 * written; fields of other types keep their values.
	 */
	public static <T> void getDataFromView(Object target, Object Views,Class<T> mClazz) {
		Field[] fields = target.getClass().getDeclaredFields();
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
			
				try {
					field.setAccessible(true);
					Class<?> mClass = field.getType();
					// This print casts the view to TextView before the type check, so a field with
					// no matching view or a non-text view throws here and is skipped.
					System.out.println(mClass+"!"+((TextView)getView(Views, mClazz, field.getName())).getText().toString());
					if(mClass ==String.class){
						field.set(target, ((TextView)getView(Views, mClazz, field.getName())).getText().toString());
					}else if(mClass == Float.TYPE){
						field.set(target, Float.valueOf(((TextView)getView(Views, mClazz, field.getName())).getText().toString()));
					}else if(mClass == Integer.TYPE){
						// Text "12" becomes 12; empty or non-numeric text throws
						// NumberFormatException and leaves the field unchanged.
						field.set(target, Integer.valueOf(((TextView)getView(Views, mClazz, field.getName())).getText().toString()));
					}else if(mClass == Boolean.class){
						field.set(target, ((CompoundButton)getView(Views, mClazz, field.getName())).isChecked());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}
	}
	public static<T> void getDataFromView(Object target, Object Views) {
		try {
			Class<?> mClazz ;
			// Only a View or an Activity supplies a package name for R.id; any other container
			// returns without reading anything.
			if(Views instanceof View){
				mClazz = Class.forName(((View)Views).getContext()
						.getApplicationInfo().packageName + ".R$id");
			}else if(Views instanceof Activity){
				mClazz = Class.forName(((Activity)Views).getApplicationInfo().packageName+ ".R$id");
			}else {
				return;
			}
			
			getDataFromView(target, Views, mClazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	
	}
	public static <T> void setDataToView(Object target, Object Views) {
		try {
			Class<?> mClazz;
			if(Views instanceof View){
				mClazz = Class.forName(((View)Views).getContext()
						.getApplicationInfo().packageName + ".R$id");
			}else if(Views instanceof Activity){
				mClazz = Class.forName(((Activity)Views).getApplicationInfo().packageName+ ".R$id");
			}else {
				return;
			}
			setDataToView(target, Views, mClazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
	

	}
	/**
	 * Reverse of getDataFromView. Null field values are skipped, and float and int values are
	 * shown through toString, so 3.5f becomes "3.5". A Boolean value sets the checked state.
	 */
	public static <T> void setDataToView(Object target, Object Views,Class<T> mClazz) {
		Field[] fields = target.getClass().getDeclaredFields();
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
			
				try {
					field.setAccessible(true);
					Object value = field.get(target);
					if(value!=null){
					Class<?> mClass = field.getType();
					System.out.println(mClass+"!"+value.toString());
					if(mClass ==String.class){
						((TextView)getView(Views, mClazz, field.getName())).setText(value.toString());
					}else if(mClass == Float.TYPE || mClass ==Integer.TYPE ){
						((TextView)getView(Views, mClazz, field.getName())).setText(value.toString());
					}else if(mClass == Boolean.class){
						((CompoundButton)getView(Views, mClazz, field.getName())).setChecked((Boolean)value);
					}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}
	}
	
	/**
	 * A View is searched within its hierarchy and an Activity within its content, both by the R.id
	 * entry called name. Any other obj must hold a View in a declared field of that name, and
	 * clazz is then unused; the two-argument data methods never reach this branch because they
	 * return early.
	 */
	public static <T> View getView(Object obj, Class<T> clazz, String name)
			throws IllegalArgumentException, IllegalAccessException,
			NoSuchFieldException {
		if (obj instanceof View) {
			return ((View) obj).findViewById(clazz.getDeclaredField(name).getInt(clazz));

		} else if (obj instanceof Activity) {
			return ((Activity) obj).findViewById(clazz.getDeclaredField(name).getInt(clazz));
		} else {
			Field field = obj.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (View) field.get(obj);
		}

	}

	/**
	 * Creates one listener per field, aimed at the object that holds the field, so handler methods
	 * must be declared on that object's class. A field left null matches none of the checks and
	 * gets no listeners.
	 */
	private static void setEventListener(Object object, Field field,
			MyViewAnnotation av) throws IllegalArgumentException,
			IllegalAccessException {
		Object value = field.get(object);
		EventListener listener = new EventListener(object);
		if (value instanceof View) {
			View view = (View) value;
			String click = av.click();
			// An empty annotation value means no handler, so only named events get a listener.
			if (!TextUtils.isEmpty(click)) {
				view.setOnClickListener(listener.setOnClick(click));
			}
			String createContextMenu = av.onCreateContextMenu();
			if (!TextUtils.isEmpty(createContextMenu)) {
				view.setOnCreateContextMenuListener(listener
						.setOnCreateContextMenu(createContextMenu));
			}
			String focusChange = av.onFocusChange();
			if (!TextUtils.isEmpty(focusChange)) {
				view.setOnFocusChangeListener(listener.setonFocusChange(focusChange));
			}
			String key = av.onKey();
			if (!TextUtils.isEmpty(key)) {
				view.setOnKeyListener(listener.setOnKey(key));
			}
			String longClick = av.longClick();
			if (!TextUtils.isEmpty(longClick)) {
				view.setOnLongClickListener(listener.setOnLongClick(longClick));
			}
			String touch = av.onTouch();
			if (!TextUtils.isEmpty(touch)) {
				view.setOnTouchListener(listener.setOnTouch(touch));
			}

		}
		// AdapterView and CompoundButton are both Views, so these checks add listeners to those
		// set above on the same listener instance.
		if (value instanceof AdapterView) {
			AdapterView<?> view = (AdapterView<?>) value;
			String itemClick = av.itemClick();
			if (!TextUtils.isEmpty(itemClick)) {
				view.setOnItemClickListener(listener.setOnItemClick(itemClick));
			}
			String itemLongClick = av.itemLongClick();
			if (!TextUtils.isEmpty(itemLongClick)) {
				view.setOnItemLongClickListener(listener.setOnItemLongClick(itemLongClick));
			}
		}
		if(value instanceof CompoundButton){
			String check = av.onCheck();
			CompoundButton view = (CompoundButton) value;
			if (!TextUtils.isEmpty(check)) {
				view.setOnCheckedChangeListener(listener.setOnChange(check));
			}
		}

	}
}
