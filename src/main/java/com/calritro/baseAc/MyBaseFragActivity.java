/*
 * Base activity whose helpers subclasses call directly: onCreate records the cache and
 * external-storage paths, and one static session string is shared by every instance. fial_url,
 * invalid_url and isGetfailed each compare a server reply against fixed strings and show a toast
 * through showToast when their check matches, then return the verdict. The toActivity overloads,
 * sendmes, sendmail, sendeml and phone each build an Intent and start it at once. The other
 * methods are independent utilities for dialogs, unit conversion, date comparison, background file
 * writing and bitmap effects.
 */
package com.calritro.baseAc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calritro.interAbstract.MyInteface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.sql.Date;
import java.util.Calendar;
import java.util.List;

public class MyBaseFragActivity extends FragmentActivity{
	/**
	 * Static, so a value set through setSession is seen by every instance through getSession.
	 */
	public static String session="";
	/**
	 * isGetfailed compares with equals, so only an exact match counts as a failure.
	 */
	public static String getfailed="IsFailed";//数据获取失败时，传回的字符串
	/**
	 * Filled only in onCreate, so this is null if read before the activity is created.
	 */
	public String cashpath;
	public String sdpath;
	public interface getback{
		/*
		 * 成功
		 */
		void suc(String result);
		
		/*
		 * 失败
		 */
		void fail();
	}
	/**
	 * Callback for showlistalert; it receives the index of the tapped item in the list that was
	 * passed in.
	 */
	public interface selec{
		void isselect(int position);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		cashpath=this.getCacheDir().getAbsolutePath();
		sdpath=Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	/**
	 * Only MEDIA_MOUNTED counts as usable; a read-only mount or any other state shows the toast
	 * and returns false.
	 */
	public boolean isSdCard(){
		String state = Environment.getExternalStorageState();

		
		if(state.equals(Environment.MEDIA_MOUNTED)){
			return true;
		}else{
			Toast.makeText(this, "sd卡不存在或不具有读写权限", Toast.LENGTH_LONG).show();
			return false;
		}
		
		
	}
	
	public String getSession(){
		return session;
	}
	
	public static void setSession(String ses){
		session=ses;
	}
	
	
	public void showToast(int whatmes){

		// Codes 0 to 4 map to fixed messages; any other code shows nothing.
		switch (whatmes) {
		case 0:
			Toast.makeText(this, "登录时效已过，亲您重新登录", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, "所填项均不能为空！", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this, "上传失败，请稍后再试", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
			break;
		case 4:
			Toast.makeText(this, "网络连接失败,请稍后再试", Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}

	}
	public void showToast(String msg){
		
			Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

	}
    /**
     * 判断输入框是否为空
     * @param values
     * @return
     */
	public boolean invaliad_empty(Object...values){
		// Stops at the first empty value after one toast, so later values are not checked; a null
		// element throws from toString instead of counting as empty, and no arguments at all
		// returns true.
		for (Object e:values) {
			if(TextUtils.isEmpty(e.toString())){
				showToast(1);
				return false;
			}
		}
		return true;
	}
	
	/*
	 * 服务器连接失败
	 */
	public boolean fial_url(String url){
		// An empty reply and an empty JSON object both count as a failed connection; true here
		// means failure, the opposite sense of invaliad_empty.
		boolean flag=(url.equals("")||url.equals("{}"));
		if(flag)showToast(4);
		
		return flag;
	}
	/*
	 * 判断登陆是否过期
	 */
	public boolean invalid_url(String url){
		// Only this exact string, with no added whitespace, is treated as an expired login.
		if(url.equals("{\"tip\":\"login_false\"}")){
			showToast(0);
			return true;
		}
		return false;
	}
	/*
	 * 数据请求失败,给出提示
	 */
	public boolean isGetfailed(String result){
		if(result.equals(getfailed)){
			showToast("网络获取失败");
			return true;
		}
		return false;
	}
	/*
	 * 跳转界面 toactivity
	 */
    public void  toActivity(Class<?> topage){
		Intent toOther=new Intent(this, topage);
		startActivity(toOther);
	}

	/*
	 * 
	 * 跳转到其它界面
	 * 
	 */
	public void toActivity(Class<?> topage,String[] names,String[] values){
		Intent toOther=new Intent(this, topage);
		// The loop runs over values, so names must be at least as long as values; extra names are
		// ignored.
		for(int i=0;i<values.length;i++){
			toOther.putExtra(names[i], values[i]);
		}
		startActivity(toOther);
	}
	

	/*
	 * 跳转到其它界面   *****
	 * bundle是传递进的得构建的bundle对象
	 */
	public void toActivity(Class<?> topage,Bundle bundle){
		Intent toOther=new Intent(this, topage);
		toOther.putExtras(bundle);
		startActivity(toOther);
	}
	/*
	 * 
	 * 跳转到其它界面
	 */
	public void toActivity(Class<?> topage,String name,String value){
		Intent toOther=new Intent(this, topage);
		toOther.putExtra(name, value);
		startActivity(toOther);
	}
	/*
	 * 
	 * 跳转到其它界面
	 * 
	 */
	public void toActivity(Class<?> topage,String name,Serializable value){
		// A String value resolves to the String overload at compile time, so this one is reached
		// only for other Serializable types.
		Bundle bundle = new Bundle();
	     bundle.putSerializable(name, value); 
	     
	  	Intent toOther=new Intent(this, topage);
		toOther.putExtras(bundle);
		startActivity(toOther);
	}
	
	public void showlistalert(String title,final List<String> text,final selec selector){
		// Copied to an array because setItems takes an array; the index handed to isselect matches
		// the list index.
		String[] items=new String[text.size()];
		for(int i=0;i<items.length;i++){
			items[i]=text.get(i);
		}
		new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				selector.isselect(which);
			}
		}).setPositiveButton("取消", null).show();
		
	}
	/*
	 * 提示框，点“是”后执行回调，点“否”不做处理
	 * @param title
	 * @param msg
	 * @param callback
	 */
	public void showalert(String title,String msg,final MyInteface.yes callback){
		// The neutral "否" button has an empty listener, so tapping it only closes the dialog.
		AlertDialog.Builder builder=new AlertDialog.Builder(this).setTitle(title).setMessage(msg);
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				callback.todo();
			}
		}).setNeutralButton("否", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).show();
	}
	
	/**
	 * The passed dialog is replaced by a new one, so callers must use the return value; it cannot
	 * be cancelled with back, so the caller has to dismiss it.
	 */
	public ProgressDialog initpro(ProgressDialog pg,String title,String msg){
		pg =new ProgressDialog(this);
		pg.setTitle(title);
		pg.setMessage(msg);
		pg.setCancelable(false);
		return pg;
	}
	public void print(Object str) {
		
		
		System.out.print("-----"+str);
	}
	public void lo(Object title,Object mes){
		
			Log.v(title.toString(), mes.toString());
	}
	public void sendmes(String number,String body){
		Intent it= new Intent(Intent.ACTION_VIEW); 
		it.putExtra("address", number); 
		it.putExtra("sms_body", body);//默认内容 
		
		it.setType("vnd.android-dir/mms-sms");//设置类型 
		startActivity(it); 
	}
	
	public void sendmail(String address,String text){

		    // A mailto URI with ACTION_SENDTO limits the handlers to mail apps; the body goes in
		    // EXTRA_TEXT.
		    Uri uri = Uri.parse("mailto:"+address);
		    Intent it = new Intent(Intent.ACTION_SENDTO,uri);
		    it.putExtra(Intent.EXTRA_TEXT, text); 
		    startActivity(it);
		}
	
	/*
	 *向多个收件人发送邮件
	 * 
	 */
	public void sendeml(String[] address,String title,String content){
		
		Intent intent = new Intent(Intent.ACTION_SEND); 
		intent.setType("plain/text"); 

		intent.putExtra(Intent.EXTRA_EMAIL, address); 

		intent.putExtra(Intent.EXTRA_SUBJECT, title); 
		intent.putExtra(Intent.EXTRA_TEXT, content); 
		// The chooser lets the user pick the sending app on every call.
		startActivity(Intent.createChooser(intent, "向Ta发送e-mail"));
		
	}
	public void phone(String number){
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		Intent phone=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+number));     
		startActivity(phone);
		
	}
	/**
	 * 清除bitmap
	 * @param bt
	 */
	protected void cleBit(Bitmap bt){
		// Null is allowed; after recycle the bitmap must not be drawn again.
		if(bt!=null){
		    bt.recycle();
		}
	}
	
	public int dip2px(float dpValue,Context c) {
		  final float scale = c.getResources().getDisplayMetrics().density;
		  // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 =
		  // 5.0, so 5.
		  return (int) (dpValue * scale + 0.5f);
	 }
	 public int px2dip(float pxValue,Context c) {
		  final float scale = c.getResources().getDisplayMetrics().density;
		  // Same rounding: 25px at density 2 gives 12.5 + 0.5 = 13.0, so 13.
		  return (int) (pxValue / scale + 0.5f);
	 }
	 
	 /**
	  * Same test as isSdCard with a different message.
	  */
	 public boolean hassd(){
		 boolean b=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
		 if(!b){
			 showToast("请确认sd卡存在并可读写");
			 return false; 
		 }
		 return true;
	 }
	 
	 public void writeFile(final String fileName, final String content) {  
	        // Runs on a new thread, so the caller returns at once and learns nothing of the
	        // outcome; failures only print stack traces.
	        new Thread() {  
	  
	            @Override  
	            public void run() {  
	                if (!new File(fileName).exists()) {  
	                    try {  
	                        new File(fileName).createNewFile();  
	                    } catch (IOException e) {  
	                        e.printStackTrace();  
	                    }  
	                }  
	                // The stream is opened without append, so existing content is replaced;
	                // fileName must be a full path.
	                try (FileOutputStream fout = new FileOutputStream(fileName)) {  
	                    // getBytes with no argument uses the platform default charset.
	                    byte[] bytes = content.getBytes();  
	                    fout.write(bytes);  
	                } catch (Exception e) {  
	                    e.printStackTrace();  
	                }  
	  
	  
	            }  
	        }.start();  
	    }  
	  
	 protected int[] getScreenWH(){
		 DisplayMetrics dm = new DisplayMetrics();
		 this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		 // Logs the size under a fixed tag on every call.
		 lo("#!!!12", dm.widthPixels+"@"+dm.heightPixels+"@"+dm);
		 return new int[]{dm.widthPixels,dm.heightPixels};
	 }
	 public String changeCode(String src){
		
		 String restr=src;
		 try {
			// Encodes as UTF-8 bytes and decodes them with the platform default charset; on any
			// exception the input comes back unchanged.
			restr=new String(src.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		 return restr;
	 }
	 public String changeUrlcode(String src){
		 
		 String restr=src;
		 try {
			// Decodes %xx escapes as UTF-8 and turns + into a space; malformed input throws, is
			// caught, and src is returned unchanged.
			restr=URLDecoder.decode(src, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		 return restr;
	 }
	 /**
	  * True only when time1 falls on a later calendar day than time2 in local time, checked by
	  * year, then month, then day of month; the same day gives false, e.g. the 3rd against the 2nd
	  * of the same month gives true.
	  */
	 public boolean compareDate(long time1,long time2){
		 Date d1=new Date(time1);
		 Date d2=new Date(time2);
		 if(d1.getYear()!=d2.getYear()){
			 if(d1.getYear()>d2.getYear()){
				 return true;
			 }else{
				 return false;
			 }
		 }else{
			 if(d1.getMonth()!=d2.getMonth()){
				 if(d1.getMonth()>d2.getMonth()){
					 return true;
				 }else{
					 return false;
				 }
			 }else if(d1.getDate()>d2.getDate()){
				 return true;
			 }else{
				 return false;
			 }
			
		 }
		 
		 
	 }
	 /**
	  * Same ordering as compareDate but read through Calendar fields, so the result is true only
	  * when time1's day is later.
	  */
	 public boolean compareDay(long time1,long time2){//比较天
		 Calendar c1=Calendar.getInstance();
		 Calendar c2=Calendar.getInstance();
		 c1.setTimeInMillis(time1);
		 c2.setTimeInMillis(time2);
		 if(c1.get(Calendar.YEAR)!=c2.get(Calendar.YEAR)){
			 if(c1.get(Calendar.YEAR)>c2.get(Calendar.YEAR)){
				 return true;
			 }else{
				 return false;
			 }
		 }else{
			 if(c1.get(Calendar.MONTH)!=c2.get(Calendar.MONTH)){
				 if(c1.get(Calendar.MONTH)>c2.get(Calendar.MONTH)){
					 return true;
				 }else{
					 return false;
				 }
			 }else if(c1.get(Calendar.DAY_OF_MONTH)>c2.get(Calendar.DAY_OF_MONTH)){
				 return true;
			 }else{
				 return false;
			 }
			
		 }
		 
		 
	 }
	 /*
	  * 给图片加阴影
	  */
		public Bitmap toShadow(int id){
			Resources res=this.getResources();
			
			Bitmap srcimg = BitmapFactory.decodeResource(res, id);
			// The output is enlarged by a fififtieth of each side plus 4 to leave room for the
			// shadow: a 100x200 image gets 6 and 8 extra pixels.
			int shadow_w=srcimg.getWidth()/50+4;
			int shadow_h=srcimg.getHeight()/50+4;
			Bitmap	 output = Bitmap.createBitmap(srcimg.getWidth()+shadow_w,srcimg.getHeight()+shadow_h, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
		    
		    Rect dstRect=new Rect(0, 0, srcimg.getWidth(), srcimg.getHeight());
		    // Radius 5, offset 5 right and 5 down, in translucent grey; the image itself sits at
		    // the top-left of the larger canvas.
		    paint.setShadowLayer(5, 5, 5, 0x33AAAAAA); 
		    canvas.drawBitmap(srcimg, dstRect, dstRect, paint);
		    return output;
		}
		/**
		 * Same steps as the resource version, but for a bitmap the caller already holds, and
		 * usable without an instance.
		 */
		public static Bitmap toShadow(Bitmap bm){
			int shadow_w=bm.getWidth()/50+4;
			
			int shadow_h=bm.getHeight()/50+4;
			
			Bitmap	 output = Bitmap.createBitmap(bm.getWidth()+shadow_w,bm.getHeight()+shadow_h, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);
			
			Paint paint = new Paint();
		    paint.setAntiAlias(true);
		    
		    Rect dstRect=new Rect(0, 0, bm.getWidth(), bm.getHeight());
		    paint.setShadowLayer(5, 5, 5, 0x33AAAAAA); 
		    canvas.drawBitmap(bm, dstRect, dstRect, paint);
		    return output;
		}
	 public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {   
	        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),    
	                Bitmap.Config.ARGB_8888);   
	        Canvas canvas = new Canvas(output);   
	      
	        final int color = 0xff424242;   
	        final Paint paint = new Paint(); 
	        Rect dstRect=new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	        final RectF rectF = new RectF(dstRect);   
	        final float roundPx = pixels;   
	      
	        paint.setAntiAlias(true);   
	        // Starts from fully transparent pixels so everything outside the mask stays empty.
	        canvas.drawARGB(0, 0, 0, 0);   
	        paint.setColor(color);   
	        // The rounded rectangle is only a mask; SRC_IN then keeps bitmap pixels where the mask
	        // is drawn, so corners outside the radius stay transparent and the mask colour never
	        // shows.
	        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);   
	      
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));   
	        canvas.drawBitmap(bitmap, dstRect, dstRect, paint);   
	      
	        return output;   
	    } 
	   public View getOtherView(int id){
		    LayoutInflater inflater = LayoutInflater.from(this);
		    // With a null root, the layout's own root layout parameters are not applied until the
		    // view is added to a parent.
		    return inflater.inflate(id, null);
	    }
	   public void setTextviewColor(TextView text,int color){
		   // color is a resource id, not a colour value.
		   text.setTextColor(getResources().getColor(color));
	   }
}
