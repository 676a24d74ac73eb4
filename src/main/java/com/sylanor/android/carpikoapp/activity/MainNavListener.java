/*
 * Drives MainActivity's bottom navigation bar. Each of the three known menu items sets the action
 * bar title and builds a fresh fragment, which is handed to showFragment. Returning true marks the
 * item as selected; any other item ID returns false and changes neither the title nor the
 * fragment.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.sylanor.android.carpikoapp.AccountFragment;
import com.sylanor.android.carpikoapp.MembershipFragment;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.ServiceFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final MainActivity owner;

    MainNavListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;

        switch (item.getItemId()) {
            case R.id.navigation_home:
                owner.actionBar.setTitle("Services");
                // A new fragment is created on every tap, so selecting a tab again rebuilds it
                // instead of reusing the earlier instance.
                fragment = new ServiceFragment();
                break;
            case R.id.navigation_dashboard:
                owner.actionBar.setTitle("Membership");
                fragment = new MembershipFragment();
                break;
            case R.id.navigation_notifications:
                owner.actionBar.setTitle("Account");
                fragment = new AccountFragment();
                break;
            default:
                return false;
        }

        owner.showFragment(fragment);
        return true;
    }
}
