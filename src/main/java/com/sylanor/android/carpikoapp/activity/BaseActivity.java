/*
 * Base screen for the app. onCreate hides the support action bar when there is one, and onDestroy
 * dismisses each progress dialog in the shared list before setting destroyed and calling the
 * framework. Helpers return trimmed field text and show short toasts.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Vector;

public class BaseActivity extends AppCompatActivity
{
	ArrayList items;
	Vector<ProgressDialog> dialogs;
	/**
	 * Becomes true in onDestroy just before super.onDestroy, and nothing here clears it.
	 */
	boolean destroyed;

	public BaseActivity()
	{
		dialogs = new Vector<>();
		items = new ArrayList<>();
	}

	public String getTrimmedText(final EditText editText)
	{
		return editText.getText().toString().trim();
	}

	public void dismissDialogs()
	{
		// An exception from one dismiss is swallowed. That skips the remaining dialogs but still
		// lets onDestroy finish.
		try
		{
			if (dialogs != null)
			{
				for (final ProgressDialog dlg : dialogs)
					dlg.dismiss();
			}
		}
		catch (final Exception e)
		{
		}
	}

	public void showToast(final String msg)
	{
		Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null)
			getSupportActionBar().hide();
		try
		{
			if (getSupportActionBar() != null)
				getSupportActionBar().hide();
		}
		catch (final Exception e)
		{
		}
	}

	@Override
	protected void onDestroy()
	{
		dismissDialogs();
		destroyed = true;
		super.onDestroy();
	}
}
