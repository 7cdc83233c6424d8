/*
 * Base fragment that inflates layoutId once, calls the subclass init() only on that first
 * inflation, and keeps the view in mainView. Later calls to onCreateView detach the cached view
 * from its old parent and return it without calling init again. The other methods mirror the
 * activity helpers for navigation, toasts, logging and failure checks, using getActivity() as the
 * context.
 */
package com.calritro.baseAc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;

public abstract class MyBaseFragment extends Fragment{

	protected View mainView;
	/**
	 * Subclasses must set this before the first onCreateView, since it is inflated directly.
	 */
	protected int layoutId=0;
	/**
	 * When true, lo writes to the log; setting it false silences lo only.
	 */
	protected boolean isdebug=true;
	public static String getfailed="IsFailed";
	public MyBaseFragment(){

	}
	//已创建过的view从原父容器中移除后复用
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(mainView!=null){

			// A view can have only one parent, so the cached view is detached before being
			// returned to the new container.
			ViewGroup vp = (ViewGroup)mainView.getParent();

			if(null!=vp )
				vp.removeView(mainView);

			return mainView;
		}


		// attachToRoot is false because the fragment adds the returned view to container itself.
		mainView=inflater.inflate(layoutId, container,false);
		init();
		return mainView;

	}

	protected abstract void init();
	public View getOwnView(int rid){
		// Valid only after onCreateView has run; before that mainView is null.
		return mainView.findViewById(rid);

	}
	   public View getOtherView(int id){
		    LayoutInflater inflater =LayoutInflater.from(getActivity());
		    return inflater.inflate(id, null);
	    }
	protected void toactivity(Class<?> topage){
		Intent toOther=new Intent(getActivity(), topage);
		startActivity(toOther);
	}
	/*
	 * 显示log
	 */
	protected void lo(String title,Object mes){
		if(isdebug)
			Log.v(title, mes.toString());
	}
	   public void setTextviewColor(TextView text,int color){
		   text.setTextColor(getResources().getColor(color));
	   }
	   /*
		 * 判断是否数据请求失败,给出提示
		 */
		public boolean isGetfailed(String result){
			if(result.equals(getfailed)){
				Toast.makeText(getActivity(), "网络获取失败", Toast.LENGTH_SHORT).show();
				return true;
			}
			return false;
		}
	
		/*
		 * 
		 * 跳转到其它界面
		 * 
		 */
		public void toActivity(Class<?> topage,String[] names,String[] values){
			Intent toOther=new Intent(getActivity(), topage);
			// names must be at least as long as values; extra names are ignored.
			for(int i=0;i<values.length;i++){
				toOther.putExtra(names[i], values[i]);
			}
			startActivity(toOther);
		}
		
		/*
		 * 
		 * 跳转到其它界面
		 * 
		 */
		public void toActivity(Class<?> topage,String name,String value){
			Intent toOther=new Intent(getActivity(), topage);
			toOther.putExtra(name, value);
			startActivity(toOther);
		}
		/*
		 * 
		 * 跳转到其它界面
		 * 
		 */
		public void toActivity(Class<?> topage,Bundle bundle){
			Intent toOther=new Intent(getActivity(), topage);
			toOther.putExtras(bundle);
			startActivity(toOther);
		}
		/*
		 * 
		 * 跳转到其它界面
		 * 
		 */
		public void toActivity(Class<?> topage,String name,Serializable value){
			Bundle bundle = new Bundle();
			bundle.putSerializable(name, value); 
		     
		  	Intent toOther=new Intent(getActivity(), topage);
			toOther.putExtras(bundle);
			startActivity(toOther);
		}
	public void showToast(String whatmes){

		Toast.makeText(getActivity(), whatmes, Toast.LENGTH_SHORT).show();
	
	}
	
	public boolean isSdCard(){
		String state = Environment.getExternalStorageState();

		
		if(state.equals(Environment.MEDIA_MOUNTED)){
			return true;
		}else{
			Toast.makeText(getActivity(), "sd卡不存在或不具有读写权限", Toast.LENGTH_LONG).show();
			return false;
		}
		
		
	}
}
