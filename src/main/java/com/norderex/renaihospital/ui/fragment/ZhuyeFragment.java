/*
 * Builds the home screen: a grid of four entries that each open an activity, three contact rows,
 * and a horizontal list of recommended doctors loaded from a web API. onActivityCreated shows the
 * host's progress dialog and finds the views, then calls initData to set the adapters and start
 * the request, then allListener to attach click handlers. The request runs on an OkHttp thread,
 * parses the doctors into a new list and posts it to mHandler. mHandler appends it to arrayList,
 * the list the adapter shows, and closes the dialog. The host must be a HomepageActivity.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.MyGridAdapter;
import com.norderex.renaihospital.adapter.RecyclerViewAdapter;
import com.norderex.renaihospital.method.Judge_network;
import com.norderex.renaihospital.method.SpacesItemDecoration;
import com.norderex.renaihospital.model.RecyclerView_data;
import com.norderex.renaihospital.ui.activity.BianminfuwuActivity;
import com.norderex.renaihospital.ui.activity.ConsultActivity;
import com.norderex.renaihospital.ui.activity.GuanyurenaiActivity;
import com.norderex.renaihospital.ui.activity.HomepageActivity;
import com.norderex.renaihospital.ui.activity.KeshidaquanActivity;
import com.norderex.renaihospital.ui.activity.RenaiteseActivity;
import com.norderex.renaihospital.ui.activity.YuyueActivity;
import com.norderex.renaihospital.ui.activity.ZhuanjiaziliaoActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhuyeFragment extends Fragment{

    /**
     * The value of which that the doctor list adapter reports for a tap that opens the doctor
     * detail page; 1 is the case that opens YuyueActivity.
     */
    private static final int ZHUYE_YISHENG = 0;
    private    GridView gridView;
    private View view;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Shared with recyclerViewAdapter by reference, so it is changed only in okhttp_json and
     * handleMessage, and the click handlers index it by adapter position.
     */
    private ArrayList<RecyclerView_data> arrayList=new ArrayList<>();
    /**
     * Reused as scratch during parsing in onResponse; each entry gets a fresh object before it is
     * added.
     */
    private RecyclerView_data recyclerView_data=null;
    private LinearLayout ll_dianhuazixun,ll_nimingzixun,ll_xuanzekeshi;
    private HomepageActivity homepageActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_zhuye, container, false);
        return view;
    }

    /**
     * Takes the looper of the thread that constructs the fragment, so handleMessage runs there
     * rather than on the OkHttp callback thread that sends the messages.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Sent after every response, parsed or not, and after a failed request, so the
                // dialog is always closed. A response brings the doctors it parsed.
                case 1:
                    // obj is null only for the empty message from onFailure; onResponse always
                    // sends a list, possibly empty.
                    if (msg.obj != null) {
                        arrayList.addAll((ArrayList<RecyclerView_data>) msg.obj);
                    }
                    recyclerViewAdapter.notifyDataSetChanged();
                    //当数据改变时，关闭等待滚轮
                    homepageActivity.dismissProgressDialog();
                    break;
            }

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        homepageActivity= (HomepageActivity) getActivity();
//        连接网络不成功时，提示
        Judge_network judge_network=new Judge_network();
        boolean isNetwork=judge_network.isNetworkConnected(getActivity());
        // Only warns: the request is still sent, and if it fails, onFailure closes the dialog.
        if (!isNetwork){
            homepageActivity.showToast("网络链接失败，请检查网络链接.......");
        }
        //开始加载网络数据，显示等待滚轮
        homepageActivity.showProgressDialog("加载中，请稍后......");

        super.onActivityCreated(savedInstanceState);
        //初始化界面控件
        gridView= (GridView) view.findViewById(R.id.zhuye_gridview);
        recyclerView= (RecyclerView) view.findViewById(R.id.rv_yisheng);
        ll_dianhuazixun= (LinearLayout) view.findViewById(R.id.dianhuazixun);
        ll_nimingzixun= (LinearLayout) view.findViewById(R.id.nimingzixun);
        ll_xuanzekeshi= (LinearLayout) view.findViewById(R.id.xuanzekeshi);



        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getActivity());
        mlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mlinearLayoutManager);
//        设置recyclerview 两边的间隔
        int spacingInPixels =38;
        // 38 is passed as raw pixels, not converted from dp, so the gap differs in size across
        // screen densities.
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // initData must come first: allListener registers on recyclerViewAdapter, which initData
        // creates, and would throw NullPointerException otherwise.
        initData();
        allListener();
    }

    private void allListener() {

        ll_xuanzekeshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomepageActivity)getActivity()).updateFragment();

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 open the four entry screens; any other position does nothing.
                switch (position){
                    case 0:
                        startActivity(new Intent(getActivity(), RenaiteseActivity.class));
                        break;

                    case 1:
                        startActivity(new Intent(getActivity(),BianminfuwuActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), KeshidaquanActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), GuanyurenaiActivity.class));
                        break;

                }
            }
        });

        ll_dianhuazixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // ACTION_CALL dials straight away instead of opening the dialer, which requires
                // the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:400-555-0100"));
                getActivity().startActivity(intent);
            }
        });
        ll_nimingzixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ConsultActivity.class);
                startActivity(intent);
            }
        });
        
        recyclerViewAdapter.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position,int which) {
                // which tells which part of the doctor item was tapped: ZHUYE_YISHENG opens the
                // doctor detail page with its id and thumb, and 1 opens YuyueActivity.
                switch (which){
                    case ZHUYE_YISHENG:
                        Intent intent=new Intent(getActivity(),ZhuanjiaziliaoActivity.class);
                        intent.putExtra("id",arrayList.get(position).getId());
                        intent.putExtra("thumb",arrayList.get(position).getThumb());
                        startActivity(intent);
                        break;
                    case 1:
                        Intent yuyueIntent=new Intent(getActivity(),YuyueActivity.class);
                        yuyueIntent.putExtra("department",arrayList.get(position).getDepartment());
                        // getName already ends in 主任 from parsing, so a doctor named 张三 gives the
                        // extra 张三主任挂号.
                        yuyueIntent.putExtra("name",arrayList.get(position).getName()+"挂号");
                        yuyueIntent.putExtra("potion",-1);
                        startActivity(yuyueIntent);
                        break;
                }
            }
        });
    }

    private void initData() {
        gridView.setAdapter(new MyGridAdapter(getActivity()));
        recyclerViewAdapter=new RecyclerViewAdapter(getActivity(),arrayList);
        recyclerView.setAdapter(recyclerViewAdapter);

        okhttp_json();

    }

    public void okhttp_json(){

        // Coming back from the doctor page loads again, so the earlier entries go first.
        arrayList.clear();

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://app.hospital.example/renaiys/api.php?do=tuijiandoctor&num=100")
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once; onFailure and onResponse run later on an OkHttp worker thread,
        // so they hand results to mHandler instead of touching the list or adapter.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads the whole body into memory and can be called only once per
                // response.
                String s=response.body().string();
                ArrayList<RecyclerView_data> doctors=new ArrayList<>();
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    String message=jsonObject.getString("message");
                    String data=jsonObject.getString("data");
                    // Any message other than ok leaves doctors empty, but the list is still sent
                    // so the dialog closes.
                    if (message.equals("ok")){
                        JSONArray jsonArray=new JSONArray(data);
                        for (int i=0;i<jsonArray.length();i++){
                            recyclerView_data=new RecyclerView_data();
                            JSONObject jsonObject1=jsonArray.getJSONObject(i);
                            recyclerView_data.setThumb(jsonObject1.getString("thumb"));
                            // The 主任 suffix is added here, once, so every name in the list carries
                            // it.
                            recyclerView_data.setName(jsonObject1.getString("name")+"主任");
                            recyclerView_data.setDepartment(jsonObject1.getString("department"));
                            recyclerView_data.setId(jsonObject1.getString("id"));
                            // Entries are added one by one, so if the third of five entries lacks
                            // a field, the JSONException keeps the first two and drops the rest.
                            doctors.add(recyclerView_data);

                        }
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
                // Sent on success, on a non-ok message and after a JSONException alike, carrying
                // whatever was parsed.
                Message message=new Message();
                message.what=1;
                message.obj=doctors;
                mHandler.sendMessage(message);


            }
        });


    }
}
