package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.config.URl_json;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recommended apps, loaded over HTTP: each entry's title in a list, a tap opens its link.
 */
public class RenaituijianFragment extends Fragment {
	private View view;
	private ListView lv_renaituijian;
	private RenaiteseShowActivity renaiteseShowActivity;
	/**
	 * Parallel lists: index i of both is one entry. Filled by the OkHttp callback before it posts
	 * to mHandler, and read on the main thread only after that.
	 */
	private ArrayList<String> titles = new ArrayList<>();
	private ArrayList<String> links = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_renaituijian, container, false);
		return view;
	}

	/**
	 * Bound to the main looper. The list gets its adapter here, once the reply is handled, and
	 * the host's dialog closes.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Sent after every response, parsed or not.
			case 1:
				lv_renaituijian.setAdapter(new ArrayAdapter<String>(renaiteseShowActivity,
						android.R.layout.simple_list_item_1, titles));
				renaiteseShowActivity.dismissProgressDialog();
				break;
			}
		}
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The host must be RenaiteseShowActivity, or this cast throws.
		renaiteseShowActivity = (RenaiteseShowActivity) getActivity();
		lv_renaituijian = (ListView) view.findViewById(R.id.lv_renaituijian);
		lv_renaituijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position)));
				startActivity(intent);
			}
		});

		okhttp_json();
	}

	/**
	 * Asynchronous: enqueue returns at once, and the callbacks run off the calling thread.
	 */
	private void okhttp_json() {
		OkHttpClient mOkHttpClient = new OkHttpClient();
		Request request = new Request.Builder()
				.url(URl_json.APP_TUIJIAN)
				.build();
		Call call = mOkHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {

			}

			@Override
			public void onResponse(Response response) throws IOException {
				String s = response.body().string();
				try {
					JSONObject jsonObject = new JSONObject(s);
					String message = jsonObject.getString("message");
					String data = jsonObject.getString("data");
					// Only "ok" parses data. For any other value the list stays empty.
					if (message.equals("ok")) {
						JSONArray jsonArray = new JSONArray(data);
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject1 = jsonArray.getJSONObject(i);
							// Both values are read before either is added, so the lists stay
							// parallel when a field is missing.
							String title = jsonObject1.getString("title");
							String link = jsonObject1.getString("link");
							titles.add(title);
							links.add(link);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Sent after the try block, so a reply that does not parse still closes the dialog.
				Message message = new Message();
				message.what = 1;
				mHandler.sendMessage(message);
			}
		});
	}

}
