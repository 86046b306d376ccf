// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.servier.ActivityCollector;

/**
 * Base of the app's data-bound activities. onCreate binds the layout of initContentView, makes the
 * view model (of the class named by the second type argument), sets it on the
 * binding under initVariableId, follows the view model's UI requests, then calls initData and
 * initViewObservable. Every instance is in ActivityCollector while it lives.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    protected RxPermissions rxPermissions;
    private int viewModelId;
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        rxPermissions = new RxPermissions(this);
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // The view model comes only from the second type argument; there is no initViewModel
        // override point, unlike MVVMHabit's BaseActivity, which uses that method's result when it
        // is not null.
        viewModel = createViewModel();
        if (binding != null) {
            binding.setVariable(viewModelId, viewModel);
            binding.setLifecycleOwner(this);
        }
        getLifecycle().addObserver(viewModel);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Class<?> c = getClass();
        while (c != null && c != BaseActivity.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) arg;
                }
                break;
            }
            c = c.getSuperclass();
        }
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return (VM) new ViewModelProvider(this, factory).get(modelClass);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                Intent intent = new Intent(BaseActivity.this, clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        uc.getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(ContainerActivity.newIntent(BaseActivity.this, canonicalName, bundle));
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows a plain loading dialog with the title as its message.
     */
    public void showDialog(String title) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // This is a plain AlertDialog with no progress indicator, where MVVMHabit shows an
            // indeterminate progress dialog from Material Dialogs.
            loadingDialog = new AlertDialog.Builder(this)
                    .setMessage(title)
                    .setCancelable(false)
                    .create();
        }
        loadingDialog.setMessage(title);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The layout id to bind.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that takes the view model.
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
