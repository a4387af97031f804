package com.torvelio.mifengwangnew.ui.tabMerchant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.torvelio.mifengwangnew.R;

/** Hosts one page of the merchant tab, as MainActivity hosts its tabs. */
public class FragmentHost extends AppCompatActivity {
    public static Fragment next;
    public Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        fragment = next;
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
    }
}
