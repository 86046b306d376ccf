// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.servier.ActivityCollector;

/**
 * Hosts one fragment, named by its canonical class name, in a FrameLayout made in code. This is
 * where BaseViewModel.startContainerActivity leads; its bundle becomes the fragment's arguments.
 */
public class ContainerActivity extends AppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String CONTAINER_ID = "container_id";

    private int containerId;

    public static Intent newIntent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A recreated activity keeps its container id, so the restored fragment finds its view.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(CONTAINER_ID, View.NO_ID) : View.NO_ID;
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            if (name == null) {
                throw new IllegalArgumentException("ContainerActivity needs the fragment's class name");
            }
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), binaryName(name));
            Bundle args = getIntent().getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, fragment)
                    .commit();
        }
    }

    /**
     * The class name to load for a canonical name: a nested class (a.B.C) is loaded as a.B$C.
     */
    private String binaryName(String canonicalName) {
        String name = canonicalName;
        while (true) {
            try {
                Class.forName(name, false, getClassLoader());
                return name;
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0) {
                    return canonicalName;
                }
                name = name.substring(0, dot) + '$' + name.substring(dot + 1);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID, containerId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
