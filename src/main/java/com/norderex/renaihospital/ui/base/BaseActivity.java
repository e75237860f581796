package com.norderex.renaihospital.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutID, then calls initView,
 * initData and addListener in that order.
 */
public abstract class BaseActivity extends Activity implements ProgressActivity {
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window features must be set before setContentView.
		if (isFullScreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(getLayoutID());
		initView();
		initData();
		addListener();
	}

	/**
	 * true hides the title bar and the status bar.
	 */
	public abstract boolean isFullScreen();

	public abstract int getLayoutID();

	public abstract void initView();

	public abstract void initData();

	public abstract void addListener();

	/**
	 * One dialog is kept per activity, so a second call only changes its message.
	 */
	@Override
	public void showProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	/**
	 * Does nothing when no dialog has been shown yet.
	 */
	@Override
	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
