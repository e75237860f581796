/*
 * Fetches a report for the value passed in the "shenfenzheng" intent extra and shows it as header
 * text plus an expandable list. initData opens a progress dialog and starts an asynchronous OkHttp
 * GET. The callback runs on OkHttp's worker thread. It parses the JSON into header strings and
 * seven item lists held in fields, then posts message 1 to mHandler, or message 2 on network or
 * parse failure. The handler fills the TextViews or shows a toast, and dismisses the dialog in
 * each case. Tapping a group swaps in a fresh adapter built over the list matching that group
 * position.
 */
package com.norderex.renaihospital.ui.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.ExpandableListAdapter;
import com.norderex.renaihospital.model.Tijianbaogao;
import com.norderex.renaihospital.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TijianbaogaoActivity extends BaseActivity {

	private ExpandableListView el_keshi;
	private TextView tv_xingming,tv_xingbie,tv_shenfenzheng,tv_tijianbianhao,tv_hunyinzhuangkuang,
	tv_tijianriqi,tv_tijiaoshijian,tv_zongshu,tv_jieguo,tv_danweimingcheng,tv_danweibianhao,
	tv_chushengnianyue,tv_nianling,tv_zongjianyisheng,tv_zongjianriqi;
	private LinearLayout ll_tijianbaogao_title;
	/**
	 * message holds the server's top-level "message" value. It is written on the callback thread
	 * before message 1 is posted and read later by mHandler; only the exact string "ok" counts as
	 * success. shenfenzheng is sent, URL-encoded, as the sfzh query parameter.
	 */
	private String message,shenfenzheng;
	/**
	 * Scratch references for the seven parsing loops in onResponse. Each loop overwrites its own
	 * reference once per array element, and only the lists keep the objects.
	 */
	private Tijianbaogao  tijianbaogao=null,tijianbaogao1=null,tijianbaogao2=null,tijianbaogao3=null,tijianbaogao4=null,tijianbaogao5=null,tijianbaogao6=null;
	/**
	 * One list per key under data.sub. onResponse only appends to them, so they hold one
	 * response's items because okhttp_json is called only from initData here.
	 */
	private ArrayList<Tijianbaogao> jianyankeList=new ArrayList<Tijianbaogao>(),yibanjianchaList=new ArrayList<Tijianbaogao>(),neikeList=new ArrayList<Tijianbaogao>(),waikeList=new ArrayList<Tijianbaogao>(),
			xindiantukeList=new ArrayList<Tijianbaogao>(),fangshekeList=new ArrayList<Tijianbaogao>(),caichaoList=new ArrayList<Tijianbaogao>();
	/**
	 * Header values: XM through TJRQ come from data.me and ZS through ZJRQ from data.zs. mHandler
	 * copies them into the matching TextViews.
	 */
	private String XM,XB,SFZH,TJBH,HYZK,DJRQ,TJRQ,ZS,JY,DWMC,DWBH,CSNY,Age,ZJYS,ZJRQ;
	private String XMMC,JG,KSBM,CKSX,CKXX,CKFW,DW,JCYS,JCRQ,YCBZ,YCTS;

	@Override
	public boolean isFullScreen() {
		return true;
	}
	@Override
	public int getLayoutID() {
		return R.layout.activity_tijianbaogao;
	}

	@Override
	public void initData() {
		// mHandler dismisses this dialog when it handles message 1 or message 2.
		showProgressDialog("正在查询请稍后......");
		shenfenzheng = getIntent().getStringExtra("shenfenzheng");
		// This depends on initView having run first, since el_keshi is used here. This first
		// adapter is given no list; the group-click listener later replaces it with one built over
		// a specific list.
		expandableListAdapter = new ExpandableListAdapter(TijianbaogaoActivity.this);
		el_keshi.setAdapter(expandableListAdapter);
		okhttp_json();
	}

	@Override
	public void initView() {
		el_keshi = (ExpandableListView) findViewById(R.id.el_keshi);
		tv_xingming = (TextView) findViewById(R.id.tv_xingming);
		tv_xingbie = (TextView) findViewById(R.id.tv_xingbie);
		tv_shenfenzheng = (TextView) findViewById(R.id.tv_shenfenzheng);
		tv_tijianbianhao = (TextView) findViewById(R.id.tv_tijianbianhao);
		tv_hunyinzhuangkuang = (TextView) findViewById(R.id.tv_hunyinzhuangkuang);
		tv_tijianriqi = (TextView) findViewById(R.id.tv_tijianriqi);
		tv_tijiaoshijian = (TextView) findViewById(R.id.tv_tijiaoshijian);
		tv_zongshu = (TextView) findViewById(R.id.tv_zongshu);
		tv_jieguo = (TextView) findViewById(R.id.tv_jieguo);
		tv_danweimingcheng = (TextView) findViewById(R.id.tv_danweimingcheng);
		tv_danweibianhao = (TextView) findViewById(R.id.tv_danweibianhao);
		tv_chushengnianyue = (TextView) findViewById(R.id.tv_chushengnianyue);
		tv_nianling = (TextView) findViewById(R.id.tv_nianling);
		tv_zongjianyisheng = (TextView) findViewById(R.id.tv_zongjianyisheng);
		tv_zongjianriqi = (TextView) findViewById(R.id.tv_zongjianriqi);
		ll_tijianbaogao_title = (LinearLayout) findViewById(R.id.ll_tijianbaogao_title);
	}

	@Override
	public void addListener() {
		// Tapping the title bar closes the activity.
		ll_tijianbaogao_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		el_keshi.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				// Captured before setAdapter discards the old expansion state. An open group
				// tapped again is therefore left closed, which acts as a collapse.
				boolean expanded = parent.isGroupExpanded(groupPosition);
				// A position outside 0 to 6 keeps the current adapter. For example, tapping
				// position 3 builds an adapter over jianyankeList, which was filled from sub key
				// 101.
				switch(groupPosition){
					case 0:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,waikeList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 1:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,xindiantukeList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 2:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,neikeList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 3:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,jianyankeList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 4:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,fangshekeList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 5:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,yibanjianchaList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
					case 6:
						expandableListAdapter=new ExpandableListAdapter(TijianbaogaoActivity.this,caichaoList);
						el_keshi.setAdapter(expandableListAdapter);
						break;
				}
				// The new adapter starts with every group closed, so the tapped one is opened here.
				if (!expanded) {
					el_keshi.expandGroup(groupPosition);
				}
				// Returning true consumes the click, so ExpandableListView does not also toggle
				// the group itself. Expansion is driven only by the code above.
				return true;
			}
		});
	}

	/**
	 * Replaced on every group tap. mHandler calls notifyDataSetChanged on whichever instance is
	 * current when message 1 arrives.
	 */
	private ExpandableListAdapter expandableListAdapter;

	/**
	 * Receives results from the OkHttp callback. what 1 means the body parsed, either with "ok" or
	 * with another message value. what 2 means the request failed or the JSON did not match the
	 * expected shape.
	 */
	private  Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if("ok".equals(message)){
						tv_xingming.setText(XM);
						// XB equal to "2" shows 女 and any other value shows 男. XB is non-null here
						// because getString throws instead of returning null when the key is
						// absent, and that path sends message 2 instead.
						if(XB.equals("2")){
							tv_xingbie.setText("女");
						}else{
							tv_xingbie.setText("男");
						}
						tv_shenfenzheng.setText(SFZH);
						tv_tijianbianhao.setText(TJBH);
						tv_hunyinzhuangkuang.setText(HYZK);
						tv_tijianriqi.setText(DJRQ);
						tv_tijiaoshijian.setText(TJRQ);
						tv_zongshu.setText(ZS);
						tv_jieguo.setText(JY);
						tv_danweimingcheng.setText(DWMC);
						tv_danweibianhao.setText(DWBH);
						tv_chushengnianyue.setText(CSNY);
						tv_nianling.setText(Age);
						tv_zongjianyisheng.setText(ZJYS);
						tv_zongjianriqi.setText(ZJRQ);
						// Refreshes the current adapter now that the seven lists are filled, since
						// the lists were appended to on the callback thread without notifying any
						// adapter.
						expandableListAdapter.notifyDataSetChanged();
						dismissProgressDialog();
					}else{
						showToast("您查询的用户不存在......");
						dismissProgressDialog();
						// The toast stays visible for 2000 ms (1000 * 2) before the timer thread
						// calls finish().
						TimerTask task = new TimerTask() {
							@Override
							public void run() {
								finish();
							}
						};
						Timer timer = new Timer();
						timer.schedule(task, 1000 * 2);
					}
					break;
				// Unlike a non-ok message, a failure leaves the activity open.
				case 2:
					showToast("查询失败，请稍后重试....");
					dismissProgressDialog();
					break;
			}
		}
	};

	public void okhttp_json(){
		// A new client is built for each call; okhttp_json runs once, from initData.
		OkHttpClient mOkHttpClient=new OkHttpClient();
		// Uri.encode percent-escapes the value, so characters such as & or spaces cannot break the
		// query string.
		Request request=new Request.Builder().url("https://app.hospital.example/api/api.php?do=pytianjian&sfzh="+Uri.encode(shenfenzheng)).build();
		Call call=mOkHttpClient.newCall(request);
		// enqueue runs the request off the main thread, and both callbacks run on OkHttp's worker
		// thread. For that reason all UI work is handed to mHandler.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				mHandler.sendEmptyMessage(2);
			}
			@Override
			public void onResponse(Response response) throws IOException {
				// The whole body is read as a string without checking the HTTP status. A non-JSON
				// body fails in the JSONObject constructor and ends up in the catch below.
				String htmlStr =  response.body().string();
				try {
					JSONObject jsonObject = new JSONObject(htmlStr);
					// A missing message key throws and sends message 2. Any value other than "ok"
					// skips all parsing but still sends message 1, which the handler shows as a
					// not-found toast.
					message = jsonObject.getString("message");
					if(message.equals("ok")){
						// getString coerces a nested object to its JSON text. Re-parsing data, me,
						// zs and sub therefore works whether the server sends nested objects or
						// JSON-encoded strings.
						String data = jsonObject.getString("data");
						JSONObject jsonObject1 = new JSONObject(data);
						String me = jsonObject1.getString("me");
						String zs = jsonObject1.getString("zs");
						String sub = jsonObject1.getString("sub");
						JSONObject jsonObject2 = new JSONObject(me);
						XM = jsonObject2.getString("XM");
						XB = jsonObject2.getString("XB");
						SFZH = jsonObject2.getString("SFZH");
						TJBH = jsonObject2.getString("TJBH");
						HYZK = jsonObject2.getString("HYZK");
						DJRQ = jsonObject2.getString("DJRQ");
						TJRQ = jsonObject2.getString("TJRQ");

						JSONObject jsonObject3 = new JSONObject(zs);
						ZS = jsonObject3.getString("ZS");
						JY = jsonObject3.getString("JY");
						DWMC = jsonObject3.getString("DWMC");
						DWBH = jsonObject3.getString("DWBH");
						CSNY = jsonObject3.getString("CSNY");
						Age = jsonObject3.getString("Age");
						ZJYS = jsonObject3.getString("ZJYS");
						ZJRQ = jsonObject3.getString("ZJRQ");

						// sub must contain all seven keys 101, 201, 202, 203, 401, 406 and 529,
						// each an object with a child array. A missing key throws and aborts the
						// rest, leaving earlier lists filled while message 2 is sent.
						JSONObject jsonObject4 = new JSONObject(sub);

						// Key 101 fills jianyankeList, shown at group position 3. Each child
						// element becomes one Tijianbaogao.
						String a = jsonObject4.getString("101");
						JSONObject jsonObject5 = new JSONObject(a);
						String child = jsonObject5.getString("child");
						JSONArray jsonArray = new JSONArray(child);
						// Every element must carry all eleven fields or the whole parse fails. An
						// empty child array simply leaves its list empty. The six loops below
						// follow the same shape.
						for(int i = 0;i<jsonArray.length();i++){
							tijianbaogao = new Tijianbaogao();
							JSONObject jsonObject6 = jsonArray.getJSONObject(i);
							tijianbaogao.setXMMC(jsonObject6.getString("XMMC"));
							tijianbaogao.setJG(jsonObject6.getString("JG"));
							tijianbaogao.setKSBM(jsonObject6.getString("KSBM"));
							tijianbaogao.setCKSX(jsonObject6.getString("CKSX"));
							tijianbaogao.setCKXX(jsonObject6.getString("CKXX"));
							tijianbaogao.setCKFW(jsonObject6.getString("CKFW"));
							tijianbaogao.setDW(jsonObject6.getString("DW"));
							tijianbaogao.setJCYS(jsonObject6.getString("JCYS"));
							tijianbaogao.setJCRQ(jsonObject6.getString("JCRQ"));
							tijianbaogao.setYCBZ(jsonObject6.getString("YCBZ"));
							tijianbaogao.setYCTS(jsonObject6.getString("YCTS"));
							jianyankeList.add(tijianbaogao);
						}
						// Key 201 fills yibanjianchaList, shown at group position 5.
						String b = jsonObject4.getString("201");
						JSONObject jsonObject7 = new JSONObject(b);
						String child1 = jsonObject7.getString("child");
						JSONArray jsonArray1 = new JSONArray(child1);
						for(int i = 0;i<jsonArray1.length();i++){
							tijianbaogao1 = new Tijianbaogao();
							JSONObject jsonObject8 = jsonArray1.getJSONObject(i);
							tijianbaogao1.setXMMC(jsonObject8.getString("XMMC"));
							tijianbaogao1.setJG(jsonObject8.getString("JG"));
							tijianbaogao1.setKSBM(jsonObject8.getString("KSBM"));
							tijianbaogao1.setCKSX(jsonObject8.getString("CKSX"));
							tijianbaogao1.setCKXX(jsonObject8.getString("CKXX"));
							tijianbaogao1.setCKFW(jsonObject8.getString("CKFW"));
							tijianbaogao1.setDW(jsonObject8.getString("DW"));
							tijianbaogao1.setJCYS(jsonObject8.getString("JCYS"));
							tijianbaogao1.setJCRQ(jsonObject8.getString("JCRQ"));
							tijianbaogao1.setYCBZ(jsonObject8.getString("YCBZ"));
							tijianbaogao1.setYCTS(jsonObject8.getString("YCTS"));
							yibanjianchaList.add(tijianbaogao1);
						}
						// Key 202 fills neikeList, shown at group position 2.
						String c = jsonObject4.getString("202");
						JSONObject jsonObject6 = new JSONObject(c);
						String child2 = jsonObject6.getString("child");
						JSONArray jsonArray2 = new JSONArray(child2);
						for(int i = 0;i<jsonArray2.length();i++){
							tijianbaogao2 = new Tijianbaogao();
							JSONObject jsonObject9 = jsonArray2.getJSONObject(i);
							tijianbaogao2.setXMMC(jsonObject9.getString("XMMC"));
							tijianbaogao2.setJG(jsonObject9.getString("JG"));
							tijianbaogao2.setKSBM(jsonObject9.getString("KSBM"));
							tijianbaogao2.setCKSX(jsonObject9.getString("CKSX"));
							tijianbaogao2.setCKXX(jsonObject9.getString("CKXX"));
							tijianbaogao2.setCKFW(jsonObject9.getString("CKFW"));
							tijianbaogao2.setDW(jsonObject9.getString("DW"));
							tijianbaogao2.setJCYS(jsonObject9.getString("JCYS"));
							tijianbaogao2.setJCRQ(jsonObject9.getString("JCRQ"));
							tijianbaogao2.setYCBZ(jsonObject9.getString("YCBZ"));
							tijianbaogao2.setYCTS(jsonObject9.getString("YCTS"));
							neikeList.add(tijianbaogao2);
						}
						// Key 203 fills waikeList, shown at group position 0.
						String d= jsonObject4.getString("203");
						JSONObject jsonObject8 = new JSONObject(d);
						String child3 = jsonObject8.getString("child");
						JSONArray jsonArray3 = new JSONArray(child3);
						for(int i = 0;i<jsonArray3.length();i++){
							tijianbaogao3 = new Tijianbaogao();
							JSONObject jsonObject9 = jsonArray3.getJSONObject(i);
							tijianbaogao3.setXMMC(jsonObject9.getString("XMMC"));
							tijianbaogao3.setJG(jsonObject9.getString("JG"));
							tijianbaogao3.setKSBM(jsonObject9.getString("KSBM"));
							tijianbaogao3.setCKSX(jsonObject9.getString("CKSX"));
							tijianbaogao3.setCKXX(jsonObject9.getString("CKXX"));
							tijianbaogao3.setCKFW(jsonObject9.getString("CKFW"));
							tijianbaogao3.setDW(jsonObject9.getString("DW"));
							tijianbaogao3.setJCYS(jsonObject9.getString("JCYS"));
							tijianbaogao3.setJCRQ(jsonObject9.getString("JCRQ"));
							tijianbaogao3.setYCBZ(jsonObject9.getString("YCBZ"));
							tijianbaogao3.setYCTS(jsonObject9.getString("YCTS"));
							waikeList.add(tijianbaogao3);
						}
						// Key 401 fills xindiantukeList, shown at group position 1.
						String e = jsonObject4.getString("401");
						JSONObject jsonObject9 = new JSONObject(e);
						String child4 = jsonObject9.getString("child");
						JSONArray jsonArray4 = new JSONArray(child4);
						for(int i = 0;i<jsonArray4.length();i++){
							tijianbaogao4 = new Tijianbaogao();
							JSONObject jsonObject10 = jsonArray4.getJSONObject(i);
							tijianbaogao4.setXMMC(jsonObject10.getString("XMMC"));
							tijianbaogao4.setJG(jsonObject10.getString("JG"));
							tijianbaogao4.setKSBM(jsonObject10.getString("KSBM"));
							tijianbaogao4.setCKSX(jsonObject10.getString("CKSX"));
							tijianbaogao4.setCKXX(jsonObject10.getString("CKXX"));
							tijianbaogao4.setCKFW(jsonObject10.getString("CKFW"));
							tijianbaogao4.setDW(jsonObject10.getString("DW"));
							tijianbaogao4.setJCYS(jsonObject10.getString("JCYS"));
							tijianbaogao4.setJCRQ(jsonObject10.getString("JCRQ"));
							tijianbaogao4.setYCBZ(jsonObject10.getString("YCBZ"));
							tijianbaogao4.setYCTS(jsonObject10.getString("YCTS"));
							xindiantukeList.add(tijianbaogao4);
						}
						// Key 406 fills fangshekeList, shown at group position 4.
						String f = jsonObject4.getString("406");
						JSONObject jsonObject10 = new JSONObject(f);
						String child5 = jsonObject10.getString("child");
						JSONArray jsonArray5 = new JSONArray(child5);
						for(int i = 0;i<jsonArray5.length();i++){
							tijianbaogao5 = new Tijianbaogao();
							JSONObject jsonObject11 = jsonArray5.getJSONObject(i);
							tijianbaogao5.setXMMC(jsonObject11.getString("XMMC"));
							tijianbaogao5.setJG(jsonObject11.getString("JG"));
							tijianbaogao5.setKSBM(jsonObject11.getString("KSBM"));
							tijianbaogao5.setCKSX(jsonObject11.getString("CKSX"));
							tijianbaogao5.setCKXX(jsonObject11.getString("CKXX"));
							tijianbaogao5.setCKFW(jsonObject11.getString("CKFW"));
							tijianbaogao5.setDW(jsonObject11.getString("DW"));
							tijianbaogao5.setJCYS(jsonObject11.getString("JCYS"));
							tijianbaogao5.setJCRQ(jsonObject11.getString("JCRQ"));
							tijianbaogao5.setYCBZ(jsonObject11.getString("YCBZ"));
							tijianbaogao5.setYCTS(jsonObject11.getString("YCTS"));
							fangshekeList.add(tijianbaogao5);
						}
						// Key 529 fills caichaoList, shown at group position 6.
						String g = jsonObject4.getString("529");
						JSONObject jsonObject11 = new JSONObject(g);
						String child6 = jsonObject11.getString("child");
						JSONArray jsonArray6= new JSONArray(child6);
						for(int i = 0;i<jsonArray6.length();i++){
							tijianbaogao6 = new Tijianbaogao();
							JSONObject jsonObject12 = jsonArray6.getJSONObject(i);
							tijianbaogao6.setXMMC(jsonObject12.getString("XMMC"));
							tijianbaogao6.setJG(jsonObject12.getString("JG"));
							tijianbaogao6.setKSBM(jsonObject12.getString("KSBM"));
							tijianbaogao6.setCKSX(jsonObject12.getString("CKSX"));
							tijianbaogao6.setCKXX(jsonObject12.getString("CKXX"));
							tijianbaogao6.setCKFW(jsonObject12.getString("CKFW"));
							tijianbaogao6.setDW(jsonObject12.getString("DW"));
							tijianbaogao6.setJCYS(jsonObject12.getString("JCYS"));
							tijianbaogao6.setJCRQ(jsonObject12.getString("JCRQ"));
							tijianbaogao6.setYCBZ(jsonObject12.getString("YCBZ"));
							tijianbaogao6.setYCTS(jsonObject12.getString("YCTS"));
							caichaoList.add(tijianbaogao6);
						}
					}
				} catch (JSONException e) {
					// Returning here skips the success message, so the handler gets only message 2
					// and leaves the header views untouched. Lists filled before the failure keep
					// their items.
					e.printStackTrace();
					mHandler.sendEmptyMessage(2);
					return;
				}
				// This local Message shadows the String field message, and the handler still reads
				// the field. The code gets here both for "ok" and for any other message value.
				Message message = new Message();
				message.what=1;
				mHandler.sendMessage(message);
			}
		});
	}
}
