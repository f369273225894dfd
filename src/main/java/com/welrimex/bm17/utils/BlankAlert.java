/*
 * Shows modal alert dialogs of four kinds (error, info, notice and warning) over a given Activity.
 * Each kind has two overloads. The resource-id form resolves its message with getString and
 * delegates to the text form. The text form picks the icon and title resource, then hands off to
 * the private builder, which creates and shows the dialog.
 */
package com.welrimex.bm17.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.welrimex.bm17.R;

public class BlankAlert {
	
	/**
	 * Returns a plain AlertDialog builder bound to the activity; the private dialog helper starts
	 * from it as well.
	 */
	public static AlertDialog.Builder getBuilder(Activity activity){
		return new AlertDialog.Builder(activity);
	}
	
	/**
	 * Resolves the title resource to text so that the String overload below does all of the
	 * building.
	 */
	private static void showAlertDialog(Activity activity, int icon, int title, String msg) {
		String titleS = activity.getString(title);
		showAlertDialog(activity, icon, titleS, msg);
	}
	
	private static void showAlertDialog(Activity activity, int icon, String title, String msg) {
		AlertDialog.Builder builder = getBuilder(activity);
		// The dialog is not cancelable, so a back press or an outside tap is ignored and the
		// accept button is the only way to close it.
		builder.setTitle(title).setMessage(msg).setCancelable(false).setIcon(icon)
		.setNegativeButton(activity.getString(R.string.button_accept), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * msgResource must be non-null, because getString takes an int and a null Integer fails when
	 * it is unboxed; the same holds for every resource overload below.
	 */
	public static void showErrorDialog(Activity activity, Integer msgResource) {
		String msg = activity.getString(msgResource);
		showErrorDialog(activity, msg);
	}
	
	public static void showErrorDialog(Activity activity, String msg) {
		showAlertDialog(activity, R.drawable.ic_error, R.string.alert_error, msg);
	}
	
	public static void showInfoDialog(Activity activity, Integer msgResource) {
		String msg = activity.getString(msgResource);
		showInfoDialog(activity, msg);
	}
	
	public static void showInfoDialog(Activity activity, String msg) {
		showAlertDialog(activity, R.drawable.ic_info, R.string.alert_info, msg);
	}
	
	public static void showNoticeDialog(Activity activity, Integer msgResource) {
		String msg = activity.getString(msgResource);
		showNoticeDialog(activity, msg);
	}
	
	public static void showNoticeDialog(Activity activity, String msg) {
		showAlertDialog(activity, R.drawable.ic_notice, R.string.alert_notice, msg);
	}
	
	public static void showWarningDialog(Activity activity, Integer msgResource) {
		String msg = activity.getString(msgResource);
		showWarningDialog(activity, msg);
	}
	
	public static void showWarningDialog(Activity activity, String msg) {
		showAlertDialog(activity, R.drawable.ic_warning, R.string.alert_warning, msg);
	}
}
