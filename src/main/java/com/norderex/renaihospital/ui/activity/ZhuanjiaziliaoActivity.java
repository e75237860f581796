/*
 * Loads one doctor's profile by the id extra with an OkHttp GET, then fills the text views and the
 * portrait on the main thread. It offers three actions: booking through YuyueActivity, a direct
 * phone call, and ConsultActivity. The progress dialog opened in initView is closed by whichever
 * network callback runs. Response values are kept in fields so the booking button can later pass
 * the department and title on.
 */
package com.norderex.renaihospital.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.model.Doctor_data;
import com.norderex.renaihospital.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuanjiaziliaoActivity extends BaseActivity {

	private LinearLayout ll_zhuanjiaziliao_title;
	/**
	 * Doctor id taken from the intent and sent as the did query parameter.
	 */
	private String id= null;
	private TextView tv_zhuanjia_name;
	private TextView tv_zhuanjia_zhicheng;
	private TextView tv_zhuanjia_keshi;
	private TextView tv_zhuanjia_zhuanchang;
	private TextView tv_zhuanyeshanchang;
	private TextView tv_gerenjianjie;
	private ImageView iv_yisheng_img;
	private Button yuyuezhuanjia;
	private LinearLayout ll_zhuanjian_dianhuazixun;
	private LinearLayout ll_zhuanjia_nimingzixun;
	private ArrayList<Doctor_data> data = new ArrayList<Doctor_data>();
	private Doctor_data doctor;
	/**
	 * Profile fields are set only from a reply whose message is "ok". Until then, or after any
	 * other reply, they keep their earlier values.
	 */
	private String department;
	private String title;
	/**
	 * Starts as the intent's thumb extra, so the caller's portrait URL is still used if the reply
	 * is not "ok" or cannot be parsed.
	 */
	private String thumb;
	private String feat;
	private String content;
	private String goodat;
	private String pro_title;
	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutID() {
		return R.layout.activity_zhuanjiaziliao;
	}

	@Override
	public void initData() {
		id = getIntent().getStringExtra("id");
		thumb = getIntent().getStringExtra("thumb");
		// The callbacks of this request write to the views, so initView must have run before
		// initData.
		okhttp_json();
	}

	@Override
	public void initView() {
		// The dialog stays open until one of okhttp_json's callbacks dismisses it.
		showProgressDialog("加载中请稍后...");
		ll_zhuanjiaziliao_title = (LinearLayout) findViewById(R.id.ll_zhuanjiaziliao_title);
		tv_zhuanjia_name = (TextView) findViewById(R.id.tv_zhuanjia_name);
		tv_zhuanjia_zhicheng = (TextView) findViewById(R.id.tv_zhuanjia_zhicheng);
		tv_zhuanjia_keshi = (TextView) findViewById(R.id.tv_zhuanjia_keshi);
		tv_zhuanjia_zhuanchang = (TextView) findViewById(R.id.tv_zhuanjia_zhuanchang);
		tv_zhuanyeshanchang = (TextView) findViewById(R.id.tv_zhuanyeshanchang);
		tv_gerenjianjie = (TextView) findViewById(R.id.tv_gerenjianjie);
		iv_yisheng_img = (ImageView) findViewById(R.id.iv_yisheng_img);
		yuyuezhuanjia = (Button) findViewById(R.id.yuyuezhuanjia);
		ll_zhuanjian_dianhuazixun = (LinearLayout) findViewById(R.id.ll_zhuanjian_dianhuazixun);
		ll_zhuanjia_nimingzixun = (LinearLayout) findViewById(R.id.ll_zhuanjia_nimingzixun);
	}

	@Override
	public void addListener() {
		ll_zhuanjiaziliao_title.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		yuyuezhuanjia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ZhuanjiaziliaoActivity.this, YuyueActivity.class);
				// department and title come from the last profile reply that succeeded.
				intent.putExtra("department", department);
				intent.putExtra("title", title+"挂号");
				// -1 makes YuyueActivity keep this department text instead of replacing it from
				// Keshi_Data.keshidaquan_text. No name extra is sent, so the title with its suffix
				// fills the doctor label.
				intent.putExtra("potion", -1);
				startActivity(intent);
			}
		});
		ll_zhuanjian_dianhuazixun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent call = new Intent();
				// ACTION_CALL dials at once without a dialer confirmation and needs the CALL_PHONE
				// permission.
				call.setAction(Intent.ACTION_CALL);
				call.setData(Uri.parse("tel:400-000-0000"));
				startActivity(call);
			}
		});
		ll_zhuanjia_nimingzixun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ZhuanjiaziliaoActivity.this,
						ConsultActivity.class);
				startActivity(intent);
			}
		});
		
	}
	/**
	 * 网络获取的数据
	 */
	private void okhttp_json() {
	    OkHttpClient mOkHttpClient = new OkHttpClient();
	    final Request request = new Request.Builder()
	       .url("http://app.hospital-booking.example/hospital/api.php?do=doctorinfo&did=" + id)
	       .build();
	    Call call = mOkHttpClient.newCall(request);
	    call.enqueue(new Callback() {
	        @Override
	        public void onFailure(Request request, IOException e) {
	        	// OkHttp callbacks run off the UI thread, so the dialog and toast changes go
	        	// through runOnUiThread.
	        	runOnUiThread(new Runnable(){
	        		public void run(){
	        			dismissProgressDialog();
	        			showToast("加载失败，请稍后重试！");
	        		}
	        	});
	        }
	        @Override
	        public void onResponse(Response response) throws IOException {
	        	String msg = response.body().string();
	        	try {
					JSONObject jsonObject = new JSONObject(msg);
					String message = jsonObject.getString("message");
					// Only an "ok" reply overwrites the fields. Any other message leaves them as
					// they are, yet the views below are still refreshed with those values.
					if(message.equals("ok")){
						// getString throws JSONException at the first missing key. Fields already
						// assigned keep their new values, and the remaining ones keep their old
						// values.
						title = jsonObject.getString("title");
						thumb = jsonObject.getString("thumb");
					    feat = jsonObject.getString("feat");
						content  = jsonObject.getString("content");
						goodat = jsonObject.getString("goodat");
						pro_title = jsonObject.getString("pro_title");
						department = jsonObject.getString("department");
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        	  // Runs after parsing, whether or not it succeeded, so a received response always
	        	  // closes the dialog.
	        	  runOnUiThread(new Runnable(){
	        		   public void run(){
		        	// Glide shows R.drawable.jiazai while the image loads, and
		        	// DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
		        	Glide.with(ZhuanjiaziliaoActivity.this).load(thumb).placeholder(R.drawable.jiazai).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_yisheng_img);
		        	tv_zhuanjia_name.setText(title);
					tv_zhuanjia_zhicheng.setText(pro_title);
					tv_zhuanjia_keshi.setText(department);
					tv_zhuanjia_zhuanchang.setText(feat);
					tv_zhuanyeshanchang.setText(goodat);
					tv_gerenjianjie.setText(content);
					dismissProgressDialog();
	        		   }
	        	  });
			}
	   });
	}   
}
