/*
 * Shows a splash screen with a transparent status bar and a hidden navigation bar. It asks for
 * camera, storage and location permissions through PermissionGen under request code 100. Only
 * after those permissions are granted does it wait two seconds, open MainActivity and finish. The
 * system's permission result is forwarded to PermissionGen, which calls the method annotated for
 * the outcome.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyUtils;
import com.solvanex.zorelib.utils.StatusBarUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class SplashActivity extends BaseActivity {

    private CountDownTimer timer;

    @Override
    protected void logicBeforeInitView() {
        //状态栏颜色
        StatusBarUtil.setImmersionColor(this, R.color.transparent);
        StatusBarUtil.hideNavigationBar(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    protected void logicAfterInitView() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .request();
    }

    @PermissionSuccess(requestCode = 100)
    public void onPermissionsGranted() {
        // The timer runs 2000 ms with 1000 ms ticks; onTick is empty, so it acts purely as a
        // two-second delay before onFinish.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Extras that launched the splash are forwarded whole as a Bundle under pushMsg;
                // without extras MainActivity is started with no extras.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("pushMsg", bundle));
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                MyUtils.appOpen(SplashActivity.this);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from starting MainActivity after the splash is destroyed;
        // timer stays null if permission was never granted.
        if (timer != null) {
            timer.cancel();
        }
    }

    @PermissionFail(requestCode = 100)
    public void onPermissionsDenied() {
        // On denial no timer is created, so the app stays on the splash screen.
        toastShort("Contact permission is not granted");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding PermissionGen never sees the result, and neither annotated
        // method runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
