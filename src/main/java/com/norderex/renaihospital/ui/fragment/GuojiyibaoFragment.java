/*
 * Displays a fixed block of text about direct insurance billing in a TextView. After onCreateView
 * has inflated the layout, onActivityCreated builds the text, runs it through Wenzi.ToDBC and sets
 * it on the view. It then dismisses the host activity's progress dialog, so the host must be a
 * RenaiteseShowActivity.
 */
package com.norderex.renaihospital.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.ui.activity.RenaiteseShowActivity;
import com.norderex.renaihospital.utils.Wenzi;

public class GuojiyibaoFragment extends Fragment {
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_guojiyibao, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		TextView textView = (TextView) view.findViewById(R.id.tv_guojiyibao);
		Wenzi wenzi = new Wenzi();
		
		// Fixed display text that mixes escaped Unicode characters with plain English lines; each
		// pair of \n characters becomes a blank line between paragraphs in the TextView.
		String guojiyibao = "\u4e0a\u6d77\u4ec1\u7231\u533b\u9662\u56fd\u9645\u533b\u7597\u4e2d\u5fc3\uff08\u7279\u9700\u95e8\u8bcavip\uff09\u4e3a\u65b9\u4fbf\u56fd\u9645\u60a3\u8005\u5c31\u8bca\uff0c\u76ee\u524d\u5df2\u540c\u591a\u5bb6\u56fd\u9645\u4fdd\u9669\u516c\u53f8\u5408\u4f5c\uff0c\u4e3a\u5c31\u8bca\u7684\u60a8\u63d0\u4f9b\u76f4\u63a5\u7ed3\u7b97\u670d\u52a1\u3002\u4fdd\u9669\u8986\u76d6\u8303\u56f4\u4e0d\u4ec5\u6709\u4e9a\u6d32\u7684\u65e5\u672c\u3001\u97e9\u56fd\u7b49\u56fd\uff0c\u8fd8\u8f90\u5c04\u5230\u7f8e\u56fd\u3001\u82f1\u56fd\u3001\u5fb7\u56fd\u7b49\u6b27\u6d32\u3001\u5317\u7f8e\u5730\u533a\u7684\u591a\u4e2a\u56fd\u5bb6\u3002\u5982\u4eca\uff0c\u6211\u4eec\u4e0a\u6d77\u4ec1\u7231\u533b\u9662\u6b63\u4e0d\u65ad\u52aa\u529b\u4e0e\u66f4\u591a\u7684\u4fdd\u9669\u516c\u53f8\u7b7e\u5b9a\u76f4\u63a5\u7ed3\u7b97\u534f\u8bae\uff0c\u7aed\u8bda\u4e3a\u60a8\u670d\u52a1\u3002\n\nTo make your visit more convenient, we have established direct billing with the following large international insurance companies. We are continually working to expand this list:\n\n\u4ec1\u7231\u533b\u9662\u4fdd\u9669\u5408\u4f5c\u4f19\u4f34    \u4e0a\u6d77\u4ec1\u7231\u533b\u9662\u5408\u4f5c\u4f19\u4f34\n\n14 Japanese Insurance Companies\n\n14 Japanese Insurance Companies";
		// The TextView shows whatever Wenzi.ToDBC returns for the text, not the literal itself.
		guojiyibao = wenzi.ToDBC(guojiyibao);
		textView.setText(guojiyibao);
		// The cast throws ClassCastException if the fragment is attached to any other activity;
		// the dialog is dismissed only after the text has been set.
		final RenaiteseShowActivity renaiteseShowActivity = (RenaiteseShowActivity) getActivity();
		renaiteseShowActivity.dismissProgressDialog();
	}

}
