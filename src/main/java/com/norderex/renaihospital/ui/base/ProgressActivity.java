/*
 * Lets a screen show a loading dialog with a message, then dismiss it.
 */
package com.norderex.renaihospital.ui.base;

/**
 * Activity 显示加载对话框的接口
 */
public interface ProgressActivity {
	void showProgressDialog(String message);
	void dismissProgressDialog();
}
