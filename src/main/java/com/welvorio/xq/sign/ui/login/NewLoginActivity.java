/*
 * Runs a login screen whose single input field works as a phone-number box or a password box,
 * depending on the page mode read from the launch extras. initData passes the title view, the
 * activity, the phone number and the mode to the view model, then calls setEditText for the mode.
 * A privacy dialog appears until the user agrees, and the agreement is stored in shared
 * preferences. While the dialog is open, isDialogShowing makes back presses do nothing.
 * initViewObservable listens for the view model's password-visibility flag and masks or unmasks
 * the field.
 */
package com.welvorio.xq.sign.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityNewLoginBinding;
import com.welvorio.xq.utils.MapUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Lets ARouter open this activity by path; callers can pass "login_page" and "phone_num" extras,
 * which initData reads.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/sign/NewLogin")
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, NewLoginViewModel> {

    /**
     * Page modes; one of these is read from the "login_page" extra and passed to both setInitUI
     * and setEditText.
     */
    public static final int CODE_PAGE = 1;
    public static final int PASSWORD_PAGE = 2;
    public static final int PASS_LOGIN_PAGE = 3;

    /**
     * Set to true when the privacy dialog is shown and back to false only when the user taps
     * agree.
     */
    private boolean isDialogShowing = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setLoginTitleTv(binding.loginTitleTv);
        viewModel.setActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            // With no extras the method returns here, so the privacy check and the checkbox
            // listener below are not set up on this path.
            viewModel.setInitUI(CODE_PAGE);
            setEditText(CODE_PAGE);
            return;
        } else {
            // A missing key falls back to 1, which is CODE_PAGE; phoneNum is null when its key is
            // absent.
            int type = bundle.getInt("login_page", 1);
            String phoneNum = bundle.getString("phone_num");
            viewModel.setPhone(phoneNum);
            viewModel.setInitUI(type);
            setEditText(type);
        }
        // The flag lives in the "extra" preferences file, so the dialog keeps appearing on each
        // launch until agree writes true.
        SharedPreferences extra = getSharedPreferences("extra", Context.MODE_PRIVATE);
        boolean hasShow = extra.getBoolean("has_show_privacy", false);
        if (!hasShow) {
            showPrivacyPolicyDialog();
        }
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox's selected state is flipped by hand, and the new value is pushed to
                // the view model as the agreement state.
                binding.checkBox.setSelected(!binding.checkBox.isSelected());
                viewModel.setAgree(binding.checkBox.isSelected());
            }
        });
    }
    /**
     * One listener handles all four dialog views by checking the view id. Outside touch and cancel
     * are both disabled, so the dialog closes only through agree or when cancel finishes the
     * activity.
     */
    private void showPrivacyPolicyDialog(){
        final Dialog popDialog = new Dialog(this, R.style.Dialog);
        final View view = View.inflate(this, R.layout.sign_dialog_privacy, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if(viewId == R.id.tv_privacy) {
                    // Both policy links open the same web view route; only the url extra differs.
                    ARouter.getInstance().build("/base/PolicyWebView")
                            .withString("url", "https://h5.app.example/html/agreement/privacy_policy.html")
                            .navigation();
                } else if (viewId == R.id.tv_service) {
                    ARouter.getInstance().build("/base/PolicyWebView")
                            .withString("url", "https://h5.app.example/html/agreement/service_agreement.html")
                            .navigation();
                } else if (viewId == R.id.bt_cancel) {
                    // Cancel leaves the preference unset, so the dialog shows again the next time
                    // this screen opens.
                    finish();
                } else if (viewId == R.id.bt_agree) {
                    // Agree closes the dialog, saves the flag and clears isDialogShowing so the
                    // back key works again.
                    popDialog.dismiss();
                    SharedPreferences extra = getSharedPreferences("extra", Context.MODE_PRIVATE);
                    extra.edit().putBoolean("has_show_privacy", true).apply();
                    isDialogShowing = false;
                }
            }
        };
        view.findViewById(R.id.tv_privacy).setOnClickListener(listener);
        view.findViewById(R.id.tv_service).setOnClickListener(listener);
        view.findViewById(R.id.bt_cancel).setOnClickListener(listener);
        view.findViewById(R.id.bt_agree).setOnClickListener(listener);

        popDialog.setContentView(view);

        Window window = popDialog.getWindow();

        window.setGravity(Gravity.CENTER);//显示居中

        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // This assignment replaces any existing window flags with dim-behind alone; dimAmount
        // below only takes effect with this flag.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        params.dimAmount = 0.3f; //设置背景的透明度

        window.setAttributes(params);

        // The first call blocks closing by a touch outside the dialog, and the second blocks
        // closing with the back key.
        popDialog.setCanceledOnTouchOutside(false);
        popDialog.setCancelable(false);
        popDialog.show();
        isDialogShowing = true;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the privacy dialog is marked as showing.
        if (isDialogShowing) return;
        super.onBackPressed();
    }

    /**
     * 修改输入框类型
     */
    public void setEditText(int type) {
        // Each call attaches a new TextWatcher to the same field, and initData makes one call per
        // launch.
        switch (type) {
            case CODE_PAGE:
            case PASSWORD_PAGE:
                // Phone mode: a numeric keyboard, and the login button turns active only at
                // exactly 11 characters. For example, 10 digits keep the grey style with
                // setClock(false), and the 11th digit switches it to the white-text style with
                // setClock(true).
                binding.loginPhonenumEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.loginPhonenumEt.setMaxLines(11);
                binding.loginPhonenumEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.length() == 11) {
                            binding.loginBtn.setBackgroundResource(R.drawable.new_login_selectable_bg);
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.white));
                            viewModel.setClock(true);
                        } else {
                            binding.loginBtn.setBackgroundResource(R.drawable.new_login_btn_bg);
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.standardTextColor));
                            viewModel.setClock(false);
                        }
                    }
                });
                break;
            // Password mode reuses the phone field. It switches to a text keyboard, takes focus,
            // shows the password hint and starts with the hide icon.
            case PASS_LOGIN_PAGE:
                binding.loginPhonenumEt.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.loginPhonenumEt.requestFocus();
                binding.loginPhonenumEt.setHint(R.string.login_password_number_prompt);
                binding.loginPhonenumEt.setPressed(true);
                binding.loginClear.setImageResource(R.mipmap.icon_password_hide);
                binding.loginPhonenumEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Here the threshold is a minimum rather than an exact length: 5
                        // characters leave the button inactive, while 6 or more activate it.
                        if (editable.length() >= 6) {
                            binding.loginBtn.setBackgroundResource(R.drawable.new_login_selectable_bg);
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.white));
                            viewModel.setClock(true);
                        } else {
                            binding.loginBtn.setBackgroundResource(R.drawable.new_login_btn_bg);
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.standardTextColor));
                            viewModel.setClock(false);
                        }
                    }
                });
                // Starting masked matches the hide icon set above and the false branch of the
                // visibility observer.
                binding.loginPhonenumEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }


    @Override
    public void initViewObservable() {
        // A true value shows plain text with the show icon, and false masks it again. After either
        // change the cursor is placed at the end of the current text.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //显示或隐藏密码
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.loginClear.setImageResource(R.mipmap.icon_password_show);
                    binding.loginPhonenumEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.loginPhonenumEt.setSelection(binding.loginPhonenumEt.getText().length());
                } else {
                    binding.loginClear.setImageResource(R.mipmap.icon_password_hide);
                    binding.loginPhonenumEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.loginPhonenumEt.setSelection(binding.loginPhonenumEt.getText().length());
                }
            }
        });
        // Called once per activity setup, after the visibility observer is registered, with this
        // activity as the argument.
        MapUtils.getInstace().getHeads(this);
    }
}
