// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the app's data-bound fragments. onCreate makes the view model (of the
 * class named by the second type argument) and follows its UI requests; onCreateView inflates the
 * layout of initContentView; onViewCreated (the view is then in the activity's hierarchy) sets the
 * view model on the binding under initVariableId and calls initData and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private AlertDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built only from the second type argument, with no initViewModel
        // override point as in MVVMHabit's BaseFragment.
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        if (binding != null) {
            binding.setVariable(viewModelId, viewModel);
            binding.setLifecycleOwner(this);
        }
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Class<?> c = getClass();
        while (c != null && c != BaseFragment.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) arg;
                }
                break;
            }
            c = c.getSuperclass();
        }
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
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
                Intent intent = new Intent(getActivity(), clz);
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
                startActivity(ContainerActivity.newIntent(getActivity(), canonicalName, bundle));
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Shows a plain loading dialog with the title as its message.
     */
    public void showDialog(String title) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // This is a plain AlertDialog with no progress indicator, where MVVMHabit shows an
            // indeterminate progress dialog from Material Dialogs.
            loadingDialog = new AlertDialog.Builder(getActivity())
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
     * The layout id to inflate and bind.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that takes the view model.
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
