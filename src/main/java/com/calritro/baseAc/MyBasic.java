/*
 * A base Activity that other screens extend to share helpers: screen navigation with extras,
 * toasts and dialogs, EditText validation, checks of server response strings, bitmap shadow and
 * rounded-corner effects, dp/px conversion, day comparison and a background file write. The cache
 * and external storage paths are filled in onCreate, so they stay null until a subclass has called
 * super.onCreate. The session string is static, so every instance and subclass reads and writes
 * one shared value. progressDialog exists only after initpro and is never shown here, so the
 * caller must call show() and dismiss() on it.
 */
package com.calritro.baseAc;

import android.app.Activity;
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
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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

public class MyBasic extends Activity {
	public String cashpath;
	public String sdpath;

	public ProgressDialog progressDialog;

	/**
	 * Static, so one value is shared by all activities; getSession reads it through an instance
	 * while setSession is static.
	 */
	public static String session = "";
	/**
	 * Sentinel string that isGetfailed compares a result against with equals.
	 */
	public static String getfailed = "IsFailed";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cashpath = getCacheDir().getAbsolutePath();

		// requestWindowFeature must run before any content is set, so subclasses must call
		// super.onCreate before setContentView for the no-title window to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉显示的title
		sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public String getSession() {
		return session;
	}

	public static void setSession(String ses) {
		session = ses;
	}

	/**
	 * 错误信息自动toast提示
	 * 
	 * @param netcode
	 */
	public void showToast(int netcode) {
		// Codes 0 to 4 map to fixed long toasts; any other code shows nothing.
		switch (netcode) {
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

	public void showToast(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 是否存在所填项为空
	 * 
	 * @param obj
	 * @return
	 */
	public boolean invaliad_empty(Object... obj) {
		// Stops at the first empty value, shows the "fields cannot be empty" toast and returns
		// false; returns true only when every value's string form is non-empty.
		for (Object o : obj) {
			if (TextUtils.isEmpty(o.toString())) {
				showToast(1);
				return false;
			}
		}

		return true;
	}

	public boolean fial_url(String url) {
		// Treats an empty body or an empty JSON object "{}" as a network failure: shows toast 4
		// and returns true.
		if (url.equals("") || url.equals("{}")) {
			showToast(4);
			return true;
		}

		return false;
	}

	/**
	 * 验证是否登录实效
	 * 
	 * @param url
	 * @return
	 */
	public boolean invalid_url(String url) {
		// Exact string match, so the same JSON with extra spaces or other keys is not detected as
		// an expired login.
		if (url.equals("{\"tip\":\"login_false\"}")) {
			showToast(0);
			return true;
		}

		return false;
	}

	/**
	 * 完成类页面的跳转
	 * 
	 * @param clazz
	 */
	public void toActivity(Class<?> clazz) {
		Intent it = new Intent(this, clazz);
		startActivity(it);
	}

	public void toActivity(Class<?> clazz, String[] names, String[] values) {
		Intent it = new Intent(this, clazz);

		// Runs over values' length, so names needs at least as many keys as values has entries.
		for (int i = 0; i < values.length; i++) {
			it.putExtra(names[i], values[i]);
		}

		startActivity(it);
	}

	public void toActivity(Class<?> clazz, Bundle bundle) {
		Intent it = new Intent(this, clazz);
		it.putExtras(bundle);
		startActivity(it);
	}

	public void toActivity(Class<?> clazz, String name, String value) {
		Intent it = new Intent(this, clazz);
		it.putExtra(name, value);
		startActivity(it);
	}

	public void toActivity(Class<?> clazz, String name, Serializable value) {

		Bundle bundle = new Bundle();
		bundle.putSerializable(name, value);

		Intent it = new Intent(this, clazz);
		it.putExtras(bundle);
		startActivity(it);
	}

	/**
	 * 显示列表型Alert对话框
	 * 
	 * @param title
	 *            弹出窗口的名称
	 * @param items
	 *            弹出窗口列表条目
	 * @param select
	 *            列表点击后返回的函数
	 */
	public void showlistalert(String title, List<String> items, final selec select) {

		// setItems takes an array, so the list is copied in order; the index passed to isselect is
		// the position in items.
		String[] strings = new String[items.size()];

		for (int a = 0; a < strings.length; a++) {
			strings[a] = items.get(a);
		}
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setItems(strings, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						select.isselect(which);
					}
				}).setPositiveButton("取消", null).show();
	}

	/**
	 * 显示为两个选择的对话框，有返回方法的问题对话框
	 * 
	 * @param info
	 *            问题具体内容
	 * @param yes
	 *            点击“是”后执行的事件
	 */
	public void showalert(String title, String info, final MyInteface.yes yes) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(title).setMessage(info);
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				yes.todo();
			}
		})
				.setNeutralButton("否", new DialogInterface.OnClickListener() {
					// Empty listener: "否" just dismisses without calling back.
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				})

				.show();
	}

	/**
	 * 显示长提示
	 * 
	 * @param info
	 *            内容
	 * @param yes
	 *            点击后执行事件
	 */
	public void showOkAlert(String title, String info, final MyInteface.yes yes) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(title).setMessage(info);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				yes.todo();
			}
		});

		AlertDialog ad = builder.create();

		// Sets the window type before show(), because the type has to be set before the dialog's
		// window is added.
		ad.getWindow().setType(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT); //在屏幕上面
		ad.show();
	}

	public interface selec {
		void isselect(int c);
	}

	public interface getback {
		void suc(String data);

		void fail();
	}

	/**
	 * 显示简单的progressdialog
	 * 
	 * @param title
	 * @param text
	 */
	public void initpro(String title, String text) {
		// Builds a new dialog on each call, replacing any earlier one; setCancelable(false) means
		// the back key cannot dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(title);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(false);

	}

	/**
	 * 在控制台打印对象，前面加上"-----"
	 * 
	 * @param obj
	 *            对象
	 */

	public void print(Object obj) {

		System.out.print("-----" + obj);
	}

	/**
	 * 显示简单log提示
	 * 
	 * @param tag
	 *            log标记
	 * @param text
	 *            具体内容
	 */
	public void lo(Object tag, Object text) {

		Log.v(tag.toString(), text.toString());

	}

	/**
	 * 验证输入的字符串所表示的解析内容是否与事先定义的东西相符合
	 * 
	 * @param result
	 *            字符串
	 * @return 相符返回true
	 */

	public boolean isGetfailed(String result) {
		if (result.equals(getfailed)) {
			showToast("网络获取失败");
			return true;
		} else {

			return false;
		}

	}

	/**
	 * 传递短息 提供联系人选择方式
	 * 
	 * @param tel
	 *            传递对象电话
	 * @param txt
	 *            传递内容
	 */
	public void sendmes(String tel, String txt) {

		// ACTION_VIEW with the mms-sms type opens a messaging screen with the number and body
		// prefilled, so the user can still change the recipient.
		Intent it = new Intent(Intent.ACTION_VIEW);
		it.putExtra("address", tel); // 电话号码
		it.putExtra("sms_body", txt);
		it.setType("vnd.android-dir/mms-sms");
		startActivity(it);
	}

	/**
	 * 传递短息 提供指定方式的短息传递方式
	 * 
	 * @param tel
	 * @param txt
	 */
	public void sendmes2(String tel, String txt) {
		// The smsto: URI fixes the recipient, so ACTION_SENDTO goes straight to a message to that
		// number.
		Uri uri = Uri.parse("smsto:" + tel);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		it.putExtra("sms_body", txt);
		startActivity(it);
	}

	public void sendmail(String address, String txt) {
		Uri uri = Uri.parse("mailto:" + address);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		it.putExtra(Intent.EXTRA_TEXT, txt);

		startActivity(it);
	}

	public void sendeml(String[] addresses, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SEND); // 启动分享发送的属性
		// Addresses are passed as an array in EXTRA_EMAIL; the chooser lets the user pick which
		// app sends it.
		intent.setType("plain/text"); // 分享发送的数据类型

		intent.putExtra(Intent.EXTRA_EMAIL, addresses);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);

		startActivity(Intent.createChooser(intent, "向Ta发送e-mail"));
	}

	/**
	 * 拨电话操作的提供方式
	 * 
	 * @param number
	 */
	public void phone(String number) {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
		// the call.
		Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		// 启动
		startActivity(phone);
	}

	/**
	 * 回收bitmap
	 * 
	 * @param bit
	 */
	protected void cleBit(Bitmap bit) {
		// Null is ignored; after recycle the bitmap must not be drawn or read again.
		if (bit != null) {
			bit.recycle();
		}
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 * 
	 * @param dpValue
	 * @param context
	 * @return
	 */
	public int dip2px(float dpValue, Context context) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest: at density 1.5, 11 dp gives 16.5 + 0.5
		// = 17.0, so 17 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public int px2dip(float pxValue, Context context) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction: at density 3.0, 100 px gives 33.33 + 0.5 = 33.83,
		// cast to 33 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public boolean hassd() {
		boolean flag = false;
		String status = Environment.getExternalStorageState();

		// Returns true only when storage is mounted read-write; any other state shows a toast and
		// returns false.
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			showToast("请确认sd卡存在并可读写");
		} else {
			flag = true;
		}
		return flag;
	}

	/**
	 * 在后台线程中写入文件
	 * 
	 * @param fileName
	 *            文件路径
	 * @param content
	 *            文件中内容
	 */
	public void writeFile(final String fileName, final String content) {

		// Runs on a new thread, so the method returns before the file is written and the caller
		// gets no success or failure signal.
		new Thread() {
			public void run() {
				File file = new File(fileName);
				if (!file.exists()) {
					try {
						// If creating the file fails, the error is only printed and the write
						// below is still tried.
						new File(fileName).createNewFile();

					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// FileOutputStream without append truncates any existing content, so the file ends
				// up holding only this content, encoded with the platform default charset.
				try (FileOutputStream fout = new FileOutputStream(fileName)) {

					byte[] bytes = content.getBytes();

					fout.write(bytes);
				} catch (Exception e) {

					e.printStackTrace();

				}
			}

		}.start();

	}

	/**
	 * 获得屏幕分辨率
	 * 
	 * @return x为0,y为1.
	 */
	protected int[] getScreenWH() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Logs the size under a fixed tag; the returned array is width at index 0 and height at
		// index 1, in pixels.
		lo("#!!!12", dm.widthPixels + "@" + dm.heightPixels + "@" + dm);
		return new int[] { dm.widthPixels, dm.heightPixels };

	}

	/**
	 * 转换编码格式
	 * 
	 * @param str
	 * @return
	 */
	public String changeCode(String str) {
		try {
			// Encodes to UTF-8 bytes and decodes them with the platform default charset; where
			// that default is UTF-8 the result equals the input. On an exception the input is
			// returned unchanged.
			return new String(str.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	public String changeUrlcode(String urlname) {
		String name = urlname;
		try {
			// Decodes percent escapes and turns '+' into a space; if decoding throws, the original
			// string is returned.
			name = URLDecoder.decode(urlname, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return name;
	}

	/**
	 * True only when a falls on a strictly later calendar day than b: year first, then month, then
	 * day of month, ignoring time of day. Example: a on 10 March at 09:00 and b on 9 March at
	 * 23:00 gives true; both on 10 March gives false.
	 */
	public boolean compareDate(long a, long b) {
		boolean later = false;

		Date da = new Date(a);
		Date db = new Date(b);

		if (da.getYear() != db.getYear()) {
			if (da.getYear() > db.getYear()) {
				later = true;
			} else {
				later = false;
			}
		} else {

			if (da.getMonth() != db.getMonth()) {

				if (da.getMonth() > db.getMonth()) {
					later = true;
				} else {
					later = false;
				}
			} else {

				if (da.getDate() > db.getDate()) {
					later = true;
				} else {
					later = false;
				}
			}

		}

		return later;

	}

	/**
	 * Same day-by-day rule as compareDate, but read through Calendar fields in the default time
	 * zone.
	 */
	public boolean compareDay(long a, long b) {
		boolean later = false;

		Calendar caa = Calendar.getInstance();
		Calendar cab = Calendar.getInstance();
		caa.setTimeInMillis(a);
		cab.setTimeInMillis(b);

		if (caa.get(Calendar.YEAR) != cab.get(Calendar.YEAR)) {
			if (caa.get(Calendar.YEAR) > cab.get(Calendar.YEAR)) {
				later = true;
			} else {
				later = false;
			}
		} else {
			if (caa.get(Calendar.MONTH) != cab.get(Calendar.MONTH)) {

				if (caa.get(Calendar.MONTH) > cab.get(Calendar.MONTH)) {
					later = true;
				} else {
					later = false;
				}

			} else {
				if (caa.get(Calendar.DAY_OF_MONTH) > cab
						.get(Calendar.DAY_OF_MONTH)) {
					later = true;
				} else {
					later = false;
				}

			}

		}

		return later;

	}

	/**
	 * 获得带阴影的Bitmap
	 * 
	 * @param id
	 * @return
	 */
	public Bitmap toShadow(int id) {

		Resources res = getResources();
		Bitmap source = BitmapFactory.decodeResource(res, id);

		// Margin grows with image size: a 200 by 100 bitmap gets w = 200/50 + 4 = 8 and h = 100/50
		// + 4 = 6, so the result is 208 by 106.
		int w = source.getWidth() / 50 + 4;
		int h = source.getHeight() / 50 + 4;

		return convertBitmap(source, w, h);
	}

	/**
	 * @param source
	 *            原图片
	 * @return
	 */
	public static Bitmap toShadow(Bitmap source) {

		int w = source.getWidth() / 50 + 4;
		int h = source.getHeight() / 50 + 4;

		return convertBitmap(source, w, h);
	}

	/**
	 * 生成带阴影效果的图片
	 * 
	 * @param bitmap
	 *            图片源
	 * @param w
	 *            宽度方向的阴影大小
	 * @param h
	 *            高度方向的阴影大小
	 * @return
	 */
	private static Bitmap convertBitmap(Bitmap bitmap, int w, int h) {
		// The output is larger than the source by w and h so the shadow, offset 5 px right and
		// down, has room at the right and bottom edges.
		Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth() + w, bitmap.getHeight() + h,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(outBitmap);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		paint.setShadowLayer(5.0f, 5.0f, 5.0f, 0x33AAAAAA);
		// The source is drawn unscaled at the top-left through the shadow paint; the added margin
		// stays transparent apart from the shadow.
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return outBitmap;
	}

	/**
	 * 用于根据源图创建带圆角的图片
	 * 
	 * @param originBit
	 *            原图
	 * @param roundPx
	 *            通过象素设置圆角
	 * @return
	 */
	public Bitmap toRoundCorner(Bitmap originBit, int roundPx) {
		Bitmap bm = Bitmap.createBitmap(originBit.getWidth(),
				originBit.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bm);

		int color = 0xff424242;

		Paint paint = new Paint();

		Rect rect = new Rect(0, 0, originBit.getWidth(), originBit.getHeight());
		RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears the new bitmap to fully transparent so the corners outside the rounded rectangle
		// stay see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);

		// This opaque rounded rectangle works as a mask; only its alpha matters, not the grey
		// color.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the mask is already drawn, so the image takes the
		// rounded shape and its corners are cut off.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		canvas.drawBitmap(originBit, rect, rect, paint);

		return bm;
	}

	/**
	 * 获得其它页面
	 * 
	 * @param viewid
	 *            其对应的xml文件
	 * @return
	 */
	public View getOtherView(int viewid) {
		// Inflating with a null root means the layout's root attributes are not applied until the
		// view is added to a parent.
		return LayoutInflater.from(this).inflate(viewid, null);
	}

	/*
	 * 
	 * 编辑文本验证合法性可以是正则表达试检查的方法
	 */

	public boolean match_word(EditText et) {
		boolean b = true;

		// Whole-string match: at least one letter, digit or underscore and nothing else, so an
		// empty field fails too.
		if (!et.getText().toString().matches("^[a-zA-Z0-9_]+$")) {
			et.requestFocus();
			EditSeterror(et, "应由字母数字下划线组成");
			b = false;
		}
		return b;
	}

	/**
	 * Unlike the other match_ methods, this returns true when the field is invalid (empty) and
	 * false when it has text.
	 */
	public boolean match_isempty(EditText et) {
		boolean b = false;
		if (TextUtils.isEmpty(et.getText())) {
			et.requestFocus();
			EditSeterror(et, "不能为空");
			b = true;
		}
		return b;
	}

	public boolean match_wordcont(EditText et, int start, int end) {
		boolean b = true;

		// Uses the trimmed length and both bounds are inclusive: with start 6 and end 16, "abc"
		// has length 3, fails, and shows "应由6-16字符组成".
		if (et.getText().toString().trim().length() < start
				|| et.getText().toString().trim().length() > end) {
			et.requestFocus();
			String s = "应由" + start + "-" + end + "字符组成";
			EditSeterror(et, s);
			b = false;
		}
		return b;
	}

	public boolean match_email(EditText et) {
		boolean b = true;
		if (!et.getText()
				.toString()
				.matches(
						"^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
			et.requestFocus();
			String s = "邮箱格式不正确";
			EditSeterror(et, s);
			b = false;
		}
		return b;
	}

	public boolean match_MobilePhone(EditText et) {
		boolean b = true;
		// Accepts exactly 11 digits starting with 13, 15 or 18.
		if (!et.getText().toString().matches("^(13|15|18)\\d{9}$")) {
			et.requestFocus();
			String s = "请输入真实手机号码";
			EditSeterror(et, s);
			b = false;
		}
		return b;
	}

	public void EditSeterror(EditText et, String s) {
		et.requestFocus();
		// The message is wrapped in an HTML font tag so the error popup shows it in green.
		et.setError(Html.fromHtml("<font color='green'>" + s + "</font>"));
	}

	public boolean match_Guhua(EditText et) {
		boolean b = true;

		// String.matches must cover the whole input; it accepts 11 digits, or a 7 to 8 digit
		// number with an optional 3 or 4 digit prefix and hyphen, and an optional hyphen plus 1 to
		// 4 digit suffix.
		if (!et.getText()
				.toString()
				.matches(
						("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})"
								+ "|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)"))) {
			et.requestFocus();
			String s = "请输入真实电话号码";
			EditSeterror(et, s);
			b = false;
		}
		return b;
	}

	public boolean match_wordAndcont(EditText et, int start, int end) {
		boolean b = false;
		// Short-circuits: if the character check fails, the length check is skipped, so only the
		// first error is set on the field.
		if (match_word(et) && match_wordcont(et, start, end)) {
			b = true;
		}
		return b;
	}

	/* 字符生成 */
	public String stringToId(int id) {
		return getResources().getString(id);
	}

	public String[] stringArrayToId(int id) {
		return getResources().getStringArray(id);
	}

	public void setTextviewColor(TextView text, int color) {
		// color is a color resource id that is resolved here, not a raw ARGB value.
		text.setTextColor(getResources().getColor(color));
	}

	/**
	 * 检查sd卡是否存在
	 * 
	 * @return
	 */
	public boolean isSdCard() {
		String status = Environment.getExternalStorageState();
		// Same mounted check as hassd but with a different long toast.
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "sd卡不存在或不具有读写权限", Toast.LENGTH_LONG).show();
			return false;
		} else {
			return true;
		}

	}

	

}
