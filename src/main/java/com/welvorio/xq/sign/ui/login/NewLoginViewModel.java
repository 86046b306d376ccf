/*
 * Runs one login page whose mode is fixed by setInitUI: page decides what etText holds, what the
 * main button does and which page the switch link opens. The activity pushes input state in
 * through the setters, and the layout reads the observable fields back through data binding.
 * loginOnClickCommand validates etText, then either navigates or posts a form through requestDate.
 * Replies come back to onSucceedString or onError under the request tag, and a successful login
 * reaches onLogin, which stores the user and opens the main screen or the identity choice. page,
 * phone and agree are the state the commands share; page stays CODE_PAGE until setInitUI runs.
 */
package com.welvorio.xq.sign.ui.login;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.entity.CodeEntity;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceActivity;
import com.welvorio.xq.sign.ui.login.sendcode.SendCodeActivity;
import com.welvorio.xq.utils.AESUtil;
import com.welvorio.xq.utils.ParsingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Login screen (activity_new_login), one of three pages chosen by the "login_page" extra:
 * CODE_PAGE (phone, then an SMS code on SendCodeActivity), PASSWORD_PAGE (phone, then the
 * password page) and PASS_LOGIN_PAGE (password for the phone shown). SendCodeViewModel extends
 * this class and reuses requestDate and the NetCallBack methods for its own tags.
 */
public class NewLoginViewModel extends BaseViewModel implements NetCallBack<Object> {
    /**
     * Request tags: the same numbers SendCodeViewModel uses for the same requests.
     */
    public static final int LOGIN = 21;
    /**
     * Tags with no case in onSucceedString are ignored there, and onError shows the generic toast
     * for them.
     */
    public static final int SEND_SMS = 24;

    private static final String TAG = "NewLoginViewModel";
    /**
     * Opened through /base/PolicyWebView by PROnCommand; AGREEMENT_URL is opened the same way by
     * agreementOnCommand.
     */
    private static final String PRIVACY_URL = "https://h5.app.example/html/agreement/privacy_policy.html";
    private static final String AGREEMENT_URL = "https://h5.app.example/html/agreement/service_agreement.html";

    //输入框的内容：手机号（验证码页、密码页）或密码（输入密码页）
    public ObservableField<String> etText = new ObservableField<>("");
    //清除按钮（输入密码页为显示密码开关）的显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt(View.INVISIBLE);
    //切换登录方式的文字
    public ObservableField<String> jumptermStrig = new ObservableField<>("");
    //“请输入 xxx 的登录密码”提示的显示隐藏
    public ObservableInt phoneHintVisibility = new ObservableInt(View.GONE);
    //登录按钮是否可点
    public ObservableField<Boolean> loginButtonEnable = new ObservableField<>(false);
    //标题
    public ObservableField<String> titleString = new ObservableField<>("");
    //登录按钮的文字
    public ObservableField<String> loginString = new ObservableField<>("");
    //输入密码页显示的手机号
    public String phone = "";
    //密码显示开关
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Read by every command. setInitUI coerces unknown values to CODE_PAGE, so the switches only
     * ever see the three page constants.
     */
    private int page = NewLoginActivity.CODE_PAGE;
    /**
     * Starts false, so on the code page no SMS is requested until the activity calls
     * setAgree(true); the other pages never check it.
     */
    private boolean agree = false;
    /**
     * Bolded only inside setInitUI, so it has to be set before that call to take effect.
     */
    private TextView loginTitleTv;
    /**
     * Used only to hide the keyboard; while it is null, hideSoftInput does nothing.
     */
    private Activity activity;

    public NewLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 样式类
     */
    public class UIChangeObservable {
        //输入密码页：true 显示明文，false 显示密文
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //《隐私政策》
    public BindingCommand PROnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/base/PolicyWebView")
                    .withString("url", PRIVACY_URL)
                    .navigation();
        }
    });

    //《用户协议》
    public BindingCommand agreementOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/base/PolicyWebView")
                    .withString("url", AGREEMENT_URL)
                    .navigation();
        }
    });

    //清除输入（验证码页、密码页）或切换密码显示（输入密码页）
    public BindingCommand clearOrPasswordShowOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaving the page unchanged keeps the button's two roles apart: a switch on the
            // password entry page, a clear action on the other two.
            if (page == NewLoginActivity.PASS_LOGIN_PAGE) {
                // NewLoginActivity listens to the flag and swaps the icon and the transformation.
                uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
            } else {
                etText.set("");
            }
        }
    });

    //输入框焦点改变：有焦点时显示清除按钮
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // The password switch of the password entry page stays visible.
            if (page == NewLoginActivity.PASS_LOGIN_PAGE) {
                return;
            }
            // INVISIBLE, not GONE, keeps the button's space, so the input does not shift as focus
            // comes and goes.
            clearBtnVisibility.set(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }
    });

    //切换登录方式：验证码页 -> 密码登录；密码页、输入密码页 -> 验证码登录
    public BindingCommand jumptermOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The code page stays open under the new password page, so back returns to it. The
            // other two pages finish themselves after opening a fresh code page.
            if (page == NewLoginActivity.CODE_PAGE) {
                ARouter.getInstance().build("/sign/NewLogin")
                        .withInt("login_page", NewLoginActivity.PASSWORD_PAGE)
                        .navigation();
            } else {
                ARouter.getInstance().build("/sign/NewLogin")
                        .withInt("login_page", NewLoginActivity.CODE_PAGE)
                        .navigation();
                // Example: code page, then password page, then password entry page; switching from
                // the last opens a new code page and finishes only the entry page, so the password
                // page and the first code page stay below.
                finish();
            }
        }
    });

    //登录按钮：获取验证码 / 下一步 / 登录
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty handles a null here, so a cleared field is rejected rather than
            // throwing.
            String text = etText.get();
            switch (page) {
                case NewLoginActivity.CODE_PAGE:
                    if (!agree) {
                        ToastUtils.showShort(R.string.sign_agree_first);
                        return;
                    }
                    // Only the length is checked: any entry of exactly 11 characters passes, while
                    // 10 or 12 characters get the phone prompt.
                    if (TextUtils.isEmpty(text) || text.length() != 11) {
                        ToastUtils.showShort(R.string.login_phone_number_prompt);
                        return;
                    }
                    // Stored before the request because the SEND_SMS reply handler passes phone on
                    // to SendCodeActivity; a failed request leaves it set all the same.
                    setPhone(text);
                    hideSoftInput();
                    HashMap<String, String> smsParams = new HashMap<>();
                    smsParams.put("phone", AESUtil.encrypt(text));
                    requestDate("user/sendSMS", smsParams, SEND_SMS);
                    break;
                case NewLoginActivity.PASSWORD_PAGE:
                    if (TextUtils.isEmpty(text) || text.length() != 11) {
                        ToastUtils.showShort(R.string.login_phone_number_prompt);
                        return;
                    }
                    // The number is handed to a new password entry page as phone_num; this page
                    // stays open and sends no request.
                    ARouter.getInstance().build("/sign/NewLogin")
                            .withInt("login_page", NewLoginActivity.PASS_LOGIN_PAGE)
                            .withString("phone_num", text)
                            .navigation();
                    break;
                case NewLoginActivity.PASS_LOGIN_PAGE:
                    // Only emptiness is checked here; any length rule rests with whatever enables
                    // the button through setClock.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort(R.string.login_password_number_prompt);
                        return;
                    }
                    hideSoftInput();
                    // Only the password is encrypted; the phone is sent as typed, as in
                    // LoginViewModel.
                    HashMap<String, String> loginParams = new HashMap<>();
                    // On this page etText holds the password, so the phone comes only from
                    // setPhone; if the activity never calls it, an empty string is sent.
                    loginParams.put("phone", phone);
                    loginParams.put("password", AESUtil.encrypt(text));
                    requestDate("user/login", loginParams, LOGIN);
                    break;
            }
        }
    });

    public void setLoginTitleTv(TextView loginTitleTv) {
        this.loginTitleTv = loginTitleTv;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    //输入完整（11 位手机号 / 至少 6 位密码）时按钮可点
    public void setClock(boolean clock) {
        // Only toggles the button's enabled state; the click handler checks the input again on its
        // own.
        loginButtonEnable.set(clock);
    }

    //是否勾选了同意协议
    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    /**
     * Sets the title, the button, the switch link and the phone hint for the given page
     * (NewLoginActivity.CODE_PAGE, PASSWORD_PAGE or PASS_LOGIN_PAGE); any other value is shown as
     * the code page.
     */
    public void setInitUI(int page) {
        // Stored first and then rewritten by the default branch, so setInitUI(7) leaves page at
        // CODE_PAGE.
        this.page = page;
        switch (page) {
            case NewLoginActivity.PASSWORD_PAGE:
                titleString.set(getApplication().getString(R.string.sign_title_password_login));
                loginString.set(getApplication().getString(R.string.sign_btn_next));
                jumptermStrig.set(getApplication().getString(R.string.sign_jump_code_login));
                phoneHintVisibility.set(View.GONE);
                clearBtnVisibility.set(View.INVISIBLE);
                break;
            case NewLoginActivity.PASS_LOGIN_PAGE:
                titleString.set(getApplication().getString(R.string.sign_title_pass_login));
                loginString.set(getApplication().getString(R.string.sign_btn_login));
                jumptermStrig.set(getApplication().getString(R.string.sign_jump_code_login));
                phoneHintVisibility.set(View.VISIBLE);
                // Visible from the start because here the button is the password switch, which
                // onFocusChangeCommand never hides.
                clearBtnVisibility.set(View.VISIBLE);
                break;
            default:
                this.page = NewLoginActivity.CODE_PAGE;
                titleString.set(getApplication().getString(R.string.sign_title_code_login));
                loginString.set(getApplication().getString(R.string.login_send_code));
                jumptermStrig.set(getApplication().getString(R.string.sign_jump_password_login));
                phoneHintVisibility.set(View.GONE);
                clearBtnVisibility.set(View.INVISIBLE);
                break;
        }
        if (loginTitleTv != null) {
            loginTitleTv.getPaint().setFakeBoldText(true);
        }
    }

    private void hideSoftInput() {
        // With no focused view there is no window token to pass to the input method manager.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Posts the form fields to url on the Retrofit base and hands the reply to onSucceedString,
     * or the failure to onError, with the given tag. The failure is passed on as it is (an
     * HttpException carries the server's error body, read by SendCodeViewModel for code 1016);
     * a failure without an HTTP reply (no network, timeout) is shown as a toast only.
     */
    public void requestDate(String url, Map<String, String> params, final int tag) {
        // The copy into a String-to-Object map is what sendPostHttp receives; the caller's map
        // stays as it was.
        HashMap<String, Object> postParams = new HashMap<String, Object>(params);
        // The request runs on an io thread, and the callbacks, which show toasts and start
        // screens, run on the main thread.
        RetrofitUtils.getInstace().getApiService().sendPostHttp(url, postParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json;
                        try {
                            // The body can be read only once; a read failure stops here, so
                            // onSucceedString never gets a null string.
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络出错");
                            return;
                        }
                        // A virtual call, so an override of onSucceedString in a subclass receives
                        // the reply.
                        onSucceedString(json, tag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "request " + tag + " failed: " + e);
                        // Only HTTP error replies reach onError(Throwable, int), so any override
                        // of it can rely on the cast to HttpException.
                        if (e instanceof HttpException) {
                            NewLoginViewModel.this.onError(e, tag);
                        } else {
                            // The toast depends on whether RetrofitUtils reports a network
                            // connection, telling a server-side failure apart from being offline.
                            ToastUtils.showShort(RetrofitUtils.isNetworkAvailable() ? "网络访问异常" : "网络不可用，请联网后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onSucceed(Object o, int tag) {

    }

    @Override
    public void onSucceedString(String data, int tag) {
        switch (tag) {
            case SEND_SMS:
                // A reply that getEntity does not parse into an object gives no toast and no
                // navigation.
                CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(data, CodeEntity.class);
                // Code 0 means sent: the code page opens SendCodeActivity with the number stored
                // by setPhone, and stays open below it.
                if (codeEntity != null && codeEntity.getCode() == 0) {
                    ToastUtils.showShort("验证码发送成功！");
                    Bundle bundle = new Bundle();
                    bundle.putString("phone_num", phone);
                    startActivity(SendCodeActivity.class, bundle);
                } else if (codeEntity != null) {
                    ToastUtils.showShort(codeEntity.getMsg());
                }
                break;
            case LOGIN:
                UserEntity userEntity = (UserEntity) ParsingUtils.getInstace().getEntity(data, UserEntity.class);
                if (userEntity != null && userEntity.getCode() == 0) {
                    UserDataEntity.DataBean loginResult = userEntity.getData().getUser_login_result();
                    if (loginResult != null) {
                        onLogin(loginResult);
                    }
                } else if (userEntity != null && !TextUtils.isEmpty(userEntity.getMsg())) {
                    ToastUtils.showShort(userEntity.getMsg());
                } else {
                    ToastUtils.showShort(R.string.sign_login_failed);
                }
                break;
        }
    }

    /**
     * Same handling as SendCodeViewModel's code login: -1 opens the identity choice, 1-6 save the
     * user and open the main screen, other types do nothing.
     */
    private void onLogin(UserDataEntity.DataBean user) {
        // Types other than -1 and 1 to 6 fall through the switch, so the user stays on this page
        // with no message.
        switch (user.getTerminal_type()) {
            case -1:
                //弹出选身份页面
                Bundle bundle = new Bundle();
                List<Integer> userTypeList = user.getUserTypeList();
                // putIntegerArrayList needs an ArrayList, so the list is copied; a null list is
                // passed on as null.
                bundle.putIntegerArrayList("userTypeList", userTypeList == null ? null : new ArrayList<Integer>(userTypeList));
                bundle.putString("phone_num", phone);
                // Unlike the branch for types 1 to 6, this page is not finished, so back returns
                // to it.
                startActivity(LdentityChoiceActivity.class, bundle);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                //保存登录令牌
                SPUtils.getInstance().putString("user_token", user.getToken());
                //保存用户信息
                SPUtils.getInstance().putObject("user_info2", user);
                // Type 1 keeps its first child under user_child and writes nothing when there are
                // none. Types 2 to 6 always write user_clazz, using an empty ClazzesBean when the
                // list is null or empty.
                if (user.getTerminal_type() == 1) {
                    List<UserDataEntity.DataBean.Child> children = user.getChildren();
                    if (children != null && children.size() != 0) {
                        SPUtils.getInstance().putObject("user_child", children.get(0));
                    }
                } else {
                    List<UserDataEntity.DataBean.ClazzesBean> clazzes = user.getClazzes();
                    if (clazzes == null || clazzes.size() == 0) {
                        SPUtils.getInstance().putObject("user_clazz", new UserDataEntity.DataBean.ClazzesBean());
                    } else {
                        SPUtils.getInstance().putObject("user_clazz", clazzes.get(0));
                    }
                }
                //进入首页
                ARouter.getInstance()
                        .build("/main/Main")
                        .navigation();
                // Closes only this page, after the main screen has been requested.
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int tag) {
        // Called with an HttpException only (see requestDate): the error body carries the
        // server's code and message.
        String message = null;
        try {
            // A null response or a failed cast throws a RuntimeException, which is caught below,
            // so message stays null.
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                // A body that does not parse gives a null entity and, in the same way, no message.
                CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(errorBody.string(), CodeEntity.class);
                if (codeEntity != null) {
                    message = codeEntity.getMsg();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Example: a SEND_SMS error whose body has no msg falls to the last branch and gets the
        // generic network toast, while a LOGIN error gets the login failure string.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        } else if (tag == LOGIN) {
            ToastUtils.showShort(R.string.sign_login_failed);
        } else {
            ToastUtils.showShort("网络访问异常");
        }
    }
}
