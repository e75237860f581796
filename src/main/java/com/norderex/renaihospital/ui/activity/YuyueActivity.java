/*
 * Collects a booking form (name, age, phone, notes), checks the name and phone locally, then sends
 * all four fields as URL-encoded query parameters in an OkHttp GET. The reply's message is stored
 * in a field on OkHttp's background thread and passed to myHandler, which closes the progress
 * dialog and shows the message as a toast on the main thread. The header labels come from intent
 * extras set by the caller; ZhuanjiaziliaoActivity, for example, passes potion -1.
 */
package com.norderex.renaihospital.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.base.BaseActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class YuyueActivity extends BaseActivity{
	
	private LinearLayout ll_keshidaquan_title;
	private TextView tv_yuyue_keshi;
	private TextView tv_yuyue_yisheng;
	private EditText et_name;
	private EditText et_age;
	private EditText et_number;
	private EditText et_text;
	private Button bt_tijiao;
	/**
	 * Index into Keshi_Data.keshidaquan_text. A negative value means the department extra is shown
	 * as given.
	 */
	private int potion;
	private String name;
	private String age;
	private String number;
	private String text;
	/**
	 * Result of isMobileNO for the latest submission. myHandler reads it again, together with
	 * name, to decide whether to show the server message.
	 */
	boolean phone ;
	
	/**
	 * Text that myHandler shows. It is written on OkHttp's callback thread before the handler
	 * message is sent.
	 */
	private String message;
	@Override
	public boolean isFullScreen() {
		return true;
	}
	@Override
	public int getLayoutID() {
		return R.layout.activity_yuyue;
	}
	@Override
	public void initData() {
		// The name extra takes priority over the title extra. If neither is present, the label
		// keeps its layout text.
		String name = getIntent().getStringExtra("name");
		String title = getIntent().getStringExtra("title");
		if(name!=null){
			tv_yuyue_yisheng.setText(name);
		}else if(title!=null){
			tv_yuyue_yisheng.setText(title);
		}
		String department = getIntent().getStringExtra("department");
		// Defaults to 0 when the extra is absent, so the index lookup applies unless the caller
		// sends a negative value.
		potion = getIntent().getIntExtra("potion",0);
		if(department!=null){
			tv_yuyue_keshi.setText(department);
			// The index is only consulted when a department extra exists. With -1 the department
			// string stays, and with 2 it is replaced by keshidaquan_text[2].
			if(potion>=0){
				tv_yuyue_keshi.setText(Keshi_Data.keshidaquan_text[potion]);
			}
		}
		
	}
	@Override
	public void initView() {
		tv_yuyue_keshi = (TextView) findViewById(R.id.tv_yuyue_keshi);
		tv_yuyue_yisheng = (TextView) findViewById(R.id.tv_yuyue_yisheng);
		ll_keshidaquan_title = (LinearLayout) findViewById(R.id.ll_keshidaquan_title);
	   	et_name = (EditText) findViewById(R.id.et_name);
	    et_age = (EditText) findViewById(R.id.et_age);
	 	et_number = (EditText) findViewById(R.id.et_number);
		et_text = (EditText) findViewById(R.id.et_text);
		bt_tijiao = (Button) findViewById(R.id.bt_tijiao);
	}
	@Override
	public void addListener() {
		ll_keshidaquan_title.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		bt_tijiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				okhttp_json();
			}
		});
		
	}
	/**
	 * 网络获取的数据
	 */
	private void okhttp_json() {
		// The dialog opens before validation, so the early return below has to dismiss it.
		showProgressDialog("加载中......");
		name = et_name.getText().toString().trim();
		age = et_age.getText().toString().trim();
		number = et_number.getText().toString().trim();
		text = et_text.getText().toString().trim();
		// Computed once and reused by the toast chain, the return check and later myHandler.
		phone = isMobileNO(number);
		// Only the first failing check shows a toast: empty name, then empty phone, then malformed
		// phone. An empty number also fails isMobileNO, so the return check stops it too. Age and
		// notes are not checked.
		if(name.equals("")){
			showToast("请输入姓名！");
		}
		else if(number.equals("")){
			showToast("请输入手机号！");
		}
		else if(!phone){
			showToast("请输入正确的手机号！");
		}
		if(name.equals("")||!phone){
			dismissProgressDialog();
			return;
		}
	    // A new client is built for each submission. The query also carries fixed hospital,
	    // platform, app and user parameters.
	    OkHttpClient mOkHttpClient = new OkHttpClient();
	    final Request request = new Request.Builder()
	       .url("https://app.hospital-booking.example/heart/api/android/phone.php?do=addyuyue&yyname="+encode(name)+"&yytel="+encode(number)+"&yyage="+encode(age)+"&yyly="+encode(text)+"&hospitalid=2&phonetype=android&appid=YOUR_APP_ID&userid=73")
	       .build();
	    Call call = mOkHttpClient.newCall(request);
	    call.enqueue(new Callback() {
	        @Override
	        public void onFailure(Request request, IOException e) {
	        	message = "提交失败，请稍后重试！";
	        	// onFailure runs off the main thread, so the result goes through myHandler instead
	        	// of touching views.
	        	myHandler.sendEmptyMessage(0);
	        }
	        @Override
	        public void onResponse(Response response) throws IOException {
	        	String msg = response.body().string();
	        	try {
	  					JSONObject jsonObject = new JSONObject(msg);
	  					// The value is discarded, but getInt throws JSONException if "type" is
	  					// missing or not numeric. That sends the reply to the catch branch and the
	  					// generic failure text.
	  					jsonObject.getInt("type");
	  					message = jsonObject.getString("message");
	  					// This local Message shadows the String field message, which is why the
	  					// field is assigned on the line above first.
	  					Message message = new Message();
	  				    message.what = 0;
	  				    myHandler.sendMessage(message);
	  				} catch (JSONException e) {
	  					e.printStackTrace();
	  					message = "提交失败，请稍后重试！";
	  					myHandler.sendEmptyMessage(0);
	  				}
			}
	   });
	}
	// 对请求参数进行URL编码
	private static String encode(String value) {
		// URLEncoder.encode turns spaces into "+" and escapes reserved and non-ASCII characters as
		// UTF-8 percent codes; "a b&c" becomes "a+b%26c", so "&" or "=" in user input stays inside
		// its own parameter. If UnsupportedEncodingException is thrown, the raw value is returned.
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
	/**
	 * Created as a field with the no-argument constructor, so it is bound to the looper of the
	 * thread that builds the activity, which is the main thread.
	 */
	public Handler myHandler = new Handler() {
	    public void handleMessage(Message msg) {   
	         super.handleMessage(msg);
	         switch (msg.what) {
	         case 0:
	        	 dismissProgressDialog();
					// Reads the fields written by the latest okhttp_json call, and shows the toast
					// only when that submission passed validation.
					if(!name.equals("")){
						if(phone){
				    		showToast(message);
						}
					}
	           break;
	         }
	     }
	};
	// 验证手机号码
 	public  boolean isMobileNO(String mobiles) {  
 	     // The pattern accepts exactly 11 digits: 13 and any digit, 15 and any digit except 4, or
 	     // 180 or 185 to 189, then 8 more digits. "13812345678" matches; "15412345678" and
 	     // "18112345678" do not. The pattern is compiled again on each call.
 	     Pattern p = Pattern  
 	    .compile("^((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}$");  
 	     Matcher m = p.matcher(mobiles);  
 	     return m.matches();  
	}  
}
