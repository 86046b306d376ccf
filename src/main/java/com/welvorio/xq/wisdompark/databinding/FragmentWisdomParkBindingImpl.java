/*
 * Binds a WisdomParkViewModel to the fragment layout, where the features RecyclerView is the only
 * view whose content comes from data; the other views are just found and handed to the parent
 * binding. The constructor collects 119 views into an array, passes them to the superclass, clears
 * their lookup tags and calls invalidateAll. Setting the view model, or a change in its observable
 * list, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-registers the list, applies the five-column grid on a full invalidation and
 * installs the list adapter.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;

/**
 * Extends the abstract FragmentWisdomParkBinding, which holds the view fields and mViewModel; this
 * subclass adds the dirty-bit bookkeeping and the logic that binds the view model and its list.
 */
public class FragmentWisdomParkBindingImpl extends FragmentWisdomParkBinding {

    /**
     * This layout binds no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 0 to 2 are
     * not listed because they are the three views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed slots run from 3 to 118 with no gaps, and together with slots 0 to 2 this is
        // why the constructor asks mapBindings for 119 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_new_il, 3);
        sViewsWithIds.put(R.id.item_main_album, 4);
        sViewsWithIds.put(R.id.item_ranking_il, 5);
        sViewsWithIds.put(R.id.fragment_wisdompark_parkname_tv, 6);
        sViewsWithIds.put(R.id.fragment_wisdompark_weather_tv, 7);
        sViewsWithIds.put(R.id.fragment_wisdompark_refresh_srf, 8);
        sViewsWithIds.put(R.id.fragment_wisdompark_layout_sv, 9);
        sViewsWithIds.put(R.id.fragment_wisdompark_carousel_banner, 10);
        sViewsWithIds.put(R.id.barrier_mianalbum, 11);
        sViewsWithIds.put(R.id.v_reference_main_album, 12);
        sViewsWithIds.put(R.id.v_reference_0, 13);
        sViewsWithIds.put(R.id.fragment_wisdompark_two_statistics_cd, 14);
        sViewsWithIds.put(R.id.fragment_title_morning_tv, 15);
        sViewsWithIds.put(R.id.on_hear_more, 16);
        sViewsWithIds.put(R.id.on_hear, 17);
        sViewsWithIds.put(R.id.should_way_num_tv, 18);
        sViewsWithIds.put(R.id.reality_num_tv, 19);
        sViewsWithIds.put(R.id.fragment_left_morning_rl, 20);
        sViewsWithIds.put(R.id.guide_line_center, 21);
        sViewsWithIds.put(R.id.morning_more, 22);
        sViewsWithIds.put(R.id.morning_list, 23);
        sViewsWithIds.put(R.id.morning_normal_num_tv, 24);
        sViewsWithIds.put(R.id.morning_abnormal_num_tv, 25);
        sViewsWithIds.put(R.id.fragment_right_morning_rl, 26);
        sViewsWithIds.put(R.id.barrier_1, 27);
        sViewsWithIds.put(R.id.v_reference_1, 28);
        sViewsWithIds.put(R.id.item_baby_album_layout, 29);
        sViewsWithIds.put(R.id.item_babyalbum_title_tv, 30);
        sViewsWithIds.put(R.id.item_babyalbum_more_ll, 31);
        sViewsWithIds.put(R.id.item_babyalbum_title_img, 32);
        sViewsWithIds.put(R.id.item_babyalbum_img1, 33);
        sViewsWithIds.put(R.id.item_babyalbum_img2, 34);
        sViewsWithIds.put(R.id.item_babyalbum_img3, 35);
        sViewsWithIds.put(R.id.item_babyalbum_img4, 36);
        sViewsWithIds.put(R.id.barrier_babyalbum, 37);
        sViewsWithIds.put(R.id.v_reference_babyalbum, 38);
        sViewsWithIds.put(R.id.item_homepage_notice_il, 39);
        sViewsWithIds.put(R.id.item_homepage_title_tv, 40);
        sViewsWithIds.put(R.id.item_homepage_title_img, 41);
        sViewsWithIds.put(R.id.item_homepage_subtitle_tv, 42);
        sViewsWithIds.put(R.id.item_homepage_issignfor_tv, 43);
        sViewsWithIds.put(R.id.item_homepage_content_tv, 44);
        sViewsWithIds.put(R.id.item_homepage_more_ll, 45);
        sViewsWithIds.put(R.id.barrier_notice, 46);
        sViewsWithIds.put(R.id.v_reference_2, 47);
        sViewsWithIds.put(R.id.item_homepage_attendance_il, 48);
        sViewsWithIds.put(R.id.item_attendance_title_tv, 49);
        sViewsWithIds.put(R.id.item_attendance_title_img, 50);
        sViewsWithIds.put(R.id.item_attendance_subtitle_tv, 51);
        sViewsWithIds.put(R.id.item_attendance_time_tv, 52);
        sViewsWithIds.put(R.id.v_reference_3, 53);
        sViewsWithIds.put(R.id.item_recent_birthday_baby, 54);
        sViewsWithIds.put(R.id.item_bababirthday_title_tv, 55);
        sViewsWithIds.put(R.id.item_bababirthday_recy, 56);
        sViewsWithIds.put(R.id.item_bababirthday_more_ll, 57);
        sViewsWithIds.put(R.id.item_family_baby_attendance, 58);
        sViewsWithIds.put(R.id.item_family_babyattendance_title_tv, 59);
        sViewsWithIds.put(R.id.item_family_babyattendance_data_tv, 60);
        sViewsWithIds.put(R.id.item_family_babyattendance_starttime_tv, 61);
        sViewsWithIds.put(R.id.item_family_babyattendance_start_tv, 62);
        sViewsWithIds.put(R.id.item_family_babyattendance_endtime_tv, 63);
        sViewsWithIds.put(R.id.item_family_babyattendance_end_tv, 64);
        sViewsWithIds.put(R.id.v_reference_4, 65);
        sViewsWithIds.put(R.id.item_family_baby_recipe, 66);
        sViewsWithIds.put(R.id.item_family_babyrecipe_title_tv, 67);
        sViewsWithIds.put(R.id.item_family_babyrecipe_img, 68);
        sViewsWithIds.put(R.id.item_family_babyrecipe_hint_tv, 69);
        sViewsWithIds.put(R.id.item_family_babyrecipe_spik_tv, 70);
        sViewsWithIds.put(R.id.item_family_babyrecipe_publishdata_tv, 71);
        sViewsWithIds.put(R.id.item_king_publish_instant_data, 72);
        sViewsWithIds.put(R.id.item_king_publish_instant_title_tv, 73);
        sViewsWithIds.put(R.id.line_left, 74);
        sViewsWithIds.put(R.id.line_right, 75);
        sViewsWithIds.put(R.id.item_king_yesterdaynum_tv, 76);
        sViewsWithIds.put(R.id.item_king_yesterday_num_tv, 77);
        sViewsWithIds.put(R.id.item_king_yesterday_num_ll, 78);
        sViewsWithIds.put(R.id.item_king_thisweeknum_tv, 79);
        sViewsWithIds.put(R.id.item_king_thisweek_num_tv, 80);
        sViewsWithIds.put(R.id.item_king_thisweeknum_ll, 81);
        sViewsWithIds.put(R.id.item_king_thismothonnum_tv, 82);
        sViewsWithIds.put(R.id.item_king_thismothon_num_tv, 83);
        sViewsWithIds.put(R.id.item_king_thismothonnum_ll, 84);
        sViewsWithIds.put(R.id.item_king_publish_instant_content_recy, 85);
        sViewsWithIds.put(R.id.v_reference_triangle, 86);
        sViewsWithIds.put(R.id.iv_triangle_left, 87);
        sViewsWithIds.put(R.id.iv_triangle_center, 88);
        sViewsWithIds.put(R.id.iv_triangle_right, 89);
        sViewsWithIds.put(R.id.barrier_ranking, 90);
        sViewsWithIds.put(R.id.v_reference_ranking, 91);
        sViewsWithIds.put(R.id.barrier_5, 92);
        sViewsWithIds.put(R.id.v_reference_5, 93);
        sViewsWithIds.put(R.id.item_king_paythefees_layout_cd, 94);
        sViewsWithIds.put(R.id.item_king_paythefees_title_tv, 95);
        sViewsWithIds.put(R.id.item_king_paythefees_cp, 96);
        sViewsWithIds.put(R.id.item_king_should_pay_the_amount_tv, 97);
        sViewsWithIds.put(R.id.tv_item_king_should_pay_tip, 98);
        sViewsWithIds.put(R.id.item_king_amount_paid_tv, 99);
        sViewsWithIds.put(R.id.item_king_amount_paid_tip, 100);
        sViewsWithIds.put(R.id.item_king_paythefees_more_ll, 101);
        sViewsWithIds.put(R.id.v_reference_6, 102);
        sViewsWithIds.put(R.id.item_king_promote_the_admissions, 103);
        sViewsWithIds.put(R.id.item_king_promote_title_tv, 104);
        sViewsWithIds.put(R.id.item_king_promote_the_admissions_cp, 105);
        sViewsWithIds.put(R.id.item_king_number_of_full_tv, 106);
        sViewsWithIds.put(R.id.item_king_number_of_full_tv_tip, 107);
        sViewsWithIds.put(R.id.v_line_publicity_left, 108);
        sViewsWithIds.put(R.id.item_king_in_the_parknum_tv, 109);
        sViewsWithIds.put(R.id.item_king_in_the_parknum_tv_tip, 110);
        sViewsWithIds.put(R.id.v_line_publicity_right, 111);
        sViewsWithIds.put(R.id.item_king_vacancynum_tv, 112);
        sViewsWithIds.put(R.id.item_king_vacancynum_tv_tip, 113);
        sViewsWithIds.put(R.id.item_king_promote_the_admissions_ll, 114);
        sViewsWithIds.put(R.id.v_reference_7, 115);
        sViewsWithIds.put(R.id.item_king_class_management_il, 116);
        sViewsWithIds.put(R.id.item_king_class_mangagement_title_tv, 117);
        sViewsWithIds.put(R.id.item_king_class_mangagement_recy, 118);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second ConstraintLayout, from slot 1; it is kept only so its tag can be cleared, and
     * executeBindings never uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * One bit per source in the flag mapping at the end; -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentWisdomParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array first so the private constructor can cast its slots; the count 119
        // is the highest slot, 118, plus one, or slot 118 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    private FragmentWisdomParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model's observable list
        // registered as field 0 in executeBindings; the casts then hand slots to the parent in the
        // order of its constructor parameters, so slot and parameter order must line up or a cast
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[92]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[90]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (com.welvorio.xq.wisdompark.view.Banner) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.landerio.mla.view.stickheadscrollviewlibrary.StickHeadScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.welvorio.xq.ui.view.CornerImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (com.welvorio.xq.ui.view.CornerImageView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (com.landerio.mla.view.circleprogress.CircleProgress) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (com.landerio.mla.view.circleprogress.CircleProgress) bindings[105]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[80]
            , (android.view.View) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.landerio.mla.view.circleprogress.CircleProgress) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.landerio.mla.view.circleprogress.CircleProgress) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[98]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[86]
            );
        // Clears the tags used to find slots 2, 0 and 1, so these views no longer carry a binding
        // tag.
        this.fragmentWisdomparkFeaturesRecy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // Sets the setup bit and requests the first rebind, so the first executeBindings pass runs
        // the grid and adapter steps even before a view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 alone still falls inside the 0x7
                // masks in executeBindings, so a full pass re-reads the view model, re-registers
                // the list, resets the grid and rebinds the adapter.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings; the work happens on that pass, not
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 or the 0x4 setup bit, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id, so the caller can tell
        // that the variable does not belong to this layout; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.wisdompark.ui.WisdomParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.wisdompark.ui.WisdomParkViewModel ViewModel) {
        // The field is written before the lock is taken, and only the dirty bit is guarded;
        // executeBindings copies mViewModel into a local once, so a single pass works with one
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to re-read itemBinding and observableList, but it leaves out
            // 0x4, so the layout manager set on an earlier pass is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the slot under which executeBindings registers the observable list;
            // any other id is ignored and reported as not handled.
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all sets the list bit; a notification with another field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind, and the 0x1 bit then
            // selects the reading and adapter steps in executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while this pass runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null view model leaves both the list and the item
        // binding null for the steps below.
        androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> ViewModelObservableList = null;
        com.welvorio.xq.wisdompark.ui.WisdomParkViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> ViewModelItemBinding = null;

        // Mask 0x7 covers all three bits; for example, setViewModel leaves 0x2, and 0x2 & 0x7 is
        // nonzero, so the fields are re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    ViewModelObservableList = viewModel.observableList;
                }
                // Registers the current list as observed field 0 in place of any list watched
                // before; with a null view model the null list ends the watch on the old one.
                updateRegistration(0, ViewModelObservableList);
        }
        // Only the 0x4 bit set by invalidateAll reaches this step, so changes to the list or the
        // view model do not create a new layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

                // A span count of 5 lays the features out five per row, using the recycler's own
                // context.
                this.fragmentWisdomparkFeaturesRecy.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.fragmentWisdomparkFeaturesRecy.getContext(), 5));
        }
        // The adapter is rebound on every pass with any bit set. The nulls leave the adapter
        // class, item ids, view holder creation and diffing to the library's defaults.
        if ((0x7L & dirtyFlags) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentWisdomparkFeaturesRecy, ViewModelItemBinding, ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
