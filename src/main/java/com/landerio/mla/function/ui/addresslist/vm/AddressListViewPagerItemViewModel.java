/*
 * Loads contact data for one address-list page. The constructor stores attribute and posts a
 * request chosen by it right away: IN_THE_PARK loads the department list, and any other value
 * loads the outside contacts. requestDepartmentOrPhoneList takes sid and token from the user saved
 * under user_info2 and passes this object as the callback with a type tag. onSucceedString later
 * switches on that tag to parse the reply into the matching entity. observableList and itemBinding
 * bind the page's linkman rows.
 */
package com.landerio.mla.function.ui.addresslist.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.ContactPersonOutsideTheParkEntity;
import com.landerio.mla.function.entity.DepartmentListEntity;
import com.landerio.mla.function.ui.addresslist.item.LinkmanItemViewModel;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressListViewPagerItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    /**
     * Type tags sent with each request and handed back to the callbacks, so one callback can tell
     * replies apart; they only need to differ from each other.
     */
    private static final int DEPARTMENT_GETALLLIST = 0x88;
    private static final int EXTERNAL_GETOUTTERPHONE = 0x89;
    private static final int EXTERNAL_GETINNERPHONE = 0x90;

    public ObservableList<LinkmanItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<LinkmanItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_linkman);

    private int attribute;  //用来区分园内园外的标志, 0表示园内，1表示园外


    public AddressListViewPagerItemViewModel(BaseViewModel viewModel, int attribute) {
        super(viewModel);
        this.attribute = attribute;
        // Any attribute other than IN_THE_PARK, not only OUTSIDE_THE_GARDEN, takes the
        // outside-contacts request.
        if (attribute == AddressListViewModel.IN_THE_PARK) {
            //获取园内数据
            requestDepartmentOrPhoneList("department/getAllList", DEPARTMENT_GETALLLIST);
        } else {
            //获取园外数据
            requestDepartmentOrPhoneList("external/getoutterphone", EXTERNAL_GETOUTTERPHONE);
        }
    }

    /**
     * 通过网络请求, 获取联系人数据
     *
     * @param url  网络请求的URL
     * @param type 每个请求的标志
     */
    public void requestDepartmentOrPhoneList(String url, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        hashMap.put("sid", userEntity.getData().getUser_login_result().getSid());
        hashMap.put("token", userEntity.getData().getUser_login_result().getToken());
        // Passing this with type sends the reply back to this object's callbacks, where the same
        // type value selects the parser.
        RetrofitUtils.getInstace().postOkHttp(url, hashMap, this, type);

    }

    @Override
    public void onSucceed(Object object, int type) {

    }

    @Override
    public void onSucceedString(String string, int type) {
        // Each handled tag has ParsingUtils turn string into its own entity class;
        // EXTERNAL_GETINNERPHONE and unknown tags do nothing.
        switch (type) {
            case DEPARTMENT_GETALLLIST:  //注意:这时解析的是园内通讯录
                DepartmentListEntity departmentListEntity = (DepartmentListEntity) ParsingUtils.getInstace().getEntity(string, DepartmentListEntity.class);
                departmentListEntity.getData();
                break;
            case EXTERNAL_GETINNERPHONE:
                break;
            case EXTERNAL_GETOUTTERPHONE:
                ContactPersonOutsideTheParkEntity contactPersonOutsideTheParkEntity = (ContactPersonOutsideTheParkEntity) ParsingUtils.getInstace().getEntity(string, ContactPersonOutsideTheParkEntity.class);
                contactPersonOutsideTheParkEntity.getData();
                break;
            default:
                break;
        }
    }

    /**
     * Errors from any of these requests arrive here and are dropped, so observableList stays as it
     * was.
     */
    @Override
    public void onError(Throwable throwable, int type) {

    }


}
