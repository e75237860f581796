/*
 * Shows one entry chosen by the "position" intent extra. initData reads the index, and
 * keshi_postion uses it to pick a header image, a grid of labels from Keshi_Data and a fixed intro
 * text, while it also enqueues an OkHttp request for the matching expert list. The request's
 * callback parses JSON on a background thread and posts the result as a what=1 Message to
 * mHandler, which appends it to arrayList (the list the experts grid adapter already holds) and
 * refreshes that grid. Tapping an expert opens ZhuanjiaziliaoActivity with its id and thumb, two
 * other rows open a web page and place a phone call, and the title row closes the screen.
 */
package com.norderex.renaihospital.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.Keshi_tupianAdapter;
import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.model.Keshi_doctor;
import com.norderex.renaihospital.ui.base.BaseActivity;
import com.norderex.renaihospital.utils.BaseViewHolder;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initView must have run before initData, since initData writes tv_keshi_title and keshi_postion
 * uses almost every view bound there; addListener reads mg_keshi_msg and the clickable rows in the
 * same way.
 */
public class KeshidaquanShowActivity extends BaseActivity
{
    /**
     * mg_keshi_text holds the Keshi_Data label cells through GridViewAdapter, while mg_keshi_msg
     * holds the expert cells through Keshi_tupianAdapter, whose positions match arrayList indexes.
     */
    private GridView mg_keshi_text,mg_keshi_msg;
    private TextView tv_keshijianjie_text,tv_keshi_title,tv_keshijianjie_titke;
    /**
     * ll_keshidaquan_show_title closes the screen and the two consultation rows start outside
     * activities; ll_a, ll_keshizhuanjia and ll_keshixiangmu are hidden only for positions 14 and
     * 15.
     */
    private LinearLayout ll_keshidaquan_show_title,ll_keshixiangmu,ll_keshizhuanjia,ll_keshijianjie,ll_a,
            ll_keshi_dianhuazixun,ll_keshi_nimingzixun;
    private ImageView iv_keshi_img;
    /**
     * One index is shared by every Keshi_Data array read here (keshidaquan_text, keshi_id,
     * kehi_tupian, keshi_colour), so a single value selects the matching title, request id, image
     * and colour.
     */
    private int position;
    /**
     * Reassigned to a fresh Keshi_doctor for each JSON item inside the OkHttp callback, so each
     * element added to the list is its own instance and the field ends up pointing at the last one
     * parsed.
     */
    private Keshi_doctor keshi_doctor;
    /**
     * Set to the raw response body on the OkHttp callback thread; the JSONObject is built from
     * this field, while the nested array is read from a local of the same name declared at the
     * data key.
     */
    private String data;
    /**
     * The handler appends the experts parsed by the OkHttp callback on the main thread, where the
     * experts adapter and the item click listener read it.
     */
    private ArrayList<Keshi_doctor> arrayList=new ArrayList<>();

    @Override
    public boolean isFullScreen()
    {
        return true;
    }

    @Override
    public int getLayoutID()
    {
        return R.layout.activity_keshidaquan_show;
    }

    /**
     * Reads the selected index, shows its title and then builds the rest of the screen from that
     * same index.
     */
    @Override
    public void initData()
    {
        // The field's current value is the fallback, which is 0 on the first call, so an intent
        // without a "position" extra shows entry 0.
        position=getIntent().getIntExtra("position",position);
        // An index past the length of keshidaquan_text throws ArrayIndexOutOfBoundsException here,
        // before any request is made.
        tv_keshi_title.setText(Keshi_Data.keshidaquan_text[position]);
        keshi_postion(position);
    }

    /**
     * Binds every view field. Each cast must match the widget type the layout declares for that
     * id, or a ClassCastException is thrown here.
     */
    @Override
    public void initView()
    {
        mg_keshi_text= (GridView) findViewById(R.id.mg_keshi_text);
        mg_keshi_msg= (GridView) findViewById(R.id.mg_keshi_msg);
        tv_keshijianjie_text= (TextView) findViewById(R.id.tv_keshijianjie_text);
        iv_keshi_img= (ImageView) findViewById(R.id.iv_keshi_img);
        tv_keshi_title= (TextView) findViewById(R.id.tv_keshi_title);
        ll_keshidaquan_show_title= (LinearLayout) findViewById(R.id.ll_keshidaquan_show_title);
        ll_keshixiangmu= (LinearLayout) findViewById(R.id.ll_keshixiangmu);
        ll_keshizhuanjia= (LinearLayout) findViewById(R.id.ll_keshizhuanjia);
        ll_keshijianjie= (LinearLayout) findViewById(R.id.ll_keshijianjie);
        ll_a= (LinearLayout) findViewById(R.id.ll_a);
        tv_keshijianjie_titke= (TextView) findViewById(R.id.tv_keshijianjie_titke);
        ll_keshi_nimingzixun= (LinearLayout) findViewById(R.id.ll_keshi_nimingzixun);
        ll_keshi_dianhuazixun= (LinearLayout) findViewById(R.id.ll_keshi_dianhuazixun);
    }

    /**
     * Registers four click handlers. The expert grid handler reads arrayList at click time, so it
     * sees whatever experts mHandler has appended by then.
     */
    @Override
    public void addListener()
    {
        ll_keshidaquan_show_title.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish() closes this screen and returns to the activity below it in the back
                // stack.
                finish();
            }
        });

        ll_keshi_nimingzixun.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Uri uri = Uri.parse("http://www.hospital.example/zxzx/zixun_zh.shtml?utm_source=weixin&utm_medium=cpm&utm_term=swt&utm_content=waitui-guanweiyiyuan&utm_campaign=yiyuanpinpai-pinpai");
                // ACTION_VIEW with an http URI lets the system choose an app that handles web
                // links; if none is installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        ll_keshi_dianhuazixun.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent call = new Intent();
                // ACTION_CALL places the call at once rather than opening the dialer, and the
                // platform allows it only when the app holds the CALL_PHONE permission, which
                // newer Android versions also require to be granted at run time.
                call.setAction(Intent.ACTION_CALL);
                call.setData(Uri.parse("tel:400-000-0000"));
                startActivity(call);
            }
        });

        mg_keshi_msg.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The tapped position indexes arrayList directly. This lines up because the grid's
                // adapter wraps that same list; both extras are strings stored from the parsed
                // JSON.
                Intent intent=new Intent(KeshidaquanShowActivity.this,ZhuanjiaziliaoActivity.class);
                intent.putExtra("id",arrayList.get(position).getId());
                intent.putExtra("thumb",arrayList.get(position).getThumb());
                startActivity(intent);

            }
        });
    }

    /**
     * Builds everything that depends on the index in a fixed order: show the dialog, enqueue the
     * expert request, set the header image, attach the expert adapter, then fill the label grid
     * and intro text. When this runs on the main thread, the callback's results can reach
     * arrayList only through mHandler on that same thread, and that cannot happen before this
     * method returns, so the adapter is attached before the list grows.
     */
    private void keshi_postion(int position)
    {
        showProgressDialog("加载中，请稍后...");

        // okhttp_json returns right after enqueueing, and the request id comes from keshi_id at
        // the same index.
        okhttp_json(Keshi_Data.keshi_id[position]);
        // The same kehi_tupian entry is also handed to each GridViewAdapter below.
        iv_keshi_img.setBackgroundResource(Keshi_Data.kehi_tupian[position]);
        // The adapter receives the same list instance the handler later appends to. It
        // starts empty because the request was only enqueued on the line above.
        mg_keshi_msg.setAdapter(new Keshi_tupianAdapter(this,arrayList));


        // Indexes 0 to 13 follow one pattern: a label array specific to the case, with colour and
        // image taken at the same index. For example, position 3 gives kongqiangke_keshi coloured
        // by keshi_colour[3]. Indexes 14 and 15 show text only, and any other index leaves the
        // label grid without an adapter and the intro text unchanged.
        switch (position)
        {
            case 0:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.zhengxingmeirong_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u6574\u5f62\u7f8e\u5bb9\u79d1\u6caa\u4e0a\u9996\u6279\u6210\u7acb\u6574\u5f62\u673a\u6784\u4e4b\u4e00\uff0c\u591a\u5e74\u6765\u9010\u6b65\u6811\u7acb\u4e86\u5728\u6574\u5f62\u884c\u4e1a\u5185\u7684\u9886\u5148\u5730\u4f4d\u3002\u8212\u9002\u7684\u6cbb\u7597\u73af\u5883\uff0c\u5145\u5206\u4fdd\u62a4\u9690\u79c1\uff0c\u8ba9\u6c42\u7f8e\u8005\u5728\u8fd9\u91cc\u5b89\u5fc3\u3001\u653e\u5fc3\u63a5\u53d7\u624b\u672f\uff0c\u6539\u53d8\uff0c\u8ba9\u751f\u6d3b\u66f4\u81ea\u4fe1\uff0c\u5eb7\u5b81\u6574\u5f62\u7f8e\u5bb9\u79d1\uff0c\u6210\u5c31\u4f60\u7684\u7f8e\u4e3d\uff01");
                break;
            case 1:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.meirongpifu_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u7f8e\u5bb9\u76ae\u80a4\u79d1\u7ecf\u8fc7\u591a\u5e74\u7684\u521b\u65b0\uff0c\u4e0d\u65ad\u53d1\u5c55\u5f62\u6210\u4e86\u5728\u534e\u4e1c\u5730\u533a\u4eab\u6709\u7f8e\u8a89\u7684\u7efc\u5408\u65b0\u578b\u7f8e\u5bb9\u6cbb\u7597\u4f53\u7cfb\u3002\u7531\u7ecf\u9a8c\u4e30\u5bcc\u7684\u76ae\u80a4\u7f8e\u5bb9\u4e13\u5bb6\u7ec4\u6210\u7684\u6743\u5a01\u56e2\u961f\uff0c\u79c9\u627f\u201c\u5949\u732e\u771f\u8bda\uff0c\u521b\u9020\u7f8e\u4e3d\u201d\u7684\u533b\u7597\u4eba\u6587\u5b97\u65e8\uff0c\u5b9e\u73b0\u76ae\u80a4\u7f8e\u5bb9\u5fae\u521b\u3001\u7cbe\u7ec6\u53ca\u4e2a\u6027\u5316\u3002");
                break;
            case 2:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.fuke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u5987\u79d1\u591a\u5e74\u6765\u59cb\u7ec8\u4ee5\u5973\u6027\u5065\u5eb7\u4e3a\u8ffd\u6c42\u76ee\u6807\uff0c\u901a\u8fc7\u4e00\u7cfb\u5217\u7684\u6280\u672f\u521b\u65b0\u5728\u534e\u4e1c\u5730\u533a\u62e5\u6709\u4e00\u5b9a\u7684\u77e5\u540d\u5ea6\u3002\u79d1\u5ba4\u56e2\u961f\u7531\u4e34\u5e8a\u7ecf\u9a8c\u4e30\u5bcc\u7684\u5987\u79d1\u4e13\u5bb6\u7ec4\u6210\u3002\u79c9\u627f\u201c\u5173\u6ce8\u5973\u6027\u5065\u5eb7\u6784\u7b51\u548c\u8c10\u793e\u4f1a\u201d\u7684\u4eba\u6587\u4e3b\u4e49\u5173\u6000\u5b97\u65e8\uff0c\u4ee5\u5c16\u7aef\u5987\u79d1\u6cbb\u7597\u6280\u672f\uff0c\u4f18\u79c0\u5987\u79d1\u4e13\u5bb6\u4e3a\u5973\u6027\u6392\u5fe7\u89e3\u96be\u3002");
                break;
            case 3:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.kongqiangke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u53e3\u8154\u79d1\u5efa\u4e8e2001\u5e74\uff0c\u81f4\u529b\u4e8e\u4ee5\u4eba\u4e3a\u672c\u7684\u533b\u7597\u670d\u52a1\u7406\u5ff5\uff0c\u5728\u4e0a\u6d77\u4eab\u6709\u8f83\u9ad8\u58f0\u8a89\u548c\u53e3\u7891\u3002\u9762\u79ef800\u591a\u5e73\u65b9\u7c73\u300110\u4f59\u95f4\u5bbd\u655e\u7684\u8bca\u5ba4\u3002\u62e5\u6709\u4e00\u652f\u7cbe\u6e5b\u7684\u4e13\u5bb6\u56e2\u961f\uff0c\u4f20\u627f\u5fb7\u56fd\u7ecf\u9a8c\u6280\u672f\uff0c\u91c7\u7528\u56fd\u9645\u6700\u5148\u8fdb\u8bbe\u5907\uff0c\u63d0\u4f9b\u53e3\u8154\u79cd\u690d\u3001\u7259\u9f7f\u77eb\u6b63\u3001\u70e4\u74f7\u7259\u3001\u53e3\u8154\u4fee\u590d\u3001\u53e3\u8154\u75be\u75c5\u7b49\u9879\u76ee\u3002");
                break;
            case 4:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.zhongyikangfu_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u4e2d\u533b\u5eb7\u590d\u79d1\uff0c\u627f\u88ad\u4e2d\u534e\u4e94\u5343\u5e74\u4f20\u7edf\u533b\u5b66\uff0c\u4ef0\u5148\u8d24\u4e4b\u533b\u6280\uff0c\u5f97\u4eca\u4eba\u4e4b\u5eb7\u5065\uff1b\u5c06\u4f20\u7edf\u201c\u671b\u3001\u95fb\u3001\u95ee\u3001\u5207\u201d\u4e0e\u73b0\u4ee3\u79d1\u5b66\u76f8\u7ed3\u5408\uff0c\u6574\u4f53\u8c03\u63a7\uff0c\u8fa8\u8bc1\u8bba\u6cbb\uff0c\u56e0\u4eba\u800c\u5f02\u3001\u5f3a\u5316\u4e2a\u6848\u72ec\u65b9\u6cbb\u7597\uff0c\u6cbb\u75c5\u6c42\u672c\uff0c\u6807\u672c\u517c\u6cbb\uff1b\u5f18\u626c\u56fd\u5b66\u56fd\u533b\uff0c\u5f70\u663e\u533b\u5fc3\u533b\u5fb7\uff0c\u5e94\u201c\u535a\u7231\u201d\u4e4b\u540d\uff0c\u60e0\u91cd\u82cd\u751f\u3002 ");
                break;
            case 5:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.neike_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u5185\u79d1\u5efa\u7acb\u4ee5\u6765\u5c06\u201c\u5065\u5eb7\u751f\u6d3b \u5e78\u798f\u4eba\u751f\u201d\u4f5c\u4e3a\u7acb\u79d1\u6839\u672c\u3002\u79d1\u5ba4\u59cb\u7ec8\u4fdd\u6301\u5f00\u62d3\u521b\u65b0\u7cbe\u795e\uff0c\u8ddf\u968f\u533b\u5b66\u53d1\u5c55\u811a\u6b65\uff0c\u62e5\u6709\u591a\u9879\u9886\u5148\u6280\u672f\u3002\u5728\u6d88\u5316\u5185\u79d1\uff0c\u547c\u5438\u5185\u79d1\uff0c\u5fc3\u8840\u7ba1\u4ee5\u53ca\u795e\u7ecf\u5185\u79d1\u65b9\u9762\u62e5\u6709\u4e30\u5bcc\u7684\u4e34\u5e8a\u6cbb\u7597\u7ecf\u9a8c\u3002\u79d1\u5ba4\u62e5\u6709\u7684\u4e13\u5bb6\u56e2\u961f\uff0c\u79c9\u6301\u6280\u672f\u8fc7\u786c\uff0c\u6001\u5ea6\u4eb2\u6c11\u7684\u6cbb\u7597\u98ce\u683c\uff0c\u5907\u53d7\u6caa\u4e0a\u5e7f\u5927\u60a3\u8005\u597d\u8bc4\u3002");
                break;
            case 6:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.waike_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u5916\u79d1\u591a\u5e74\u6765\u4e0d\u65ad\u53d1\u5c55\u521b\u65b0\u5404\u9879\u6280\u672f\u3002\u7ecf\u8fc7\u4e86\u591a\u5e74\u7684\u4e34\u5e8a\u7ecf\u9a8c\u7d2f\u79ef\uff0c\u5728\u80c6\u7ed3\u77f3\uff0c\u75d4\u75ae\uff0c\u4e73\u817a\u75be\u75c5\u7b49\u65b9\u9762\u6253\u9020\u4e86\u5b8c\u5584\u7684\u8bca\u65ad\u6cbb\u7597\u4f53\u7cfb\u3002\u5728\u4e0a\u6d77\u8d62\u5f97\u4e86\u5e7f\u6cdb\u597d\u8bc4\u3002\u540c\u65f6\uff0c\u79d1\u5ba4\u79c9\u6301\u540d\u533b\u5750\u9547\uff0c\u75c5\u60a3\u4e3a\u5148\u7684\u65b9\u9488\uff0c\u7531\u8d75\u660e\uff0c\u94b1\u4eae\uff0c\u5b59\u534e\u7b49\u591a\u4f4d\u77e5\u540d\u5916\u79d1\u4e13\u5bb6\u5750\u8bca\uff0c\u968f\u65f6\u4e3a\u9971\u53d7\u75c5\u75db\u6298\u78e8\u7684\u60a3\u8005\u6392\u5fe7\u89e3\u96be\u3002 ");
                break;
            case 7:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.erke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u513f\u79d1\u4e3a\u60a8\u7684\u5b69\u5b50\u63d0\u4f9b\u56fd\u9645\u6807\u51c6\u7684\u9ad8\u8d28\u91cf\u95e8\u8bca\u548c\u4f4f\u9662\u6cbb\u7597\u670d\u52a1\uff0c\u591a\u4f4d\u8457\u540d\u513f\u79d1\u533b\u5b66\u754c\u4e13\u5bb6\u5750\u8bca\uff0c\u9884\u9632\u5e76\u5904\u7406\u5a74\u5e7c\u513f\u3001\u513f\u7ae5\u548c\u9752\u5c11\u5e74\u7684\u5404\u79cd\u5065\u5eb7\u95ee\u9898\uff1b\u7279\u8272\u5b9d\u8d1d\u5475\u62a4\u670d\u52a1\uff0c\u6d88\u9664\u5b69\u5b50\u5bf9\u533b\u9662\u7684\u6050\u60e7\uff0c\u51cf\u5c11\u5bb6\u957f\u8d1f\u62c5\uff0c\u9762\u5bf9\u9762\u6307\u5bfc\u62a4\u7406\uff0c\u4e00\u5bf9\u4e00\u89e3\u7b54\u7591\u95ee\uff0c\u5c3d\u5728\u6caa\u4e0a\u6700\u4f73\u513f\u79d1\u3002 ");
                break;
            case 8:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.yanke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u773c\u79d1\uff0c\u62e5\u6709\u591a\u4f4d\u6743\u5a01\u7684\u773c\u79d1\u4e13\u5bb6\u548c\u9876\u5c16\u7684\u773c\u79d1\u8bbe\u5907\uff0c\u8fd0\u7528Orbscanll\u672f\u524d\u7b5b\u67e5\u7cfb\u7edf\u3001\u7f8e\u56fdVISX STAR S4\u51c6\u5206\u5b50\u3001\u591a\u7ef4\u50cf\u5dee\u5bfc\u822a\u7cfb\u7edf\u3001TOPCON\u5168\u81ea\u52a8\u7efc\u5408\u9a8c\u5149\u4eea\u7b49\uff0c\u77eb\u6cbb\u8fd1\u89c6\u3001\u8fdc\u89c6\u3001\u6563\u5149\u3001\u767d\u5185\u969c\u3001\u9752\u5149\u773c\u3001\u89c6\u7f51\u819c\u8131\u79bb\u3001\u513f\u7ae5\u659c\u89c6\u3001\u5f31\u89c6\u7b49\u5404\u79cd\u773c\u79d1\u7591\u96be\u6742\u75c7\u3002 ");
                break;
            case 9:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.erbihouke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u8033\u9f3b\u54bd\u5589\u79d1\u6709\u7ecf\u9a8c\u4e30\u5bcc\u7684\u533b\u5e08\u56e2\u961f\uff0c\u5f15\u8fdb\u5fb7\u56fdSTOZE\u9f3b\u5185\u7aa5\u955c\u3001\u7f8e\u56fd\u7b49\u79bb\u5b50\u6d88\u878d\u624b\u672f\u7cfb\u7edf\u3001\u5fae\u6ce2\u6cbb\u7597\u4eea\u3001\u7ea4\u7ef4\u5589\u955c\u7b49\u5148\u8fdb\u8bbe\u5907\uff0c\u6cbb\u7597\u6210\u4eba\u9f3b\u708e\u3001\u9f3b\u7aa6\u708e\u3001\u9f3b\u606f\u8089\u3001\u6162\u6027\u6241\u6843\u4f53\u708e\u3001\u58f0\u5e26\u606f\u8089\u3001\u58f0\u5e26\u5c0f\u7ed3\u3001\u9f3e\u75c7\u3001\u4e2d\u8033\u708e\u3001\u9f13\u819c\u7a7f\u5b54\u4ee5\u53ca\u5f00\u5c55\u4e00\u7cfb\u5217\u9488\u5bf9\u5404\u4e2a\u5e74\u9f84\u6bb5\u513f\u7ae5\u54bd\u5589\u79d1\u75be\u75c5\u7684\u8bca\u7597\u670d\u52a1\u3002");
                break;
            case 10:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.guke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u4e0a\u6d77\u9aa8\u79d1\u533b\u9662\uff0c\u4e13\u4e1a\u6cbb\u7597\u5404\u79cd\u9aa8\u8d28\u75be\u75c5\uff0c\u5305\u542b\u9aa8\u77eb\u5f62\uff0c\u8111\u762b\uff0c\u810a\u690e\u75c5\uff0c\u8170\u690e\u76d8\u7a81\u51fa\uff0c\u80a1\u9aa8\u5934\u574f\u6b7b\uff0c\u9aa8\u5916\u4f24\u7b49\u3002\u5eb7\u5b81\u95e8\u8bca\u9aa8\u79d1\uff0c\u9aa8\u79d1\u533b\u751f\u5728\u7ebf\u54a8\u8be2\u670d\u52a1\uff0c\u4e13\u4e1a\u89e3\u7b54\u5404\u79cd\u9aa8\u8d28\u75be\u75c5\u3002 ");
                break;
            case 11:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.miniaoke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u6ccc\u5c3f\u5916\u79d1\u4ee5\u5173\u7231\u7537\u6027\u5065\u5eb7\u4e3a\u53d1\u5c55\u65b9\u5411\u3002\u5bf9\u4e8e\u5c3f\u8def\u7ed3\u77f3\u3001\u6ccc\u5c3f\u7cfb\u7edf\u611f\u67d3\u3001\u6027\u529f\u80fd\u969c\u788d\u3001\u4ee5\u53ca\u524d\u5217\u817a\u75be\u75c5\u62e5\u6709\u4e30\u5bcc\u800c\u72ec\u5230\u7684\u6cbb\u7597\u7ecf\u9a8c\u3002\u79d1\u5ba4\u4ee5\u7537\u6027\u75be\u75c5\u4e13\u5bb6\u5468\u5f3a\u4e3b\u4efb\u5750\u9547\uff0c\u51ed\u501f\u591a\u9879\u5148\u8fdb\u6280\u672f\u4e3a\u5e7f\u5927\u7537\u6027\u60a3\u8005\u6392\u9664\u96be\u8a00\u4e4b\u9690\u3002\u4e0d\u4ec5\u89e3\u51b3\u7537\u6027\u5065\u5eb7\u95ee\u9898\uff0c\u540c\u65f6\u4f20\u9012\u5065\u5eb7\u6b63\u80fd\u91cf\uff0c\u4fc3\u8fdb\u793e\u4f1a\u548c\u8c10\u53d1\u5c55\u3002");
                break;
            case 12:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.pifuke_keshi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u76ae\u80a4\u79d1\u62e5\u6709\u591a\u4f4d\u8d44\u6df1\u76ae\u80a4\u75c5\u4e13\u5bb6\u5750\u8bca\u3002\u79d1\u5ba4\u4ee5\u5927\u80c6\u521b\u65b0\uff0c\u4e3a\u75c5\u60a3\u6392\u5fe7\u89e3\u96be\u4e3a\u529e\u79d1\u65b9\u9488\u3002\u72ec\u521b\u591a\u9879\u76ae\u80a4\u75be\u75c5\u6cbb\u7597\u624b\u6bb5\uff0c\u5bf9\u76ae\u708e\u3001\u6e7f\u75b9\u3001\u624b\u8db3\u4f53\u85d3\u7b49\u591a\u79cd\u76ae\u80a4\u75be\u75c5\u62e5\u6709\u4e30\u5bcc\u7684\u6cbb\u7597\u7ecf\u9a8c\u3002\u8fc4\u4eca\u5df2\u5e2e\u52a9\u65e0\u6570\u76ae\u80a4\u75c5\u60a3\u8005\u6446\u8131\u75be\u60a3\u56f0\u6270\u3002\u5728\u6caa\u4e0a\u5efa\u7acb\u4e86\u826f\u597d\u7684\u53e3\u7891\uff0c\u6210\u4e3a\u5e7f\u5927\u5e02\u6c11\u4fe1\u8d56\u653e\u5fc3\u7684\u79d1\u5ba4\u3002");
                break;
            case 13:
                mg_keshi_text.setAdapter(new GridViewAdapter(Keshi_Data.nanke_kehsi,this,Keshi_Data.keshi_colour[position],Keshi_Data.kehi_tupian[position]));
                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u7537\u79d1\u6c47\u96c6\u56fd\u5185\u77e5\u540d\u533b\u5e08\uff0c\u5bf9\u5178\u578b\u75c5\u4f8b\u8fdb\u884c\u7cbe\u5fc3\u4f1a\u8bca\u3001\u7814\u7a76\uff0c\u603b\u7ed3\u4e86\u5341\u51e0\u5957\u4e13\u95e8\u9488\u5bf9\u6025\u3001\u6162\u6027\u524d\u5217\u817a\u708e\u3001\u524d\u5217\u817a\u589e\u751f\u3001\u524d\u5217\u817a\u80a5\u5927\u7b49\u7537\u6027\u75be\u75c5\u7684\u65e0\u521b\u548c\u5fae\u521b\u8bca\u7597\u65b0\u65b9\u6cd5\u3002\u8fd9\u4e00\u5927\u7279\u8272\u7d2f\u8ba1\u4e3a\u5341\u591a\u4e07\u524d\u5217\u817a\u60a3\u53cb\u7ec8\u7ed3\u4e86\u75c5\u75db\u4e4b\u82e6\u3002\u79d1\u5ba4\u62e5\u6709Rigiscan\u9634\u830e\u786c\u5ea6\u68c0\u6d4b\u4eea\u3001\u9634\u830e\u795e\u7ecf\u7535\u751f\u7406\u68c0\u6d4b\u4eea\u3001\u591a\u529f\u80fd\u7537\u79d1\u75be\u75c5\u8bca\u65ad\u6cbb\u7597\u5de5\u4f5c\u7ad9\u3001\u5fc3\u7406CT\u6d4b\u8bc4\u7cfb\u7edf\u3001Neocontrol\u4f53\u5916\u76c6\u5e95\u795e\u7ecf\u808c\u8089\u529f\u80fd\u6cbb\u7597\u7cfb\u7edf\u3001\u7cbe\u6db2\u91c7\u96c6\u5668\u3001\u5916\u751f\u6b96\u5668\u6cbb\u7597\u4eea\u3001ED\u6cbb\u7597\u4eea\u7b49\u591a\u79cd\u4e13\u4e1a\u5148\u8fdb\u6cbb\u7597\u4eea\u5668\u8bbe\u5907\u3002");
                break;
            case 14:

                //体检中心//
                tv_keshijianjie_titke.setVisibility(View.GONE);
                // Hides the intro heading, both grids and their surrounding rows, so only
                // tv_keshijianjie_text stays visible. The expert request was still enqueued above
                // and its results still go into arrayList, but the hidden grid cannot be tapped.
                ll_a.setVisibility(View.GONE);
                ll_keshizhuanjia.setVisibility(View.GONE);
                ll_keshixiangmu.setVisibility(View.GONE);
                mg_keshi_text.setVisibility(View.GONE);
                mg_keshi_msg.setVisibility(View.GONE);

                tv_keshijianjie_text.setText("\u5eb7\u5b81\u95e8\u8bca\u4f53\u68c0\u79d1\u6210\u7acb\u4e8e2003\u5e746\u6708\uff0c\u672c\u7740\u201c\u5eb7\u5b81\u4e3a\u672c\uff0c\u5065\u5eb7\u5927\u4f17\u201d\u7684\u5b97\u65e8\uff0c\u81f4\u529b\u4e8e\u63a8\u5e7f\u9884\u9632\u4fdd\u5065\u548c\u5065\u5eb7\u7ba1\u7406\u3002\u4f53\u68c0\u65e5\u63a5\u5f85\u91cf500\u4eba\u4ee5\u4e0a\uff0c\u66f4\u83b7\u5f97\u8d85\u8fc71000\u5bb6\u77e5\u540d\u516c\u53f8\u4fe1\u8d56\uff0c\u4e3a\u56e2\u961f\u53ca\u4e2a\u4eba\u63d0\u4f9b\u5065\u5eb7\u68c0\u67e5\u4e0e\u5065\u5eb7\u63d0\u5347\u76f8\u5173\u7684\u533b\u7597\u670d\u52a1\u3002\u5eb7\u5b81\u95e8\u8bca\u4f53\u68c0\u79d1\u662f\u56fd\u5185\u6700\u65e9\u5f00\u8bbe\u4e13\u4e1a\u4f53\u68c0\u53ca\u5065\u5eb7\u7ba1\u7406\u7684\u673a\u6784\u4e4b\u4e00\uff0c\u533b\u9662\u51ed\u501f\u5148\u8fdb\u7684\u6280\u672f\u3001\u4e13\u4e1a\u7684\u8bbe\u5907\u3001\u4f18\u8d28\u7684\u670d\u52a1\uff0c\u6210\u4e3aFirst\u6279\u901a\u8fc7\u536b\u751f\u5c40\u7ec4\u7ec7\u7684\u4e0a\u6d77\u4f53\u68c0\u884c\u4e1a\u534f\u4f1a\u8ba4\u8bc1\u7684\u4f53\u68c0\u673a\u6784\uff0c\u4e8e2005\u5e74\u5eb7\u5b81\u4f53\u68c0\u79d1\u5728\u884c\u4e1a\u5185\u90e8\u7387\u5148\u901a\u8fc7\u201cISO9001-2000\u56fd\u9645\u8d28\u91cf\u8ba4\u8bc1\u4f53\u7cfb\u201d\u8ba4\u8bc1\uff0c\u8fd9\u6807\u5fd7\u7740\u5eb7\u5b81\u4f53\u68c0\u66f4\u51c6\u786e\u3001\u66f4\u89c4\u8303\u3001\u66f4\u6807\u51c6\u3002\u7ecf\u8fc710\u591a\u5e74\u6c89\u6dc0\uff0c\u5eb7\u5b81\u4f53\u68c0\u79d1\u5728\u4e0a\u6d77\u5df2\u5177\u6709\u5f88\u5f3a\u7684\u77e5\u540d\u5ea6\u53ca\u54c1\u724c\u5ea6\uff0c\u5e02\u573a\u5360\u6709\u7387\u4f4d\u5c45\u4e0a\u6d77\u4f53\u68c0\u524d\u5217\uff0c\u5df2\u7ecf\u8d85\u8d8a\u4f20\u7edf\u7684\u5065\u5eb7\u4f53\u68c0\u79d1\uff0c\u8fdb\u4e00\u6b65\u8de8\u8d8a\u5065\u5eb7\u68c0\u67e5\u4e0e\u8bca\u65ad\u9636\u6bb5\uff0c\u5f15\u5165\u4e86\u65b0\u7684\u5065\u5eb7\u7ba1\u7406\u6a21\u5f0f\u3002");
                break;
            case 15:

                //国际医疗部//
                tv_keshijianjie_titke.setVisibility(View.GONE);
                // Same hiding as case 14. Only the intro text is shown, and it holds several
                // paragraphs separated by blank lines.
                ll_a.setVisibility(View.GONE);
                ll_keshizhuanjia.setVisibility(View.GONE);
                ll_keshixiangmu.setVisibility(View.GONE);
                mg_keshi_text.setVisibility(View.GONE);
                mg_keshi_msg.setVisibility(View.GONE);

                tv_keshijianjie_text.setText(" \u5eb7\u5b81\u95e8\u8bca\u662f\u4e00\u5bb6\u91cd\u70b9\u7efc\u5408\u6027\u533b\u9662\uff0c\u7acb\u8db3\u4e0a\u6d77\uff0c\u8f90\u5c04\u6574\u4e2a\u534e\u4e1c\u5730\u533a\uff0c\u670d\u52a1\u5168\u56fd\u3002\u533b\u9662\u4ee5\u7ea2\u5341\u5b57\u7684\u201c\u535a\u7231\u3001\u5949\u732e\u3001\u4eba\u9053\u201d\u7684\u7406\u5ff5\u4e3a\u5df1\u4efb\uff0c\u5f15\u8fdb\u8d85\u524d\u7684\u533b\u9662\u7ecf\u8425\u7406\u5ff5\u3001\u591a\u9879\u4e0e\u56fd\u9645\u540c\u6b65\u7684\u5148\u8fdb\u8bbe\u5907\u548c\u524d\u6cbf\u6280\u672f\uff0c\u4ee5\u53ca\u5927\u6279\u51fa\u8272\u7684\u533b\u7597\u3001\u62a4\u7406\u548c\u7ba1\u7406\u4eba\u624d\uff0c\u5145\u5206\u4fdd\u969c\u5927\u4f17\u5065\u5eb7\uff0c\u5e76\u8d62\u5f97\u4e86\u5927\u4f17\u7684\u4fe1\u4efb\u548c\u53e3\u7891\u3002\n\n\u968f\u7740\u6211\u56fd\u5bf9\u5916\u5f00\u653e\u5ea6\u7684\u63d0\u9ad8\uff0c\u76ee\u524d\u8d8a\u6765\u8d8a\u591a\u7684\u5883\u5916\u4eba\u58eb\u6765\u4e2d\u56fd\u751f\u6d3b\u548c\u5de5\u4f5c\uff0c\u4e0a\u6d77\u66f4\u662f\u8f83\u4f73\u9009\u62e9\u4e4b\u5730\u3002\u5eb7\u5b81\u95e8\u8bca\u4e3a\u66f4\u597d\u7684\u670d\u52a1\u56fd\u5185\u5916\u9ad8\u7aef\u4eba\u7fa4\u5065\u5eb7\uff0c\u7279\u6210\u7acb\u201c\u56fd\u9645\u533b\u7597\u90e8\u95e8\u201d\u66a8\u7279\u9700\u95e8\u8bca\uff08VIP\uff09\uff0c\u5f00\u5c55\u201c\u4ee5\u5bbe\u5ba2\u4e3a\u4e2d\u5fc3\u3001\u4e00\u4eba\u4e00\u8bca\u3001\u5168\u7a0b\u5bfc\u533b\u966a\u540c\u201d\u7684\u5148\u8fdb\u533b\u7597\u670d\u52a1\u6a21\u5f0f\uff0c\u5f00\u521b\u4e86\u4e00\u6761\u4e3a\u5883\u5916\u4eba\u58eb\u63d0\u4f9b\u4f18\u8d28\u533b\u7597\u670d\u52a1\u7684\u201c\u7eff\u8272\u901a\u9053\u201d\u3002\n\n\u5eb7\u5b81\u56fd\u9645\u533b\u7597\u90e8\u62e5\u6709\u4e00\u6d41\u7684\u4e13\u5bb6\uff0c\u6240\u6709\u6210\u5458\u5728\u5404\u81ea\u7684\u9886\u57df\u62e5\u6709\u4e30\u5bcc\u7684\u4e34\u5e8a\u7ecf\u9a8c\uff0c\u4eb2\u81ea\u53c2\u4e0e\u5230\u5ba2\u6237\u7684\u8bca\u65ad\u548c\u6cbb\u7597\u65b9\u6848\u7684\u6bcf\u4e00\u4e2a\u73af\u8282\uff0c\u5fc5\u8981\u65f6\uff0c\u53ef\u4e0e\u56fd\u5185\u5916\u4e13\u5bb6\u76f8\u4e92\u914d\u5408\uff0c\u5171\u540c\u63a2\u8ba8\uff0c\u4e3a\u75c5\u4eba\u63d0\u4f9b\u8f83\u4f73\u7684\u624b\u672f\u65b9\u6cd5\uff0c\u75c5\u4eba\u5728\u63a5\u53d7\u624b\u672f\u6cbb\u7597\u65f6\uff0c\u4e0d\u7528\u518d\u7ecf\u5386\u6f2b\u957f\u7684\u7b49\u5f85\u3002\u79d1\u5ba4\u4ee5\u56fd\u9645\u5316\u7684\u670d\u52a1\u6807\u51c6\u548c\u6d41\u7a0b\u4e3a\u793e\u4f1a\u5404\u9636\u5c42\u63d0\u4f9b\u5168\u65b9\u4f4d\u3001\u591a\u5c42\u6b21\u7684\u4f18\u8d28\u5065\u5eb7\u670d\u52a1\u3002\n\n\u7279\u8272\u79d1\u5ba4\uff1a \u5168\u79d1\u3001\u5185\u79d1\u3001\u5916\u79d1\u3001\u513f\u79d1\u3001\u7f8e\u5bb9\u5916\u79d1\u3001\u7f8e\u5bb9\u76ae\u80a4\u79d1\u3001\u5987\u79d1\u3001\u6ccc\u5c3f\u79d1\u3001\u5fc3\u5185\u79d1\u3001\u4e2d\u533b\u79d1\u3001\u4f53\u68c0\u3001\u53e3\u8154\u79d1\u7b49\uff1b\u670d\u52a1\u5bf9\u8c61\uff1a\u4e3a\u56fd\u5185\u5916\u9ad8\u7aef\u4eba\u7fa4\u5065\u5eb7\u670d\u52a1\uff0c\u5305\u62ec\u4e3a\u53f0\u80de\u63d0\u4f9b\u4ee3\u529e\u53f0\u6e7e\u5065\u4fdd\u9000\u6838\u3001\u4f53\u68c0\u3001\u7279\u7ea6\u540d\u533b\u624b\u672f\u7b49\u3002\n\n\u5eb7\u5b81\u95e8\u8bca\u56fd\u9645\u533b\u7597\u90e8\u7279\u8272\u670d\u52a1\uff1a\n\n1\u3001\u56fd\u9645\u4fdd\u9669\u76f4\u4ed8\uff0c\u5ba2\u4eba\u4e0d\u9700\u8981\u81ea\u5df1\u4ed8\u8d39\uff1b\n\n2\u3001\u7eff\u8272\u901a\u9053\uff0c\u4f18\u5148\u5c31\u8bca\uff1b\n\n3\u3001\u5168\u79d1\u533b\u751f\u9996\u8bca\u670d\u52a1\uff0c\u4e13\u79d1\u4e3b\u4efb\u533b\u751f\u770b\u8bca\uff1b\n\n4\u3001\u51fa\u5177\u82f1\u6587\u533b\u7597\u6587\u4e66\u53ca\u53d1\u7968\uff0c\u5e76\u534f\u52a9\u5ba2\u4eba\u586b\u5199\u62a5\u9500\u8868\u683c\uff1b\n\n5\u3001\u5168\u7a0b\u62a4\u58eb\u4e00\u5bf9\u4e00\u966a\u540c\uff1b\n\n6\u3001\u4fdd\u5b58\u5ba2\u4eba\u7684\u4e00\u5207\u533b\u7597\u76f8\u5173\u8d44\u6599\uff0c\u4e00\u7ecf\u5efa\u7acb\u75c5\u5386\uff0c\u5ba2\u4eba\u6bcf\u6b21\u5c31\u8bca\u65e0\u9700\u81ea\u5e26\u75c5\u5386\uff1b\n\n7\u3001\u8bed\u8a00\u4f18\u52bf\uff1a\u82f1\u8bed\u901a\u7528\uff0c\u4fc4\u8bed\uff0c\u65e5\u8bed\uff0c\u5e0c\u4f2f\u6765\u8bed\uff0c\u5fb7\u8bed\uff0c\u5c3c\u6cca\u5c14\u8bed\u7b49\u591a\u8bed\u79cd\u90fd\u6709\u7ffb\u8bd1\uff1b\n\n8\u300124\u5c0f\u65f6\u63a5\u542c\u7535\u8bdd\uff0c\u968f\u65f6\u5b89\u6392\u6025\u8bca\u5ba2\u4eba\u5c31\u8bca\u3002");
                break;
        }

        dismissProgressDialog();

    }

    /**
     * Adapter for the label grid, with one cell per string and every cell painted in the same
     * colour. The constructor stores its arguments without checking them, so a null array would
     * replace the empty default and make getCount throw.
     */
    class GridViewAdapter extends BaseAdapter
    {
        /**
         * Starts as an empty array, but the constructor overwrites it with the caller's array.
         */
        private String[] data=new String[0];
        /**
         * Parsed by Color.parseColor on every getView call, so it must be in a format that method
         * accepts, such as a hex string starting with #; otherwise parseColor throws
         * IllegalArgumentException.
         */
        private String colour;
        private Context context;
        private int kehi_tupian;

        public GridViewAdapter(String[] data, Context context, String colour,int kehi_tupian)
        {
            this.data = data;
            this.context = context;
            this.colour=colour;
            this.kehi_tupian=kehi_tupian;
        }

        @Override
        public int getCount()
        {
            // One cell per label: a 6-entry array yields 6 cells, and an empty one yields an empty
            // grid.
            return data.length;
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the index itself boxed as an Integer, not the label, so callers that want
            // the text must read data directly.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // The GridView passes back recycled cells already inflated, so inflation happens only
            // for new cells. Colour and text are still set below on every call because a recycled
            // cell carries the values of its previous position.
            if (convertView == null)
            {
                // Passing parent with attachToRoot false keeps the layout params from keshi_item
                // and leaves adding the view to the GridView.
                convertView = LayoutInflater.from(context).inflate(R.layout.keshi_item, parent,false);
            }
            LinearLayout ll_keshixiangmu_colors= BaseViewHolder.get(convertView, R.id.ll_keshixiangmu_colors);
            ll_keshixiangmu_colors.setBackgroundColor(Color.parseColor(colour));

            TextView textView= BaseViewHolder.get(convertView, R.id.tv_keshi_text);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            // data[position] is in range because the GridView asks only for positions below
            // getCount.
            textView.setText(data[position]);
            return convertView;
        }
    }

    /**
     * Builds a GET request for the experts of the given id and enqueues it, so the method returns
     * before any network work happens. A new OkHttpClient is created on each call, and the id is
     * appended to the query without encoding, so it must already be valid inside a query string.
     */
    private void okhttp_json(String id)
    {
        OkHttpClient okHttpClient=new OkHttpClient();
        Request request=new Request.Builder()
                .url("http://app.backend.example/hospital/api.php?do=roomtodoctor&rid="+id).build();
        Call call=okHttpClient.newCall(request);
        call.enqueue(new Callback()
        {
            // No message is posted from here, so after a network failure mHandler is not called
            // and the expert grid stays empty.
            @Override
            public void onFailure(Request request, IOException e)
            {

            }

            @Override
            public void onResponse(Response response) throws IOException
            {
                // Runs on an OkHttp worker thread, not the main thread, so no view is touched in
                // this method. body().string() reads the whole body into memory and can be called
                // only once per response.
                data=response.body().string();
                // A new list is built and posted for each response, so the handler never shares a
                // list with this thread while it is still being filled.
                ArrayList<Keshi_doctor> doctors=new ArrayList<>();
                try
                {
                    JSONObject jsonObject=new JSONObject(data);
                    // Both keys must exist; otherwise getString throws JSONException and the
                    // still-empty list is posted.
                    String message=jsonObject.getString("message");
                    // getString also accepts a non-string value and returns its JSON text, so data
                    // may arrive either as an array or as a string holding one, and the next step
                    // reparses it.
                    String data=jsonObject.getString("data");


                    // Any other message value skips parsing and posts an empty list.
                    if (message.equals("ok"))
                    {
                        JSONArray jsonArray=new JSONArray(data);
                        // Worked example: an array of three objects, each with title, thumb,
                        // pro_title and id, gives three Keshi_doctor entries. If the second lacks
                        // pro_title, getString throws, the loop stops and only the first entry is
                        // posted.
                        for (int i=0;i<jsonArray.length();i++)
                        {
                            keshi_doctor=new Keshi_doctor();

                            JSONObject jsonObject1=jsonArray.getJSONObject(i);

                            keshi_doctor.setTitle(jsonObject1.getString("title"));
                            keshi_doctor.setThumb(jsonObject1.getString("thumb"));
                            keshi_doctor.setPro_title(jsonObject1.getString("pro_title"));
                            keshi_doctor.setId(jsonObject1.getString("id"));


                            doctors.add(keshi_doctor);

                        }
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // Sent after the try block, so a JSON error still posts whatever list was built up
                // to that point.
                Message message=new Message();
                message.what=1;
                message.obj=doctors;
                // sendMessage queues the list for handleMessage on the thread mHandler is bound
                // to.
                mHandler.sendMessage(message);

            }
        });

    }
    /**
     * Created without a Looper argument while the activity is being constructed, so it binds to
     * the main thread's looper and handleMessage runs there, where adapter and view calls are
     * allowed.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // This shows the experts parsed and dismisses the dialog shown in keshi_postion once
            // the background response has been handled.
            switch (msg.what)
            {
                case 1:
                    // The cast matches the ArrayList posted from onResponse. addAll keeps any
                    // experts already present, so a second what=1 message would add its entries
                    // after them.
                    arrayList.addAll((ArrayList<Keshi_doctor>) msg.obj);
                    ((Keshi_tupianAdapter) mg_keshi_msg.getAdapter()).notifyDataSetChanged();
                    dismissProgressDialog();
                    break;
            }
        }
    };

}
