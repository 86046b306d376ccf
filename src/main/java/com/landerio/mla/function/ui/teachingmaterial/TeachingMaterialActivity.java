/*
 * Activity for the teaching-material screen that binds its layout to TeachingMaterialViewModel
 * through the framework's base class. In initData it fills two parallel lists of three entries
 * each: tab titles from string resources and fragments, where the same MyFavoriteFragment instance
 * fills all three fragment slots.
 */
package com.landerio.mla.function.ui.teachingmaterial;

import android.os.Bundle;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityTeachingMaterialBinding;
import com.landerio.mla.function.ui.teachingmaterial.fragment.MyFavoriteFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TeachingMaterialActivity extends BaseActivity<ActivityTeachingMaterialBinding, TeachingMaterialViewModel> {

    /**
     * Raw list paired by index with mtitle, so entry i here belongs to title i there.
     */
    private List mFragment=new ArrayList();
    private List<String> mtitle=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teaching_material;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class sets the view model into the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Order fixes the tab order: teaching material, park the document, my favorite.
        Collections.addAll(mtitle,getString(R.string.function_teaching_material),getString(R.string.function_park_the_document),getString(R.string.function_my_favorite));
        MyFavoriteFragment myFavoriteFragment=new MyFavoriteFragment();
        // One fragment object is added three times, so all three positions refer to the same
        // instance.
        Collections.addAll(mFragment,myFavoriteFragment,myFavoriteFragment,myFavoriteFragment);
    }
}
