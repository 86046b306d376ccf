/*
 * Represents one selectable role in the identity list: setId picks its label and image, and a
 * click asks the parent view model to load user info for that role with request code 25.
 */
package com.welvorio.xq.sign.ui.identity;

import androidx.databinding.ObservableField;

import com.welvorio.xq.sign.R;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LdentityChoiceItemViewModel extends ItemViewModel<LdentityChoiceViewModel> {
    /**
     * The defaults show the teacher role; setId replaces both for ids 1 to 3, and any other id
     * keeps them.
     */
    public ObservableField<Integer> img = new ObservableField<>(R.mipmap.login_teacher);
    public BindingCommand layoutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id is passed as userType, so id 2 requests user/loadUserInfo with userType 2;
            // ids outside 1 to 3 send nothing.
            switch (id) {
                case 1:
                    viewModel.requestDate("user/loadUserInfo", 1, 25);
                    break;
                case 2:
                    viewModel.requestDate("user/loadUserInfo", 2, 25);
                    break;
                case 3:
                    viewModel.requestDate("user/loadUserInfo", 3, 25);
                    break;
            }
        }
    });

    private int id = 1;
    public ObservableField<String> role = new ObservableField<>(BaseApplication.getInstance().getString(R.string.login_role_teacher));
    public LdentityChoiceItemViewModel(LdentityChoiceViewModel viewModel) {
        super(viewModel);
    }

    public void setId(int id) {
        this.id = id;
        // Ids map 1 to the family, 2 to the teacher and 3 to the king strings and mipmaps.
        switch (id) {
            case 1:
                role.set(BaseApplication.getInstance().getString(R.string.login_role_family));
                img.set(R.mipmap.login_family);
                break;
            case 2:
                role.set(BaseApplication.getInstance().getString(R.string.login_role_teacher));
                img.set(R.mipmap.login_teacher);
                break;
            case 3:
                role.set(BaseApplication.getInstance().getString(R.string.login_role_king));
                img.set(R.mipmap.login_king);
                break;
        }
    }
}
