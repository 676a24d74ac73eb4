/*
 * On any click, ticks the given checkbox and disables it, so after the first click it stays
 * checked and the user cannot clear it.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxDisableListener implements View.OnClickListener
	{

		final LoginActivity loginActivity;
		final CheckBox checkBox;

		CheckBoxDisableListener(final LoginActivity loginActivity, final CheckBox checkBox)
		{
			this.loginActivity = loginActivity;
			this.checkBox = checkBox;
		}

		@Override
		public void onClick(final View view)
		{
			checkBox.setChecked(true);
			checkBox.setEnabled(false);
		}
	}
