/*
 * Loads and shows the doctors of one department at a time. onActivityCreated finds the views, then
 * initData attaches both adapters and loads department 0 through keshi_postion. keshi_postion
 * empties arrayList, shows the host's dialog and queues an OkHttp request. The callback parses the
 * reply on an OkHttp thread into a new list and hands it to mHandler. mHandler appends that list
 * to arrayList, refreshes the adapter and closes the dialog on the main thread. Taps on a doctor
 * row read arrayList and keshi_position to build the intent for the next screen.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.KeshiListviewAdapter;
import com.norderex.renaihospital.adapter.YishengLisitviewAdapter;
import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.config.URl_json;
import com.norderex.renaihospital.model.Keshi_doctor;
import com.norderex.renaihospital.ui.activity.HomepageActivity;
import com.norderex.renaihospital.ui.activity.YuyueActivity;
import com.norderex.renaihospital.ui.activity.ZhuanjiaziliaoActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doctor page of HomepageActivity: the departments on one side, the doctors of the picked
 * department on the other, loaded over HTTP. The first department is loaded at start.
 */
public class YishengFragment extends Fragment {

    private View view;
    private LinearLayout ll_yisheng_fanhui;
    private ListView lv_keshi;
    private ListView lv_yisheng;
    /**
     * Shares arrayList with lv_yisheng, so changes to arrayList appear after notifyDataSetChanged.
     * It is created in initData, and keshi_postion uses it, so it must exist before the first
     * load.
     */
    private YishengLisitviewAdapter yishengLisitviewAdapter;
    /**
     * Read and changed on the main thread only. The OkHttp callback hands its parsed doctors to
     * mHandler, which appends them here.
     */
    private ArrayList<Keshi_doctor> arrayList = new ArrayList<>();
    /**
     * Index of the department shown, into Keshi_Data.keshi_id and Keshi_Data.keshidaquan_text.
     */
    private int keshi_position = 0;
    private HomepageActivity homepageActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_yisheng, container, false);
        return view;
    }

    /**
     * Bound to the main looper. The OkHttp callback posts the parsed list here, so the list,
     * the adapter refresh and the dialog dismissal all stay on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The cast is unchecked; the only sender, okhttp_json's callback, puts an
                    // ArrayList<Keshi_doctor> in obj. Appending gives the right list only because
                    // keshi_postion cleared arrayList first.
                    arrayList.addAll((ArrayList<Keshi_doctor>) msg.obj);
                    yishengLisitviewAdapter.notifyDataSetChanged();
                    homepageActivity.dismissProgressDialog();
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be HomepageActivity, or this cast throws.
        homepageActivity = (HomepageActivity) getActivity();

        // onCreateView has already inflated view by now, so these lookups find the layout's
        // children.
        ll_yisheng_fanhui = (LinearLayout) view.findViewById(R.id.ll_yisheng_fanhui);
        lv_keshi = (ListView) view.findViewById(R.id.lv_keshi);
        lv_yisheng = (ListView) view.findViewById(R.id.lv_yisheng);

        // initData must come first: allListener sets a listener on yishengLisitviewAdapter, which
        // initData creates, so the reverse order would throw a NullPointerException.
        initData();
        allListener();
    }

    private void initData() {
        lv_keshi.setAdapter(new KeshiListviewAdapter(getActivity()));
        yishengLisitviewAdapter = new YishengLisitviewAdapter(getActivity(), arrayList);
        lv_yisheng.setAdapter(yishengLisitviewAdapter);

        // keshi_postion uses a row position directly as the index into Keshi_Data.keshi_id, so
        // index 0 loads the first department at start.
        keshi_postion(0);
    }

    private void allListener() {
        ll_yisheng_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomepageActivity) getActivity()).updateFragment_2();
            }
        });

        lv_keshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the department already shown loads it again, with the same clear and
                // request.
                keshi_postion(position);
            }
        });

        yishengLisitviewAdapter.setOnItemClickLitener(new YishengLisitviewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, int status) {
                // position indexes arrayList; status is 0 for the photo and 1 for the booking area.
                switch (status) {
                    case 0:
                        Intent intent = new Intent(getActivity(), ZhuanjiaziliaoActivity.class);
                        // The profile screen gets the doctor's id and thumb under the keys "id"
                        // and "thumb".
                        intent.putExtra("id", arrayList.get(position).getId());
                        intent.putExtra("thumb", arrayList.get(position).getThumb());
                        startActivity(intent);
                        break;
                    case 1:
                        Intent yuyueIntent = new Intent(getActivity(), YuyueActivity.class);
                        // keshi_position is the department loaded last, which is also the one
                        // whose doctors are listed.
                        yuyueIntent.putExtra("department", Keshi_Data.keshidaquan_text[keshi_position]);
                        // A doctor whose title is "X" is sent as "X" followed by the fixed suffix.
                        yuyueIntent.putExtra("title", arrayList.get(position).getTitle() + "挂号");
                        // Under the key "potion" the booking screen gets the department index, for
                        // example 0 for the first department.
                        yuyueIntent.putExtra("potion", keshi_position);
                        startActivity(yuyueIntent);
                        break;
                }
            }
        });
    }

    /**
     * Empties the doctor list, shows the host's dialog and requests the doctors of the department
     * at position.
     */
    private void keshi_postion(int position) {
        keshi_position = position;
        // The list is cleared and redrawn before the request, so the previous department's doctors
        // are gone while the new ones load.
        arrayList.clear();
        yishengLisitviewAdapter.notifyDataSetChanged();
        homepageActivity.showProgressDialog("加载中，请稍后......");
        // For position 2 the request URL is KESHIDAQUAN_YISHENG with Keshi_Data.keshi_id[2]
        // appended.
        okhttp_json(Keshi_Data.keshi_id[position]);
    }

    private void okhttp_json(String id) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(URl_json.KESHIDAQUAN_YISHENG + id)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the call on an OkHttp thread, and both callbacks run there too, so this
        // code touches no view and no shared list.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String s = response.body().string();
                // Each reply gets its own list, so this thread never writes to arrayList.
                ArrayList<Keshi_doctor> doctors = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    // Only "ok" parses data. For any other value no doctor is added.
                    if (message.equals("ok")) {
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Keshi_doctor keshi_doctor = new Keshi_doctor();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // A missing field throws JSONException and ends the loop. The doctors
                            // already added are still sent: if the third entry has no "thumb", the
                            // first two are shown.
                            keshi_doctor.setTitle(jsonObject1.getString("title"));
                            keshi_doctor.setThumb(jsonObject1.getString("thumb"));
                            keshi_doctor.setPro_title(jsonObject1.getString("pro_title"));
                            keshi_doctor.setId(jsonObject1.getString("id"));
                            doctors.add(keshi_doctor);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The message is sent whether or not parsing worked. For a reply that fails to
                // parse, or whose message is not "ok", obj is an empty list, so the handler only
                // refreshes and closes the dialog.
                Message message = new Message();
                message.what = 1;
                message.obj = doctors;
                mHandler.sendMessage(message);
            }
        });
    }
}
