/*
 * Routes Android view callbacks to methods of a target object by name, using reflection. A caller
 * wraps the target in one instance and stores handler names through the chained setters. It then
 * registers that instance as whichever listener types it needs. Each callback passes its own
 * parameter types and arguments to invokeMethod. That method looks up a method with exactly that
 * signature declared on the target's class and calls it. A callback whose name was never set still
 * reaches invokeMethod, but the lookup fails and only a stack trace is printed.
 */
package com.calritro.myanotation;

import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

public class EventListener implements View.OnClickListener,AdapterView.OnItemClickListener,AdapterView.OnItemSelectedListener,AdapterView.OnItemLongClickListener
,View.OnKeyListener,View.OnCreateContextMenuListener,View.OnFocusChangeListener,View.OnTouchListener,View.OnLongClickListener,CompoundButton.OnCheckedChangeListener {

	/**
	 * Object whose declared methods receive the events; while it is null every callback is
	 * dropped.
	 */
	Object mObj = null;
	/**
	 * One handler name per callback kind, each null until its setter runs; the lookup uses this
	 * name plus that callback's fixed parameter list.
	 */
	String clickMethodName;
	String longClickMethodName;
	String itemClickMethodName;
	String selectMethodName;
	String nothingSelectedMethodName;
	String itemLongClickMethodName;
	String createContextMenuMethodName;
	String keyMethodName;
	String touchMethodName;
	String focusChangeMethodName;
	String checkedChangeMethodName;
	public EventListener(Object obj) {
		setmObj(obj);
	}
	/**
	 * Each setter returns this, so the same instance can be passed straight to a register call, as
	 * setEventListener does.
	 */
	public EventListener setOnClick(String name){
		clickMethodName = name;
		return this;
	}
	
	public EventListener setOnChange(String name){
		checkedChangeMethodName = name;
		return this;
	}
	public EventListener setOnLongClick(String name){
		longClickMethodName = name;
		return this;
		
	}
	public EventListener setOnItemClick(String name){
		itemClickMethodName = name;
		return this;
	}
	public EventListener setOnItemLongClick(String name){
		itemLongClickMethodName = name;
		return this;
	}
	public EventListener setOnSelect(String name){
		selectMethodName = name;
		return this;
	}
	public EventListener setOnNoSelect(String name){
		nothingSelectedMethodName = name;
		return this;
	}
	public EventListener setOnCreateContextMenu(String name){
		createContextMenuMethodName = name;
		return this;
	}
	public EventListener setOnKey(String name){
		keyMethodName = name;
		return this;
	}
	public EventListener setOnTouch(String name){
		touchMethodName = name;
		return this;
	}
	public EventListener setonFocusChange(String name){
		focusChangeMethodName = name;
		return this;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The handler must declare (AdapterView, View, int, long) with primitive int and long;
		// invoke unboxes the boxed position and id. The handler's return is ignored, so a long
		// press is never reported as consumed.
		return invokeMethod(itemLongClickMethodName, new Class<?>[]{AdapterView.class,View.class,int.class,long.class}, new Object[]{parent,view,position,id});
		
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		invokeMethod(selectMethodName, new Class<?>[]{AdapterView.class,View.class,int.class,long.class}, new Object[]{parent,view,position,id});
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		invokeMethod(nothingSelectedMethodName, new Class<?>[]{AdapterView.class}, new Object[]{parent});
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		invokeMethod(itemClickMethodName, new Class<?>[]{AdapterView.class,View.class,int.class,long.class}, new Object[]{parent,view,position,id});
	}

	@Override
	public boolean onLongClick(View v) {
		return  invokeMethod(longClickMethodName, new Class<?>[]{View.class}, new Object[]{v});
		
	}

	@Override
	public void onClick(View v) {
		 invokeMethod(clickMethodName, new Class<?>[]{View.class}, new Object[]{v});
		
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		invokeMethod(createContextMenuMethodName, new Class<?>[]{ContextMenu.class,View.class,ContextMenu.ContextMenuInfo.class}, new Object[]{menu,v,menuInfo});
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return invokeMethod(touchMethodName, new Class<?>[]{View.class,MotionEvent.class}, new Object[]{v,event});
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		
		// Boolean.TYPE is the primitive boolean class, so the handler must take (View, boolean); a
		// Boolean parameter would not match.
		invokeMethod(focusChangeMethodName, new Class<?>[]{View.class,Boolean.TYPE}, new Object[]{v,hasFocus});
		
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return invokeMethod(keyMethodName, new Class<?>[]{View.class,int.class,KeyEvent.class}, new Object[]{v,keyCode,event});
	}
	// Calls the named declared method on the target object; always reports the event as not consumed.
	private  boolean invokeMethod(String name,  Class<?>[] parameterTypes ,Object[] args){
		// Without a target there is nothing to call.
		if(mObj == null)return false;
		Method method;
		try {
			// getDeclaredMethod finds methods of any access declared on the target's own class,
			// but not inherited ones, hence setAccessible. A missing method, a null name or an
			// exception thrown inside the handler all land in the catch and are only printed.
			method = mObj.getClass().getDeclaredMethod(name,parameterTypes);
			if(method!=null){
				method.setAccessible(true);
				method.invoke(mObj, args);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		 return false;
		
		
	}
	public Object getmObj() {
		return mObj;
	}
	public void setmObj(Object mObj) {
		this.mObj = mObj;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	
		// The handler must take (CompoundButton, boolean) with a primitive boolean.
		invokeMethod(checkedChangeMethodName, new Class<?>[]{CompoundButton.class,Boolean.TYPE}, new Object[]{buttonView,isChecked});
	
	}

	
	
}
