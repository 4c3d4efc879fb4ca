/*
 * Hosts one routed fragment full screen. The launching intent names an ARouter path in its
 * "fragment" extra, the remaining extras become that fragment's arguments, and the fragment
 * replaces whatever is in the window's content view. Each missing piece is logged as an error and
 * leaves the screen empty.
 */
package com.vellafen.datalib.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.baselib.base.AbstractActivity;

import unnamed.VLog;

@Route(path = "/data/activity/empty/fullscreen")
public final class FullScreenContainActivity extends AbstractActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A recreated activity keeps the fragment that the system restored with its state.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            VLog.scoped("FullScreenContain").e("initData error: bundle is null");
            return;
        }
        String fragmentPath = bundle.getString("fragment");
        if (fragmentPath == null) {
            VLog.scoped("FullScreenContain").e("initData error: fragmentPath is null");
            return;
        }
        VLog.scoped("FullScreenContain").d("initData: fragmentPath:" + fragmentPath);
        // Dropping the path key means only the other extras reach the fragment through
        // with(bundle).
        bundle.remove("fragment");

        Object fragmentObj = ARouter.getInstance().build(fragmentPath).with(bundle).navigation();
        // navigation() returns a plain Object, so any result that is not a Fragment, null
        // included, counts as a failure below.
        Fragment fragment = (fragmentObj instanceof Fragment) ? (Fragment) fragmentObj : null;
        if (fragment == null) {
            VLog.scoped("FullScreenContain").e("initData error: fragment is null");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The class name serves as the tag, so the fragment can be found later with
        // findFragmentByTag.
        transaction.replace(android.R.id.content, fragment, fragment.getClass().getName());
        transaction.commit();

    }

    @Override
    public void initView() {
    }

    public void initObserver() {
    }
}
