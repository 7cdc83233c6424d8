/*
 * Drives the helper methods of MyBasic and MyBaseFragActivity through the two example screens and
 * asserts that both base classes behave alike. Robolectric builds both activities fresh before
 * every test. Effects are read back through shadows: started intents, the latest toast, alert
 * dialogs, log entries and the main looper. Most tests call a helper on b and then on f with the
 * same input, so any divergence between the two bases shows up as a single failing assertion.
 */
package com.calritro.baseAc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.calritro.example.ExampleActivity;
import com.calritro.example.ExampleFragActivity;
import com.calritro.example.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

/**
 * MyBasic 与 MyBaseFragActivity 的各项帮助方法，通过示例应用的界面调用
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	MyBasic b;
	MyBaseFragActivity f;

	@Before
	public void setUp() {
		// setupActivity runs create, start and resume, so views, path fields and any added
		// fragment are ready when a test body starts.
		b = Robolectric.setupActivity(ExampleActivity.class);
		f = Robolectric.setupActivity(ExampleFragActivity.class);
	}

	/**
	 * Consumes the next intent the activity asked to start, so each check must read it before the
	 * following start call.
	 */
	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startsScreens() {
		// Both bases are expected to request a title-less window, with cashpath set to the cache
		// directory and sdpath set to the external storage root.
		assertTrue(b.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		String sd = Environment.getExternalStorageDirectory().getAbsolutePath();
		assertEquals(b.getCacheDir().getAbsolutePath(), b.cashpath);
		assertEquals(sd, b.sdpath);
		assertEquals(f.getCacheDir().getAbsolutePath(), f.cashpath);
		assertEquals(sd, f.sdpath);
	}

	@Test
	public void toastsByCodeAndText() {
		// Message table indexed by toast code: showToast(i) must display msgs[i] for 0 through 4.
		String[] msgs = { "登录时效已过，亲您重新登录", "所填项均不能为空！", "上传失败，请稍后再试", "操作成功", "网络连接失败,请稍后再试" };
		for (int i = 0; i < msgs.length; i++) {
			b.showToast(i);
			assertEquals(msgs[i], toast());
			f.showToast(i);
			assertEquals(msgs[i], toast());
		}
		b.showToast("你好");
		assertEquals("你好", toast());
		f.showToast("再见");
		assertEquals("再见", toast());
		// Resetting first makes the count reflect only the out-of-range codes 5 and -1, which must
		// show nothing.
		ShadowToast.reset();
		b.showToast(5);
		f.showToast(-1);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void requiredFieldsCheck() {
		// invaliad_empty returns true silently when every argument is non-empty; one empty
		// argument makes it return false and show the required-fields toast.
		assertTrue(b.invaliad_empty("a", "b"));
		assertTrue(f.invaliad_empty("a"));
		assertNull(toast());
		assertFalse(b.invaliad_empty("a", ""));
		assertEquals("所填项均不能为空！", toast());
		ShadowToast.reset();
		assertFalse(f.invaliad_empty(""));
		assertEquals("所填项均不能为空！", toast());
	}

	@Test
	public void serverReplyChecks() {
		// fial_url treats an empty reply and the exact text {} as a network failure and toasts. {}
		// with a space inside, or any other JSON, is not a failure, so the comparison is on the
		// exact string.
		assertTrue(b.fial_url("") && f.fial_url("{}"));
		assertEquals("网络连接失败,请稍后再试", toast());
		assertFalse(b.fial_url("{ }") || f.fial_url("{\"a\":1}"));
		// invalid_url matches only the exact login-expired reply; the same JSON with a space after
		// the colon, or an empty reply, does not count.
		assertTrue(b.invalid_url("{\"tip\":\"login_false\"}") && f.invalid_url("{\"tip\":\"login_false\"}"));
		assertEquals("登录时效已过，亲您重新登录", toast());
		assertFalse(b.invalid_url("{\"tip\": \"login_false\"}") || f.invalid_url(""));
		ShadowToast.reset();
		// isGetfailed is case sensitive: only IsFailed returns true and toasts.
		assertFalse(b.isGetfailed("ok") || f.isGetfailed("isfailed"));
		assertNull(toast());
		assertTrue(b.isGetfailed("IsFailed") && f.isGetfailed("IsFailed"));
		assertEquals("网络获取失败", toast());
	}

	@Test
	public void goesToScreens() {
		Bundle bundle = new Bundle();
		bundle.putInt("n", 7);
		// Each toActivity overload is checked on both bases: the class alone, parallel key and
		// value arrays (k2 pairs with v2), a Bundle whose entries become extras, one string pair,
		// and a Serializable value.
		b.toActivity(ExampleFragActivity.class);
		assertEquals(ExampleFragActivity.class.getName(), next(b).getComponent().getClassName());
		f.toActivity(ExampleActivity.class);
		assertEquals(ExampleActivity.class.getName(), next(f).getComponent().getClassName());
		b.toActivity(ExampleFragActivity.class, new String[] { "k1", "k2" }, new String[] { "v1", "v2" });
		assertEquals("v2", next(b).getStringExtra("k2"));
		f.toActivity(ExampleActivity.class, new String[] { "k1", "k2" }, new String[] { "v1", "v2" });
		assertEquals("v2", next(f).getStringExtra("k2"));
		b.toActivity(ExampleFragActivity.class, bundle);
		assertEquals(7, next(b).getIntExtra("n", 0));
		f.toActivity(ExampleActivity.class, bundle);
		assertEquals(7, next(f).getIntExtra("n", 0));
		b.toActivity(ExampleFragActivity.class, "k", "v");
		assertEquals("v", next(b).getStringExtra("k"));
		f.toActivity(ExampleActivity.class, "k", "v");
		assertEquals("v", next(f).getStringExtra("k"));
		b.toActivity(ExampleFragActivity.class, "s", Integer.valueOf(9));
		assertEquals(9, next(b).getSerializableExtra("s"));
		f.toActivity(ExampleActivity.class, "s", Integer.valueOf(9));
		assertEquals(9, next(f).getSerializableExtra("s"));
	}

	@Test
	public void dialogsHandBackChoices() {
		final int[] picked = { -1, -1 };
		final int[] yes = { 0 };
		b.showlistalert("城市", Arrays.asList("北京", "上海"), new MyBasic.selec() {
			public void isselect(int c) {
				picked[0] = c;
			}
		});
		// Clicking item 1 must hand index 1 to isselect, and item 0 on the second dialog hands 0.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		f.showlistalert("城市", Arrays.asList("北京", "上海"), new MyBaseFragActivity.selec() {
			public void isselect(int c) {
				picked[1] = c;
			}
		});
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Runs pending main-looper tasks so any work posted by the item clicks has finished before
		// the array is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new int[] { 1, 0 }, picked);

		// The neutral button must not call the confirm callback, so yes stays 0 after both
		// dialogs.
		b.showalert("删除", "确定删除？", () -> yes[0]++);
		click(DialogInterface.BUTTON_NEUTRAL);
		f.showalert("删除", "确定删除？", () -> yes[0]++);
		click(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(0, yes[0]);
		// Positive buttons on the two confirm dialogs add 1 each, and the OK alert adds 10: 1 + 1
		// + 10 = 12.
		b.showalert("删除", "确定删除？", () -> yes[0]++);
		click(DialogInterface.BUTTON_POSITIVE);
		f.showalert("删除", "确定删除？", () -> yes[0]++);
		click(DialogInterface.BUTTON_POSITIVE);
		b.showOkAlert("提示", "已保存", () -> yes[0] += 10);
		assertEquals("已保存", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(12, yes[0]);
	}

	/**
	 * Clicks a button on the most recently shown dialog after checking that it is still showing.
	 * It then idles the main looper, because AlertDialog button clicks are delivered through a
	 * Handler message and the callback would not have run yet.
	 */
	static void click(int which) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void progressDialogIsSetUp() {
		// MyBasic keeps its dialog in the progressDialog field, while the fragment-activity
		// version takes an extra first argument (null here) and returns the dialog. Both must be
		// non-cancelable.
		b.initpro("加载", "请稍候");
		ProgressDialog fromFrag = f.initpro(null, "加载", "请稍候");
		for (ProgressDialog pd : Arrays.asList(b.progressDialog, fromFrag)) {
			pd.show();
			assertEquals("加载", shadowOf(pd).getTitle().toString());
			assertEquals("请稍候", shadowOf(pd).getMessage().toString());
			assertFalse(shadowOf(pd).isCancelable());
		}
	}

	@Test
	public void logs() {
		// System.out is swapped for a buffer and restored in finally, so a failing call cannot
		// leave later tests printing into it.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			b.print("a");
			f.print(1);
		} finally {
			System.setOut(out);
		}
		// Each print writes five dashes and then the value with no line break, so the two calls
		// join into one string.
		assertEquals("-----a-----1", buf.toString());
		// lo logs at VERBOSE under the given tag with the value's string form, so the int 5 is
		// logged as "5".
		b.lo("tagB", 5);
		f.lo("tagF", "文本");
		assertEquals("5", ShadowLog.getLogsForTag("tagB").get(0).msg);
		assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("tagF").get(0).type);
		assertEquals("文本", ShadowLog.getLogsForTag("tagF").get(0).msg);
	}

	@Test
	public void contactIntents() {
		// sendmes builds a VIEW intent of SMS type with the number and body as extras; sendmes2
		// uses SENDTO with an smsto: URI instead.
		b.sendmes("10086", "短信");
		Intent sb = next(b);
		f.sendmes("10086", "短信");
		for (Intent it : Arrays.asList(sb, next(f))) {
			assertEquals(Intent.ACTION_VIEW, it.getAction());
			assertEquals("vnd.android-dir/mms-sms", it.getType());
			assertEquals("10086", it.getStringExtra("address"));
			assertEquals("短信", it.getStringExtra("sms_body"));
		}
		b.sendmes2("10086", "短信");
		Intent it = next(b);
		assertEquals(Intent.ACTION_SENDTO, it.getAction());
		assertEquals("smsto:10086", it.getDataString());
		assertEquals("短信", it.getStringExtra("sms_body"));
		// sendmail targets one address through a mailto: URI, while sendeml wraps a SEND intent
		// holding the address array, subject and text in a chooser.
		b.sendmail("a@b.com", "正文");
		Intent mb = next(b);
		f.sendmail("a@b.com", "正文");
		for (Intent m : Arrays.asList(mb, next(f))) {
			assertEquals(Intent.ACTION_SENDTO, m.getAction());
			assertEquals("mailto:a@b.com", m.getDataString());
			assertEquals("正文", m.getStringExtra(Intent.EXTRA_TEXT));
		}
		String[] to = { "a@b.com", "c@d.com" };
		b.sendeml(to, "主题", "正文");
		Intent cb = next(b);
		f.sendeml(to, "主题", "正文");
		for (Intent c : Arrays.asList(cb, next(f))) {
			assertEquals(Intent.ACTION_CHOOSER, c.getAction());
			Intent mail = c.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertArrayEquals(to, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
			assertEquals("主题", mail.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("正文", mail.getStringExtra(Intent.EXTRA_TEXT));
		}
		b.phone("10086");
		Intent db = next(b);
		f.phone("10086");
		for (Intent d : Arrays.asList(db, next(f))) {
			assertEquals(Intent.ACTION_DIAL, d.getAction());
			assertEquals("tel:10086", d.getDataString());
		}
	}

	@Test
	public void storageChecksAndWrite() throws Exception {
		// Mounted storage makes both checks true with no toast; removed storage makes them false,
		// and hassd and isSdCard each show their own toast text.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(b.hassd() && b.isSdCard() && f.hassd() && f.isSdCard());
		assertNull(toast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(b.hassd());
		assertEquals("请确认sd卡存在并可读写", toast());
		assertFalse(f.isSdCard());
		assertEquals("sd卡不存在或不具有读写权限", toast());
		assertFalse(f.hassd() || b.isSdCard());

		// The files go in the app's private directory, so the write works even though external
		// storage is still reported as removed.
		File fb = new File(b.getFilesDir(), "b.txt");
		File ff = new File(f.getFilesDir(), "f.txt");
		b.writeFile(fb.getPath(), "内容B");
		f.writeFile(ff.getPath(), "内容F");
		assertEquals("内容B", waitFor(fb));
		assertEquals("内容F", waitFor(ff));
	}

	/**
	 * Polls up to 100 times at 50 ms intervals (about 5 s) until the file has content, so the test
	 * tolerates writeFile finishing after it returns. The content is then read as UTF-8.
	 */
	static String waitFor(File file) throws Exception {
		for (int i = 0; i < 100 && file.length() == 0; i++) {
			Thread.sleep(50);
		}
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp-hdpi")
	public void unitsAndScreenSize() {
		// hdpi means a density of 1.5. 3 dp is 4.5 px, which rounds to 5; 5 px is 3.33 dp, giving
		// 3; 6 px is exactly 4 dp. The 320 by 470 dp qualifier gives 480 by 705 px.
		assertEquals(5, b.dip2px(3, b));
		assertEquals(5, f.dip2px(3, f));
		assertEquals(3, b.px2dip(5, b));
		assertEquals(4, f.px2dip(6, f));
		assertArrayEquals(new int[] { 480, 705 }, b.getScreenWH());
		assertArrayEquals(new int[] { 480, 705 }, f.getScreenWH());
	}

	@Test
	public void textEncoding() {
		assertEquals("中文", b.changeCode("中文"));
		assertEquals("中文", f.changeCode("中文"));
		// changeUrlcode decodes + as a space and the percent escapes as UTF-8 bytes.
		assertEquals("a b中", b.changeUrlcode("a+b%E4%B8%AD"));
		assertEquals("a b中", f.changeUrlcode("a+b%E4%B8%AD"));
		// 解码失败时原样返回
		assertEquals("%zz", b.changeUrlcode("%zz"));
		assertEquals("%zz", f.changeUrlcode("%zz"));
	}

	/**
	 * Builds epoch millis in the default zone. clear() zeroes the seconds and milliseconds, and
	 * Calendar months are zero-based, hence m - 1.
	 */
	static long at(int y, int m, int d, int h, int min) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(y, m - 1, d, h, min);
		return c.getTimeInMillis();
	}

	/**
	 * Expects the same answer from compareDate and compareDay on both bases, where true means x
	 * falls on a later calendar day than y.
	 */
	void later(boolean expected, long x, long y) {
		assertEquals(expected, b.compareDate(x, y));
		assertEquals(expected, b.compareDay(x, y));
		assertEquals(expected, f.compareDate(x, y));
		assertEquals(expected, f.compareDay(x, y));
	}

	@Test
	public void comparesDays() {
		// 年：较晚的年份即使月、日较小也算晚
		later(true, at(2021, 1, 1, 0, 0), at(2020, 12, 31, 23, 0));
		later(false, at(2020, 12, 31, 23, 0), at(2021, 1, 1, 0, 0));
		// 月：同年时较晚的月份即使日较小也算晚
		later(true, at(2020, 3, 1, 0, 0), at(2020, 2, 28, 0, 0));
		later(false, at(2020, 2, 28, 0, 0), at(2020, 3, 1, 0, 0));
		// 日：只比较日期，不比较时刻
		later(true, at(2020, 3, 2, 0, 1), at(2020, 3, 1, 23, 59));
		later(false, at(2020, 3, 1, 23, 59), at(2020, 3, 1, 0, 1));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void bitmaps() {
		// Native graphics mode makes pixel reads return real decoded colours; the reference colour
		// is sampled at (50, 25) of the source.
		Bitmap src = BitmapFactory.decodeResource(b.getResources(), R.drawable.photo);
		int colour = src.getPixel(50, 25);
		Bitmap[] shadows = { b.toShadow(R.drawable.photo), f.toShadow(R.drawable.photo), MyBasic.toShadow(src),
				MyBaseFragActivity.toShadow(src) };
		for (Bitmap s : shadows) {
			// Every toShadow result, whether from a resource id or a Bitmap and whether static or
			// instance, must be 106 by 55 and carry the reference colour at (10, 10).
			assertEquals(106, s.getWidth());
			assertEquals(55, s.getHeight());
			assertEquals(colour, s.getPixel(10, 10));
		}
		for (Bitmap r : Arrays.asList(b.toRoundCorner(src, 10), MyBaseFragActivity.toRoundCorner(src, 10))) {
			// The rounded corner leaves the top-left pixel transparent, so its alpha byte (the top
			// 8 bits, taken by >>> 24) is 0, while the centre keeps the source colour.
			assertEquals(0, r.getPixel(0, 0) >>> 24);
			assertEquals(colour, r.getPixel(50, 25));
		}
		Bitmap one = shadows[0];
		Bitmap two = shadows[1];
		b.cleBit(one);
		f.cleBit(two);
		// cleBit must recycle what it is given and tolerate null.
		b.cleBit(null);
		assertTrue(one.isRecycled() && two.isRecycled());
	}

	@Test
	public void viewsAndResources() {
		// getOtherView inflates the given layout and returns its root, so that layout's views are
		// found through the returned view.
		assertNotNull(b.getOtherView(R.layout.fragment_example).findViewById(R.id.label));
		assertNotNull(f.getOtherView(R.layout.fragment_example).findViewById(R.id.choice));
		assertEquals("calritro 示例", b.stringToId(R.string.app_name));
		assertArrayEquals(new String[] { "北京", "上海" }, b.stringArrayToId(R.array.choices));
		TextView tb = new TextView(b);
		TextView tf = new TextView(f);
		b.setTextviewColor(tb, R.color.accent);
		f.setTextviewColor(tf, R.color.accent);
		// setTextviewColor resolves the colour resource id to its ARGB value rather than using the
		// id as a colour.
		assertEquals(0xFF2E7D32, tb.getCurrentTextColor());
		assertEquals(0xFF2E7D32, tf.getCurrentTextColor());
	}

	EditText field(String text) {
		EditText et = new EditText(b);
		et.setText(text);
		return et;
	}

	static String error(EditText et) {
		return et.getError() == null ? null : et.getError().toString();
	}

	@Test
	public void fieldChecksShowError() {
		EditText ok = field("user_1");
		// match_word accepts letters, digits and underscores only and sets no error; a space makes
		// it fail and put the message on the field.
		assertTrue(b.match_word(ok));
		assertNull(error(ok));
		EditText bad = field("user 1");
		assertFalse(b.match_word(bad));
		assertEquals("应由字母数字下划线组成", error(bad));
		EditText empty = field("");
		// match_isempty returns true for empty text and sets the required error; a non-empty field
		// returns false.
		assertTrue(b.match_isempty(empty));
		assertEquals("不能为空", error(empty));
		assertFalse(b.match_isempty(field("x")));
		EditText et = field("x");
		b.EditSeterror(et, "错误");
		assertEquals("错误", error(et));
	}

	@Test
	public void fieldPatternsAndBounds() {
		EditText shortText = field("abcde");
		// Length bounds are inclusive: 5 characters fail with the range error, 12 pass, 13 fail.
		assertFalse(b.match_wordcont(shortText, 6, 12));
		assertEquals("应由6-12字符组成", error(shortText));
		assertTrue(b.match_wordcont(field(" abcdef "), 6, 12));
		assertTrue(b.match_wordcont(field("abcdefghijkl"), 6, 12));
		assertFalse(b.match_wordcont(field("abcdefghijklm"), 6, 12));

		assertTrue(b.match_email(field("a.b-c@mail.example.com")));
		EditText mail = field("a@b");
		// An address without a dotted domain is rejected.
		assertFalse(b.match_email(mail));
		assertEquals("邮箱格式不正确", error(mail));

		// Mobile numbers need 11 digits: 138 and 188 prefixes pass, 128 fails, and 10 digits fail.
		assertTrue(b.match_MobilePhone(field("13812345678")) && b.match_MobilePhone(field("18812345678")));
		assertFalse(b.match_MobilePhone(field("12812345678")) || b.match_MobilePhone(field("1381234567")));

		// Accepted landline forms: 7 or 8 digits, an optional area code with a dash, an optional
		// extension, or the area code run straight into the number. 5 digits fail.
		for (String tel : new String[] { "12345678", "010-1234567", "0101-12345678-12", "1234567-1", "01012345678" }) {
			assertTrue(tel, b.match_Guhua(field(tel)));
		}
		EditText tel = field("12345");
		assertFalse(b.match_Guhua(tel));
		assertEquals("请输入真实电话号码", error(tel));

		assertTrue(b.match_wordAndcont(field("abc_def"), 6, 12));
		// The character rule is checked before length: ab c is both too short and contains a
		// space, yet the error shown is the character message.
		EditText wc = field("ab c");
		assertFalse(b.match_wordAndcont(wc, 6, 12));
		assertEquals("应由字母数字下划线组成", error(wc));
		EditText len = field("abc");
		assertFalse(b.match_wordAndcont(len, 6, 12));
		assertEquals("应由6-12字符组成", error(len));
	}
}
