/*
 * Shows the launch screen and decides where to go next. On the first run (no "once_opened" flag in
 * this activity's private preferences) it asks for the INIT permissions, unpacks emotions.zip from
 * assets into the external files directory and sets the flag; on later runs it goes straight to
 * the version check. SplashTask posts the local version on a background thread. If the reply names
 * a higher version, updateVersionDialog offers the download; otherwise openActivity opens
 * LoginActivity after one second. When permissions are missing, PermissionUtils' listener
 * callbacks decide the outcome: confirm arms appDetails so the next onResume rechecks the grant,
 * and cancel closes the screen.
 */
package com.veltera.im.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.PermissionUtils;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyApplication;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.image.AsyncTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements PermissionUtils.OnClickListener {
    private static final String TAG = "SplashActivity";

    //本地配置
    private SharedPreferences sp;
    //后台跳转到权限授予页面的标识
    private boolean appDetails = false;

    /**
     * Request code for the INIT permission request; onRequestPermissionsResult reacts only to this
     * value.
     */
    private static final int REQUEST_INIT_CODE = 100;
    private PermissionUtils permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the splash layout is laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        permissionUtils = new PermissionUtils();
        permissionUtils.setOnClickListener(this);
        // getPreferences gives a preferences file scoped to this activity class, so "once_opened"
        // lives only there and not in the app's default preferences.
        sp = getPreferences(MODE_PRIVATE);

        // First run: unpack at once only if the permissions are already granted. Otherwise
        // checkPermissionsAll has started the request, and onRequestPermissionsResult continues
        // the flow.
        if (!sp.getBoolean("once_opened", false)) {
            Log.d(TAG, "onCreate: once_opened false ");
            if (checkPermissionsAll(PermissionUtils.INIT, REQUEST_INIT_CODE)) {
                installZipFromAssets();
            }
        } else {
            Log.d(TAG, "onCreate: once_opened true ");
            // Later runs skip the unpack and only check for an update.
            new SplashTask(SplashTask.TASK_CHECK_UPDATE).execute();
        }

    }

    /**
     * Background task selected by a code. Only TASK_CHECK_UPDATE is handled: for any other code
     * doInBackground returns null, and both branches of onPostExecute act only on
     * TASK_CHECK_UPDATE, so nothing happens.
     */
    private class SplashTask extends AsyncTask<Void, Void, ResultData> {

        public static final int TASK_CHECK_UPDATE = 100;

        private int task = -1;

        public SplashTask(int task) {
            this.task = task;
        }


        @Override
        protected ResultData doInBackground(Void... voids) {
            switch (task) {
                case TASK_CHECK_UPDATE:
                    Map<String, String> param_aboutUsMap = new HashMap<>();
                    // Sends the "version" meta-data value as versionNumber, with type "1".
                    // APIHttp.post hands back its ResultData directly, which is why the call sits
                    // in doInBackground.
                    param_aboutUsMap.put("versionNumber", MyApplication.getInstance().getMetaData("version"));
                    param_aboutUsMap.put("type", "1");

                    return APIHttp.post("https://203.0.113.10:20030/version/getNewVersionList", param_aboutUsMap);
                default:
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            // Every path that does not show the update dialog ends in openActivity. That covers a
            // failed request, success false, a server version that is not higher, and any
            // exception while reading the reply, including a missing "data" object, which makes
            // obj null.
            if (ResultManager.isOk(result)) {
                switch (task) {
                    case TASK_CHECK_UPDATE:
                        try {
                            // getData() is cast to String. A non-string payload throws
                            // ClassCastException, which the catch below also turns into
                            // openActivity.
                            final JSONObject response = new JSONObject((String) result.getData());
                            if (response.optBoolean("success")) {
                                JSONObject obj = response.optJSONObject("data");
                                //线上的版本号
                                String versionNumber = obj.optString("versionNumber");
                                String name = obj.optString("name");
                                String info = obj.optString("info");
                                String url = obj.optString("url");
                                
                                // must == 1 passes false as the dialog's must argument, which
                                // hides the back button so only update remains. Any other value,
                                // e.g. 0, passes true, which keeps back, and back continues to
                                // login.
                                int must = obj.optInt("must");
                                String serverVersion = versionNumber;
                                //本地的版本号
                                String localVersion = MyApplication.getInstance().getMetaData("version");
                                Log.d(TAG, "onPostExecute: obj " + obj);
                                if(CommonUtil.isHigherVersion(serverVersion, localVersion)){
                                    if (must == 1) {
                                        updateVersionDialog(url, serverVersion, info, false);
                                    }else{
                                        updateVersionDialog(url, serverVersion, info, true);
                                    }
                                }else{
                                    openActivity();
                                }
                            } else {
                                openActivity();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            openActivity();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                if (task == TASK_CHECK_UPDATE) {
                    openActivity();
                }
            }
        }
    }

    /**
     * The content view is set after show(), because show() installs the AlertDialog's own layout,
     * which would replace one set earlier. setCancelable(false) blocks the system back key and
     * outside taps. The must argument only controls the back button: true shows it, and back then
     * dismisses and calls openActivity. Update opens url with ACTION_VIEW and does not dismiss, so
     * the dialog is still showing when the user returns.
     */
    public void updateVersionDialog(final String url, final String versionName, final String info, final boolean must) {
        final AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_update_version_dialog);
        // Clears the window's default background so only the custom layout's own drawing is
        // visible.
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));

        TextView name = (TextView) window.findViewById(R.id.name);
        TextView infoView = (TextView) window.findViewById(R.id.info);
        TextView update = (TextView) window.findViewById(R.id.update);
        View back = window.findViewById(R.id.back);
        name.setText("新版本 " + versionName);
        infoView.setText("" + info);
        if (!must) back.setVisibility(View.GONE);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (must) openActivity();
                else finish();

            }
        });
    }

    /**
     * Unpacks emotions.zip and only then sets "once_opened", so a failed unpack leaves the flag
     * unset and the next launch tries again. The update check runs on both paths, so startup
     * always continues.
     */
    private void installZipFromAssets() {
        try {
            //获取外部文件目录
            final File filePath = SplashActivity.this.getExternalFilesDir(null);
            Log.d(TAG, "run: filePath " + filePath);
            // getExternalFilesDir returns null when shared storage is unavailable. Throwing here
            // sends that case to the same fallback as an unzip failure.
            if (filePath == null) {
                throw new IOException("external files dir unavailable");
            }
            unEmotionZip(getApplication(), "emotions.zip", filePath.getAbsolutePath());
            sp.edit().putBoolean("once_opened", true).apply();
            new SplashTask(SplashTask.TASK_CHECK_UPDATE).execute();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "run: e " + e.getMessage());
            new SplashTask(SplashTask.TASK_CHECK_UPDATE).execute();
        }
    }


    /**
     * Streams each entry of the asset archive into targetDir under its relative path, overwriting
     * existing files and reusing one 1 MB buffer for all entries. Directory entries are made with
     * mkdir, not mkdirs, so a file entry can be created only when its parent is targetDir or
     * appeared earlier as an entry; otherwise createNewFile throws. Returns true, or throws
     * IOException.
     */
    public static boolean unEmotionZip(Context context, String zipFile, String targetDir) throws IOException {
        int BUFFER = 1024 * 1024; //缓冲区大小1MB
        String strEntry; //保存每个zip的条目名称

        File target = new File(targetDir);
        //判断Emotion文件夹是否存在，否则创建
        if (!target.exists()) {
            target.mkdirs();
        }
        InputStream is = context.getAssets().open(zipFile);
        ZipInputStream zis = new ZipInputStream(is);
        try {
            ZipEntry entry; //每个zip条目的实例

            entry = zis.getNextEntry();
            int count = 0;
            byte data[] = new byte[BUFFER];
            while (entry != null) {
                if (!entry.isDirectory()) {
                    strEntry = entry.getName();
                    File entryFile = new File(targetDir + File.separator + strEntry);
                    entryFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(entryFile);
                    try {
                        // read returns bytes of the current entry only, and -1 at its end, so this
                        // loop copies exactly one entry. For example, a 2.5 MB entry needs at
                        // least three reads with this buffer.
                        while ((count = zis.read(data)) > 0) {
                            fos.write(data, 0, count);
                        }
                    } finally {
                        fos.close();
                    }
                } else {
                    File wzzdir = new File(targetDir + File.separator + entry.getName());
                    wzzdir.mkdir();
                }
                entry = zis.getNextEntry();
            }
        } finally {
            zis.close();
        }
        return true;
    }


    /**
     * Extracts an asset archive into targetDir the same way as unEmotionZip: relative paths kept,
     * directory entries made with mkdir, files overwritten. Returns true unless an IOException is
     * thrown.
     */
    public boolean unWidgetZip(Context context, String zipFile, String targetDir) throws IOException {
        int BUFFER = 1024 * 1024; //缓冲区大小1MB
        String strEntry; //保存每个zip的条目名称

        File target = new File(targetDir);
        //判断目标文件夹是否存在，否则创建
        if (!target.exists()) {
            target.mkdirs();
        }
        InputStream is = context.getAssets().open(zipFile);
        ZipInputStream zis = new ZipInputStream(is);
        ZipEntry entry; //每个zip条目的实例

        entry = zis.getNextEntry();
        int count = 0;
        byte data[] = new byte[BUFFER];
        while (entry != null) {
            if (!entry.isDirectory()) {
                strEntry = entry.getName();
                File entryFile = new File(targetDir + File.separator + strEntry);
                entryFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(entryFile);
                while ((count = zis.read(data)) > 0) {
                    fos.write(data, 0, count);
                }
                fos.close();
            } else {
                File wzzdir = new File(targetDir + File.separator + entry.getName());
                wzzdir.mkdir();
            }
            entry = zis.getNextEntry();
        }
        zis.close();
        return true;
    }


    /**
     * Only REQUEST_INIT_CODE is handled. An empty grantResults, as when the request is
     * interrupted, counts as denied. The loop checks the first min(storage.length,
     * grantResults.length) results. For example, with two storage permissions and results
     * [GRANTED, DENIED], it stops at index 1 with false and takes the app-details path.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case REQUEST_INIT_CODE:
                //一次请求多个权限, 如果其中有一个权限没有授予, 都会回调此函数, grantResults便为PackageManager.PERMISSION_DENIED
                boolean isAllGranted = grantResults.length > 0;
                for (int i = 0; i < Math.min(PermissionUtils.storage.length, grantResults.length); i++) {
                    isAllGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    if (!isAllGranted) {
                        break;
                    }
                }
                if (isAllGranted) {
                    installZipFromAssets();
                } else {
                    // Denied: control passes to PermissionUtils.openAppDetailsInit, and this
                    // activity continues only through the listener callbacks and onResume.
                    PermissionUtils.openAppDetailsInit(this);
                }
                break;
        }
    }

    /**
     * MobclickAgent is told of the resume before super. The appDetails branch is one-shot: the
     * flag is cleared first, so later resumes do nothing. Below API 23 clearing it is all that
     * happens, just as checkPermissionsAll treats those levels as already granted.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
        if (appDetails) {
            appDetails = false;
            Log.d(TAG, "onResume: true");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isAllGranted = PermissionUtils.checkPermissionAllGranted(this, PermissionUtils.INIT);
                Log.d(TAG, "onResume: isAllGranted " + isAllGranted);
                if (!isAllGranted) {
                    finish();
                } else {
                    installZipFromAssets();
                }
            }
        }else{
            Log.d(TAG, "onResume: false");
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Only arms appDetails. The actual recheck waits for onResume, when the user comes back from
     * the settings screen.
     */
    @Override
    public void onConfirmClicked() {
        Log.d(TAG, "onConfirmClicked: ");
        // 跳到程序设置界面回调
        appDetails = true;
    }

    /**
     * Cancel from the PermissionUtils dialog closes the splash with no unpack and no login screen.
     */
    @Override
    public void onCancelClicked() {
        Log.d(TAG, "onCancelClicked: ");
        finish();
    }

    /**
     * new Handler() uses the calling thread's Looper, so the caller must be on a Looper thread.
     * After 1000 ms the runnable opens LoginActivity and finishes, so back does not return to the
     * splash.
     */
    public void openActivity() {
        Log.d(TAG, "openActivity: ");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, 1000);
    }

    /**
     * Number of back presses in the current 3-second window. It is volatile because the Timer
     * thread resets it.
     */
    private volatile int keyBackClickCount;

    /**
     * Double press to exit. The first press (count 0) shows a toast and schedules a reset after
     * 3000 ms. A second press inside that window (count 1) finishes. Further presses (count 2 or
     * more) match no case and are only consumed. Every back key returns true, so the default back
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (keyBackClickCount++) {
                case 0:
                    ToastUtils.showShort(getApplication(), "再按一次退出");
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                            timer.cancel();
                        }
                    }, 3000);
                    break;
                case 1:
                    finish();
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when nothing needs asking: below API 23, or when all are granted. False means
     * requestPermissions has been started, and the caller must wait for onRequestPermissionsResult
     * with requestCode.
     */
    public boolean checkPermissionsAll(String permissions, int requestCode) {
        // 6.0以下无需动态申请权限, 所以要判断系统版本是否是6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isAllGranted = PermissionUtils.checkPermissionAllGranted(this, permissions);
            if (!isAllGranted) {
                PermissionUtils.requestPermissions(this, permissions, requestCode);
                return false;
            } else {
                return true;
            }
        }

        return true;
    }
}
