/*
 * Shows a hint screen whose behaviour depends on the "type" extra. For "logout" it shows a dialog
 * saying the account signed in on another device, and its button opens LoginActivity and closes
 * this screen. A blank type closes the screen at once, while any other non-blank type leaves only
 * the layout showing.
 */
package com.veltera.im.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.R;

public class ApplyHintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_hint);

        String type = getIntent().getStringExtra("type");

        // A missing or blank type finishes immediately; an unrecognised type does nothing.
        if(!CommonUtil.isBlank(type)){
            if(type.equals("logout")){
                initLogout();
            }
        }else{
            finish();
        }
    }
    public void initLogout(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by back or an outside tap, so its single button is the
        // only way on to the login screen.
        builder.setTitle("温馨提示")
                .setMessage("您的账号已在其他设备登录，请注意账号安全。如果不是您的操作，您的密码可能已经泄露，请及时修改密码")
                .setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ApplyHintActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
