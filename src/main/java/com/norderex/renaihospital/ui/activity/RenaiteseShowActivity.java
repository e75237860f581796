/*
 * Shows one of eight content fragments in the fm_tese container, chosen by an index that arrives
 * under "position" and can be changed later from a drop-down RenPopupWindow. do_position maps
 * indices 0 to 7 to fragment classes and swaps the chosen one in with replace, and the title text
 * comes from Keshi_Data.renaitese_text at the same index. The popup callback uses the
 * FragmentManager that initData sets, so initData must run before any popup selection.
 */
package com.norderex.renaihospital.ui.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.config.Keshi_Data;
import com.norderex.renaihospital.ui.base.BaseActivity;
import com.norderex.renaihospital.ui.fragment.BaogaoFragment;
import com.norderex.renaihospital.ui.fragment.GuojibuFragment;
import com.norderex.renaihospital.ui.fragment.GuojiyibaoFragment;
import com.norderex.renaihospital.ui.fragment.JiankangshangchengFragment;
import com.norderex.renaihospital.ui.fragment.RenaituijianFragment;
import com.norderex.renaihospital.ui.fragment.StijianzhongxinFragment;
import com.norderex.renaihospital.ui.fragment.YibaoFragment;
import com.norderex.renaihospital.ui.fragment.YiyuanweidianFragment;
import com.norderex.renaihospital.view.RenPopupWindow;

import java.util.Stack;

public class RenaiteseShowActivity extends BaseActivity{

	private LinearLayout ll_renaitese;
	private Button btGengduo;
	private RenPopupWindow renPopupWindow;
	private LinearLayout ll_tese_xian2;
	private TextView tv_renaitese_title;
	/**
	 * Holds the index sent by the launching grid. It is also the default passed to getIntExtra, so
	 * a missing extra leaves it at 0.
	 */
	private int position;
	/**
	 * Set in initData. do_position calls beginTransaction on it, so do_position cannot run before
	 * initData.
	 */
	private FragmentManager manager;
	/**
	 * Each of the eight fragment fields holds the latest instance do_position built for its index.
	 * Every selection creates a new instance instead of reusing the old one.
	 */
	private Fragment tijianFragment;
	private Fragment baogaoFragment;
	private Fragment yibaoFragment;
	private Fragment guojibuFragment;
	private Fragment guojiyibaoFragment;
	private Fragment jiankangshangchengFragment;
	private Fragment yiyuanweidianFragment;
	private Fragment renaituijianFragment;
    private FragmentTransaction fragmentTransaction;
	private Stack<Fragment> fragmentStack = new Stack<Fragment>();
	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutID() {
		return R.layout.activity_renaitese_show;
	}

	@Override
	public void initData() {
		// The field itself is the default, so an absent extra gives 0 and opens
		// StijianzhongxinFragment.
		position = getIntent().getIntExtra("position", position);
		manager = getFragmentManager();
		fragmentStack.push(baogaoFragment);
		fragmentStack.push(tijianFragment);
		
		fragmentTransaction = manager.beginTransaction();
		// The position is used directly as an array index, so it has to lie within
		// Keshi_Data.renaitese_text.
		tv_renaitese_title.setText(Keshi_Data.renaitese_text[position]);
		do_position(position);
	}
	/**
	 * Begins a new transaction on every call, because a committed FragmentTransaction cannot be
	 * committed again. For example, index 3 creates a GuojibuFragment and replaces whatever is in
	 * fm_tese, tagged "guojibuFragment". An index outside 0 to 7 commits nothing and leaves the
	 * current fragment in place.
	 */
	public final void do_position(int position) {
		showProgressDialog("加载中，请稍后......");
		FragmentTransaction fragmentTransaction =  manager.beginTransaction();
		switch (position) {
		case 0:
			tijianFragment = new StijianzhongxinFragment();
			// replace removes the fragment already in fm_tese before adding the new one. The tag
			// lets findFragmentByTag locate it later.
			fragmentTransaction.replace(R.id.fm_tese, tijianFragment, "tijianFragment").commit();
			break;
		case 1:
			baogaoFragment = new BaogaoFragment();
			fragmentTransaction.replace(R.id.fm_tese, baogaoFragment, "baogaoFragment").commit();
			break;
		case 2:
			yibaoFragment = new YibaoFragment();
			fragmentTransaction.replace(R.id.fm_tese, yibaoFragment, "yibaoFragment").commit();
			break;
		case 3:
			guojibuFragment = new GuojibuFragment();
			fragmentTransaction.replace(R.id.fm_tese, guojibuFragment, "guojibuFragment").commit();
			break;
		case 4:
			guojiyibaoFragment = new GuojiyibaoFragment();
			fragmentTransaction.replace(R.id.fm_tese, guojiyibaoFragment, "guojiyibaoFragment").commit();
			break;
		case 5:
			jiankangshangchengFragment = new JiankangshangchengFragment();
			fragmentTransaction.replace(R.id.fm_tese, jiankangshangchengFragment, "jiankangshangchengFragment").commit();
			break;
		case 6:
			yiyuanweidianFragment = new YiyuanweidianFragment();
			fragmentTransaction.replace(R.id.fm_tese, yiyuanweidianFragment, "yiyuanweidianFragment").commit();
			break;
		case 7:
			renaituijianFragment = new RenaituijianFragment();
			fragmentTransaction.replace(R.id.fm_tese, renaituijianFragment, "renaituijianFragment").commit();
			break;
		default:
			break;
		}
		
	}

	@Override
	public void initView() {
		btGengduo = (Button) findViewById(R.id.bt_gengduo);
		ll_tese_xian2 = (LinearLayout) findViewById(R.id.ll_tese_xian2);
		ll_renaitese = (LinearLayout) findViewById(R.id.ll_renaitese);
		tv_renaitese_title = (TextView) findViewById(R.id.tv_renaitese_title);
	}

	@Override
	public void addListener() {
		btGengduo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new popup is built on each tap and given itemsOnClick, which dismisses
				// whichever popup is stored in renPopupWindow.
				renPopupWindow = new RenPopupWindow( RenaiteseShowActivity.this,itemsOnClick);
				// showAsDropDown anchors the popup directly below ll_tese_xian2.
				renPopupWindow.showAsDropDown(RenaiteseShowActivity.this.ll_tese_xian2);
				renPopupWindow.setOnItemClickLitener(new RenPopupWindow.OnItemClickLitener() {
					
					@Override
					public void onItemClick(View view, int position, long id) {
						// This position parameter shadows the activity field, so the field keeps
						// the original index while the fragment and title follow the new choice.
						do_position(position);
						tv_renaitese_title.setText(Keshi_Data.renaitese_text[position]);
					}
				});
			}
		});
		ll_renaitese.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * renPopupWindow is read at click time, so this dismisses the most recently opened popup.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			renPopupWindow.dismiss();
		}

	};
}
